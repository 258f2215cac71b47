/*
 * Binds each recommended combo as a row with its name, price, main image and a nested list of its
 * remaining SKU images. The first SKU supplies the main image and the SKU id of the request that
 * is posted on the bus when any sub-item is clicked. The remaining SKUs go to a new
 * RecommendComboSubItemAdapter set on the row's inner RecyclerView. The click throttle state lives
 * in this outer adapter, so all rows share it.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.request.ProComboBuyDetailRequest;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;

import java.util.ArrayList;
import java.util.List;

public class RecommendComboItemAdapter extends BaseQuickAdapter<ProComboBuyResponse.RecommendComboItemBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds the inner list of the most recently bound row.
     */
    private RecyclerView comboItemsView;

    /**
     * With lastComboClickTime, throttles posts across all rows of this adapter rather than per
     * row.
     */
    private boolean firstClickPending = true;

    private long lastComboClickTime;

    public RecommendComboItemAdapter(@Nullable List<ProComboBuyResponse.RecommendComboItemBean> data) {
        super(R.layout.item_recommend_combos, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProComboBuyResponse.RecommendComboItemBean item) {
        helper.setText(R.id.tv_combo_name, item.getActivityName());
        helper.setText(R.id.tv_combo_price, item.getActivityPrice());

        // 获取套餐主屏图片和副屏数据
        String comboMainImg = "";
        ProComboBuyResponse.RecommendComboSkuBean mainImgBean = null;
        List<ProComboBuyResponse.RecommendComboSkuBean> comboItem = new ArrayList<>();

        // A combo with 5 SKUs uses the first for the main image and request and leaves 4 in
        // comboItem. A null or empty list leaves comboItem empty and mainImgBean null.
        if (item.getSkuList() != null && item.getSkuList().size() > 0) {
            mainImgBean = item.getSkuList().get(0);
            comboMainImg = mainImgBean.getImgUrl();
            comboItem.addAll(item.getSkuList());
            // comboItem is a separate list, so removing the main SKU does not change the combo's
            // own SKU list.
            comboItem.remove(0);
        }

        // The threshold matches the sub adapter's cap of 3 images, so dots appear only when some
        // SKUs are cut off; in the 5-SKU example 4 remain and the dots show.
        if (comboItem.size() > 3) {
            // 如果子屏幕数大于3页面下的显示分页小圆点
            helper.setVisible(R.id.ll_dot, true);
        } else {
            helper.setVisible(R.id.ll_dot, false);
        }

        // 如果集合长度为1 或者 当前元素位于集合最后的情况 隐藏分割线
        if ((getData() != null && getData().size() == 1)
                || (getData() != null && getData().size() > 1 && getItemPosition(item) == getData().size() - 1)) {
            helper.setVisible(R.id.view_divider_combo, false);
        } else {
            helper.setVisible(R.id.view_divider_combo, true);
        }

        ImageLoader.getInstance().load(comboMainImg)
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(getContext(), (ImageView) helper.getView(R.id.iv_combo_main));

        comboItemsView = helper.getView(R.id.rv_combo_items);

        // Each bind builds a new sub adapter and a new listener that captures this row's request.
        RecommendComboSubItemAdapter adapter = new RecommendComboSubItemAdapter(comboItem);
        adapter.notifyDataSetChanged();

        ProComboBuyDetailRequest request = new ProComboBuyDetailRequest();
        request.setActivityId(item.getActivityId());
        // Without SKUs the request carries only the activity id.
        if (mainImgBean != null) {
            request.setSkuId(mainImgBean.getSkuId());
        }

        // 预防重复点击重复发送数据
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The very first sub-item click in this adapter posts at once. After that, a click
                // posts only if at least 1000 ms have passed since the last posted click.
                long now = System.currentTimeMillis();
                if (firstClickPending || now - lastComboClickTime >= 1000L) {
                    BusUtils.post("pro_detail_combo_item_clicked", request);
                    firstClickPending = false;
                    lastComboClickTime = now;
                }
            }
        });

        comboItemsView.setAdapter(adapter);
    }
}
