/*
 * Draws the last row of the home feed, whose data is a Boolean. True shows the hint and a
 * load-more frame animation; false hides the spinner and shows an end-of-list line.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

class FooterAdapter implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // The cast unboxes the item's data, so the footer item must carry a Boolean.
        boolean isLoading = (Boolean) item.getData();
        ImageView ivLoading = holder.getView(R.id.iv_loading);
        holder.setVisible(R.id.tv_load_more_hint, isLoading);
        if (isLoading) {
            ivLoading.setVisibility(View.VISIBLE);
            // The drawable is set again on each bind and cast to AnimationDrawable, so
            // load_more_animation must be an animation-list resource. Calling start is what makes
            // its frames play.
            ivLoading.setImageResource(R.drawable.load_more_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
            animationDrawable.start();
            holder.setText(R.id.tv_load_more_hint, "正在加载更多");
        } else {
            ivLoading.setVisibility(View.GONE);
            holder.setText(R.id.tv_load_more_hint, "-------已经到底线了-------");
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_bottom_footer;
    }

}
