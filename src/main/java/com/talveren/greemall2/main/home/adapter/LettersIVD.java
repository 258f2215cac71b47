/*
 * Binds the home letters row. With a non-empty list of LettersResponse it shows the news icon and
 * a ViewsFlipper backed by HomeLettersAdapter, and flips it vertically only when there is more
 * than one entry. With a null or empty list it hands the icon and the flipper to
 * BroccoliManager.initRecyclerView instead.
 */
package com.talveren.greemall2.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.view.ViewsFlipper;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LettersResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

public class LettersIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_LETTERS;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // The payload is cast unchecked. The preview letters row is built with no data, so it
        // arrives here as null and takes the else branch.
        List<LettersResponse> data = ((List<LettersResponse>) item.getData());

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        ViewsFlipper vfLettersHint = holder.getView(R.id.vf_letters_hint);
        if (data != null && data.size() > 0) {
            BroccoliManager.byItemViewClear(holder.itemView);

            ImageLoader.getInstance().load(R.mipmap.icon_home_news).into(holder.getContext(), iv_icon);

            HomeLettersAdapter adapter = new HomeLettersAdapter(holder.getContext(), data);
            vfLettersHint.setAdapter(adapter);

            // A single entry stops flipping, so a flipper that was cycling an earlier, longer list
            // does not keep cycling one item.
            if (data.size() > 1) {
                vfLettersHint.setOrientation(LinearLayout.VERTICAL);
                vfLettersHint.startFlipping();
            } else {
                vfLettersHint.stopFlipping();
            }
        } else {
            BroccoliManager.initRecyclerView(holder.itemView, ColorUtils.getColor(R.color.color_ededed),
                    AdaptScreenUtils.pt2Px(3), iv_icon, vfLettersHint);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_letters;
    }
}
