/*
 * Shows a popup menu whose rows are the strings in UnusualConstant.PRO_MORE_MENU, drawn in a
 * RecyclerView with colored dividers. Row taps and notifyItemClick both report a position to the
 * single listener set through setListener. The first row can show a badge holding badgeCount.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.rv.divider.ColorDividerDecoration;
import com.cyviro.baselibrary.view.text.BadgeView;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UnusualConstant;

import razerdp.basepopup.BasePopupWindow;

public class ProMoreMenuPopup extends BasePopupWindow {

    /**
     * Receives the index of the chosen row in PRO_MORE_MENU.
     */
    public interface OnItemClickListener2{
        void onClick(int position);
    }

    private OnItemClickListener2 listener;

    /**
     * Lets callers fire a row click by position. Indices outside the list, such as -1 or the list
     * size, are ignored, and so is any call made while no listener is set.
     */
    public void notifyItemClick(int position){
        if(position < 0 || position >= UnusualConstant.PRO_MORE_MENU.size()){
            return;
        }
        if(listener != null){
            listener.onClick(position);
        }
    }

    /**
     * This is the count shown on the first row's badge. It must be set before the rows are bound,
     * because convert reads it at bind time.
     */
    private  int badgeCount = 0;

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public ProMoreMenuPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pro_more_menu_popup));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        RecyclerView rv = contentView.findViewById(R.id.rv_more_menu);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new ColorDividerDecoration(ColorUtils.getColor(R.color.color_F2F2F2)));

        rv.setAdapter(new CommonAdapter<String>(getContext(),R.layout.pro_more_menu_item,UnusualConstant.PRO_MORE_MENU) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                 // Only row 0 gets a badge, and only when the count is positive. With a count of
                 // zero or less, the badge view keeps whatever state the item layout gives it.
                 if(position == 0){
                     if(badgeCount > 0){
                         BadgeView bv = holder.getView(R.id.bv_message_number);
                         bv.setTextSize(9);
                         bv.setBadgeCount(badgeCount);
                     }
                 }
                 holder.setText(R.id.tv_name,data);
                 // The listener is read at click time, so a listener set after binding still
                 // receives clicks.
                 holder.itemView.setOnClickListener(v -> onItemClick(position, v));

            }

            private void onItemClick(int position, View v ){
                if(listener != null){
                    listener.onClick(position);
                }
            }

        });
    }


    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
