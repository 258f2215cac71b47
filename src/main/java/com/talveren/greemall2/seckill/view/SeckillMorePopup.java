/*
 * Popup menu that lists two fixed entries, share and the flash-sale rule, in a divided vertical
 * list. A tap on a row passes its position to the listener set by setListener, so 0 means share
 * and 1 means rule. onMenuItemClick is a second path that forwards an index only when it lies
 * within the bounds of UnusualConstant.PRO_MORE_MENU.
 */
package com.talveren.greemall2.seckill.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.rv.divider.ColorDividerDecoration;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.collect.Lists;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UnusualConstant;

import razerdp.basepopup.BasePopupWindow;

public class SeckillMorePopup extends BasePopupWindow {

    /**
     * Read at click time, so it may be set after the popup is shown; while it is null, taps are
     * ignored.
     */
    private OnMoreMenuClickListener listener;

    public SeckillMorePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.seckill_more_popup));
    }

    public SeckillMorePopup(DialogFragment dialogFragment) {
        super(dialogFragment);
        setContentView(createPopupById(R.layout.seckill_more_popup));
    }


    public void onMenuItemClick(int index) {

        // Out-of-range indices, negatives included, are dropped without notice.
        if (index >= 0 && index < UnusualConstant.PRO_MORE_MENU.size()) {
            if (listener != null) {
                listener.onClick(index);
            }

        }

    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        RecyclerView rvMoreMenu = contentView.findViewById(R.id.rv_more_menu);
        rvMoreMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMoreMenu.addItemDecoration(new ColorDividerDecoration(ColorUtils.getColor(R.color.color_F2F2F2)));
        // The order of this list fixes the indices reported to the listener.
        rvMoreMenu.setAdapter(new CommonAdapter<String>(getContext(), R.layout.seckill_more_item, Lists.newArrayList(StringUtils.getString(R.string.share), StringUtils.getString(R.string.sec_kill_rule))) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_name, item);
                // Each bind sets a new click listener, so a reused row reports its current
                // position.
                viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));

            }

            private void onItemClick(int position, View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    public void setListener(OnMoreMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnMoreMenuClickListener {
        void onClick(int index);
    }
}
