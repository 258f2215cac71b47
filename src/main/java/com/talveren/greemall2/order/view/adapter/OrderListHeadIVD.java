/*
 * Renders the header row of each order in the order list, matching items tagged as order heads and
 * filling in the shop name and a state label from the order record. The label is chosen in
 * priority order: group buying first, then state 4 with its comment-activity gift type, and
 * otherwise a text that StateUtils builds from the state and the address status.
 */
package com.talveren.greemall2.order.view.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.utils.StateUtils;

/**
 * 订单列表item - 标题
 */
public class OrderListHeadIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_HEAD;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_head;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean itemBean, int position) {
        OrderListResponse.RecordsBean bean = (OrderListResponse.RecordsBean) itemBean.getData();
        if (bean != null) {
            holder.setText(R.id.tv_shop_name, bean.getShopName());
            int addressStatus = bean.getAddressStatus();
            // Group buying wins over every state, so a group-buying order shows the
            // waiting-for-group text whatever its state is.
            if (bean.isGroupBuying()) {
                holder.setText(R.id.tv_order_state, StringUtils.getString(R.string.wait_group));
            } else if(bean.getState() == 4){
                // Gift types 10 and 20 have their own texts; any other positive type, a zero or
                // negative type, or a missing comment activity all fall back to the default
                // evaluation text.
                if(bean.getCommentActivity() != null && bean.getCommentActivity().getGiftType() > 0){
                    if(bean.getCommentActivity().getGiftType() == 10){
                        holder.setText(R.id.tv_order_state, StringUtils.getString(R.string.evaluation_order_tip_type_10));
                    }else if(bean.getCommentActivity().getGiftType() == 20){
                        holder.setText(R.id.tv_order_state, StringUtils.getString(R.string.evaluation_order_tip_type_20));
                    }else {
                        holder.setText(R.id.tv_order_state, StringUtils.getString(R.string.evaluation_order_tip_type_default));
                    }
                }else {
                    holder.setText(R.id.tv_order_state, StringUtils.getString(R.string.evaluation_order_tip_type_default));
                }
            } else {
                holder.setText(R.id.tv_order_state, StateUtils.getOrderStateList(bean.getState(), addressStatus));
            }
        }
    }
}
