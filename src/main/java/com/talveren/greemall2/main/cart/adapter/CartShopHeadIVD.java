/*
 * Binds the shop header row of the cart list: shop name, a selection checkbox and a coupon link.
 * Neither click is handled here; each is posted as a bus event with the bean or shop id, for other
 * code to act on.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.main.cart.bean.CarShopBeanCheck;
import com.talveren.greemall2.main.cart.bean.CartShopBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

class CartShopHeadIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_SHOP_HEAD;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseType, int position) {
        // The row data is cast to CartShopBean. A null payload returns early, so a recycled view
        // keeps its previous name, check state and listeners.
        CartShopBean shopBean = (CartShopBean) baseType.getData();
        if (shopBean == null) {
            return;
        }

        TextView textView = holder.getView(R.id.tv_get_coupon);
        CheckBox checkBox = holder.getView(R.id.check_item);
        boolean enable = shopBean.isEnable();
        checkBox.setEnabled(enable);
        // Only enabled shops get their checked state set. A disabled shop shows a fixed icon, and
        // a recycled checkbox keeps whatever check state it last had.
        if (enable) {
            checkBox.setBackgroundResource(R.drawable.bg_checkbox_selector);
            checkBox.setChecked(shopBean.isCheck());
        } else {
            checkBox.setBackgroundResource(R.mipmap.icon_enabled_false);
        }
        holder.setText(R.id.tv_shop_name, shopBean.getShopName());
        // The coupon link shows only when discountFlag equals 10; any other value hides it.
        textView.setVisibility(shopBean.getDiscountFlag() == 10 ? View.VISIBLE : View.GONE);

        checkBox.setOnClickListener(v -> {
            // The bean is updated from the checkbox's new state before posting, so
            // bus_tag_cart_shop_check receivers see it already changed. The checkbox view itself
            // is passed along in the event.
            shopBean.setCheck(checkBox.isChecked());
            BusUtils.post("bus_tag_cart_shop_check", new CarShopBeanCheck(shopBean, checkBox));
        });

        textView.setOnClickListener(v -> {
            // Sends only the shop id, so receivers look up coupons by shop.
            BusUtils.post("bus_tag_cart_get_coupon", shopBean.getShopId());
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_cart_shop_head;
    }
}
