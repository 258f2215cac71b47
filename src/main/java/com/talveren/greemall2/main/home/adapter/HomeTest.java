/*
 * Registers a feed item type whose layout is R.layout.test; convert binds nothing, so the row
 * shows only what the layout itself contains.
 */
package com.talveren.greemall2.main.home.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

class HomeTest implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_TEST;//返回布局相对应的typeId
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.test;
    }

}
