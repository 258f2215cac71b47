/*
 * Binds the purchase-options row of product detail: the selected item, the delivery address and up
 * to three services. Each section is a tappable area whose debounced click posts a BusUtils event.
 * convert keeps the bean and view holder in fields so that setAlreadyChooseNum, setAddressContent
 * and setLocation can update the bound row later. Those text updates do nothing until convert has
 * run once, though setLocation still stores its value as the address fallback for later binds.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.object.ProServiceBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProPurchaseBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseAdapter implements ItemViewDelegate<BaseTypeBean> {
    /**
     * The bean and holder from the most recent convert. The setters write into them, so they
     * change whichever row was bound last.
     */
    private ProPurchaseBean mPurchaseBean;
    private ViewHolder purchaseViewHolder;
    /**
     * The last value passed to setLocation, used when the bean has no delivery address.
     */
    private String location;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_purchase_layout;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_PURCHASE;
    }


    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        purchaseViewHolder = holder;

        mPurchaseBean = (ProPurchaseBean) baseTypeBean.getData();

        //选择商品
        if (mPurchaseBean.isSaleState()) {
            purchaseViewHolder.getView(R.id.ll_already_choose).setVisibility(View.VISIBLE);
            String chooseContent = mPurchaseBean.getAlreadyChoose() + "/1件";
            purchaseViewHolder.setText(R.id.tv_choose_content, chooseContent);
        } else {
            purchaseViewHolder.getView(R.id.ll_already_choose).setVisibility(View.GONE);
        }
        //配送地址
        if (!TextUtils.isEmpty(mPurchaseBean.getDeliveryAddress())) {
            purchaseViewHolder.setText(R.id.tv_address_content, mPurchaseBean.getDeliveryAddress());
        } else if (!TextUtils.isEmpty(location)) {
            purchaseViewHolder.setText(R.id.tv_address_content, location);
        } else {
            purchaseViewHolder.setText(R.id.tv_address_content, null);
        }
        //服务
        if (mPurchaseBean.getService() != null && mPurchaseBean.getService().size() > 0) {
            //最多显示3个服务
            List<ProServiceBean> serviceList = new ArrayList<>();
            for (int i = 0; i < mPurchaseBean.getService().size(); i++) {
                // The loop stops once i passes 2, keeping indexes 0 to 2, so a list of 5 services
                // shows only the first 3.
                if (i > 2) {
                    break;
                }
                serviceList.add(mPurchaseBean.getService().get(i));
            }
            purchaseViewHolder.getView(R.id.ll_the_service).setVisibility(View.VISIBLE);

            RecyclerView rvServiceContent = purchaseViewHolder.getView(R.id.rv_service_content);
            CommonAdapter mAdapter = new CommonAdapter<ProServiceBean>(purchaseViewHolder.getContext(), R.layout.pro_puchase_service_item, serviceList) {
                @Override
                protected void convert(ViewHolder itemHolder, ProServiceBean proServiceBean, int position) {
                    itemHolder.setText(R.id.tv_service_item, proServiceBean.getServiceName());

                    // A tap on a service item, or a finger lifting anywhere over the list,
                    // forwards a click to the ll_the_service container, so every path shares its
                    // debounced event.
                    itemHolder.itemView.setOnClickListener((v) -> {
                        holder.getView(R.id.ll_the_service).performClick();
                    });
                }
            };

            rvServiceContent.setAdapter(mAdapter);
            rvServiceContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        holder.getView(R.id.ll_the_service).performClick();
                    }
                    // Returning false leaves the touch to the RecyclerView's own handling.
                    return false;
                }
            });

        } else {
            purchaseViewHolder.getView(R.id.ll_the_service).setVisibility(View.GONE);
        }

        // Clicks on each area are debounced with a 1000 ms window before their event is posted.
        ClickUtils.applySingleDebouncing(purchaseViewHolder.getView(R.id.ll_already_choose), 1000, (v) -> BusUtils.post("pro_detail_already_choose"));
        ClickUtils.applySingleDebouncing(purchaseViewHolder.getView(R.id.ll_delivery_address), 1000, (v) -> BusUtils.post("pro_detail_delivery_address"));
        ClickUtils.applySingleDebouncing(purchaseViewHolder.getView(R.id.ll_the_service), 1000, (v) -> BusUtils.post("pro_detail_the_service"));

        // The presale delivery tip is hidden on every bind.
        purchaseViewHolder.setVisible(R.id.presale_delivery_tips, false);
    }

    public void setAlreadyChooseNum(String number) {
        if (mPurchaseBean == null || purchaseViewHolder == null) {
            return;
        }
        // Rebuilds the line with the given quantity; e.g. "2" gives the alreadyChoose text
        // followed by "/2件".
        String chooseContent = mPurchaseBean.getAlreadyChoose() + "/" + number + "件";
        purchaseViewHolder.setText(R.id.tv_choose_content, chooseContent);
    }

    public void setAddressContent(String address) {
        if (purchaseViewHolder == null) {
            return;
        }
        purchaseViewHolder.setText(R.id.tv_address_content, address);
    }

    public void setLocation(String location) {
        this.location = location;
        // The location is shown at once, replacing whatever address convert displayed, and remains
        // the fallback for later binds.
        setAddressContent(location);
    }

}
