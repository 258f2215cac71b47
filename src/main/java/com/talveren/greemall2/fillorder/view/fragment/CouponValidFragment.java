/*
 * Lists usable coupons with single selection, or shows the add-on-unusable coupons when no usable
 * coupon exists. initData runs refreshCoupons, updateSelection, setItemClickListener and
 * bindClickListeners in that order. Each step relies on the adapter or layout manager made by the
 * one before. updateSelection finds the selected coupon in the data, updates the discount line and
 * scrolls to that row. Row taps toggle the selection in usableAdapter. Confirm posts either
 * "useBest" or the selected id, and the recommend text posts a refresh request. setCouponInfo and
 * setCouponData can update the data before or after the view exists.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.busbean.FillOrderCouponRefreshBean;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse.ConfirmCouponBean;
import com.talveren.greemall2.databinding.FillOrderCouponValidFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderValidCouponAdapter;

import java.util.List;

/**
 * 可用优惠券Fragment
 */
public class CouponValidFragment extends IBaseFragment<FillOrderCouponValidFragmentBinding> {

    /**
     * Source of all lists; refreshCoupons and updateSelection read it each time.
     */
    private FillOrderConfirmOrderResponse.CouponListBean couponList;
    /**
     * Kept so an adapter created later by refreshCoupons starts with this selection.
     */
    private String selectedCouponId;
    private String couponSource;
    /**
     * When true, confirm posts "useBest" instead of an id; any row tap sets it false.
     */
    private boolean useBest;
    /**
     * usableAdapter exists only after refreshCoupons has taken its usable-list branch.
     */
    private FillOrderValidCouponAdapter usableAdapter, addOnAdapter;
    /**
     * Replaced on every refresh; updateSelection scrolls through whichever instance is current.
     */
    private LinearLayoutManager layoutManager;

    /**
     * 刷新优惠券列表
     * 此方法负责根据当前的优惠券数据更新界面显示。它处理了可用优惠券和非可用优惠券的分组展示，以及空数据时的占位视图。
     * 如果有可用优惠券，则展示可用优惠券列表；如果没有可用优惠券，则尝试展示非可用优惠券，并在两者都为空时显示空视图提示。
     */
    private void refreshCoupons() {

        List<ConfirmCouponBean> usableCoupons = couponList.getUsableCoupons();
        // Despite the local name, this is the add-on-unusable list.
        List<ConfirmCouponBean> unusableCoupons = couponList.getAddOnUnusableCoupons();

        // Usable [] with add-on [a] shows the add-on group. Usable [] with add-on [] falls to the
        // else branch, where the usable list's empty view appears.
        if ((usableCoupons == null || usableCoupons.size() == 0) && (unusableCoupons != null && unusableCoupons.size() > 0)) {
            //无可用优惠券，展示加购不可用优惠券列表
            binding.groupValid1.setVisibility(View.VISIBLE);
            binding.groupValid2.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.coupon_empty);
            binding.emptyTip.setText(R.string.fill_order_discount22_tip);

            // This layout manager disables vertical scrolling, so the add-on list does not scroll
            // itself.
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.couponAddList.setLayoutManager(layoutManager);

            if (addOnAdapter == null) {
                addOnAdapter = new FillOrderValidCouponAdapter(R.layout.fill_order_coupon_item_invalid2_p1, unusableCoupons);
                binding.couponAddList.setAdapter(addOnAdapter);
            } else {
                addOnAdapter.setNewInstance(unusableCoupons);
            }
        } else {

            binding.groupValid1.setVisibility(View.GONE);
            binding.groupValid2.setVisibility(View.VISIBLE);

            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.couponValidList.setLayoutManager(layoutManager);

            // Selection and empty view are set only when the adapter is built; later refreshes
            // swap data, and setCouponInfo updates the selection.
            if (usableAdapter == null) {

                usableAdapter = new FillOrderValidCouponAdapter(R.layout.fill_order_coupon_item_valid_p1, usableCoupons);
                usableAdapter.setSelectedCouponId(selectedCouponId);
                View view = getLayoutInflater().inflate(R.layout.fill_order_coupon_dialog_empty_view, null);
                ((ImageView) view.findViewById(R.id.iv_empty_img)).setImageResource(R.mipmap.coupon_empty);
                ((TextView) view.findViewById(R.id.tv_empty_tip)).setText(R.string.fill_order_discount22_tip);
                usableAdapter.setEmptyView(view);
                binding.couponValidList.setAdapter(usableAdapter);
            } else {
                usableAdapter.setNewInstance(usableCoupons);
            }
        }
    }

    /**
     * 处理确认按钮点击事件，发布选中的优惠券信息
     * @param view 当前点击的视图
     */
    private void onConfirmClick(View view) {

        if (useBest) {
            BusUtils.post("fill_order_coupon_dialog_confirm", "useBest");
        } else {
            BusUtils.post("fill_order_coupon_dialog_confirm", usableAdapter.getSelectedCouponId());
        }
    }

    /**
     * 响应优惠券项的点击事件以选择或取消选择优惠券。
     * 如果点击的优惠券已经被选中，则取消选中并更新界面。
     * 如果点击的优惠券未被选中，则更新为已选中状态并更新界面。
     *
     * @param adapter  列表的适配器。
     * @param view     被点击的视图。
     * @param position 被点击优惠券的位置索引。
     */
    private void onCouponItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        useBest = false;
        // Tapping the selected coupon deselects it with "" and redraws only that row. Tapping
        // another coupon redraws all rows, because the old selection's row changes too.
        if (TextUtils.equals(usableAdapter.getData().get(position).getCouponId(), usableAdapter.getSelectedCouponId())) {
            usableAdapter.setSelectedCouponId("");
            usableAdapter.notifyItemChanged(position);
            // Null makes updateDiscountText show the default tip.
            updateDiscountText(null);
        } else {
            usableAdapter.setSelectedCouponId(usableAdapter.getData().get(position).getCouponId());
            usableAdapter.notifyDataSetChanged();
            updateDiscountText(usableAdapter.getData().get(position));
        }
    }

    public static CouponValidFragment newInstance() {
        return new CouponValidFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_coupon_valid_fragment;
    }

    /**
     * 绑定点击事件监听器，包括确认按钮和推荐优惠券使用文本的点击事件。
     * 使用ClickUtils.applySingleDebouncing设置点击防抖动，防止快速连续点击引起的问题。
     */
    private void bindClickListeners() {

        // Both handlers use single debouncing, ignoring repeat taps on that view within 1000 ms.
        ClickUtils.applySingleDebouncing(binding.useRecommendCouponText, 1000, view -> {
            BusUtils.post("fill_order_coupon_dialog_refresh", new FillOrderCouponRefreshBean(true, null));
        });

        ClickUtils.applySingleDebouncing(binding.btnConfirm, 1000, view -> {
            onConfirmClick(view);
        });
    }

    /**
     * 设置列表项点击监听器，用于处理优惠券项的点击事件。
     * 当usableAdapter不为null时，设置其OnItemClickListener，以便在用户点击优惠券项时，调用onCouponItemClick方法。
     * 使用@SuppressLint("NotifyDataSetChanged")来忽略Android Studio中关于数据集变化的警告。
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setItemClickListener() {

        // In the add-on-only case no usable adapter exists, so no row listener is set.
        if (usableAdapter != null) {
            usableAdapter.setOnItemClickListener((adapter, view, position) -> {
                onCouponItemClick(adapter, view, position);
            });
        }
    }

    /**
     * 更新优惠折扣显示文本
     * 根据提供的CouponBean对象更新界面上的折扣文本显示。如果CouponBean为null，则显示默认提示。
     * 如果CouponBean存在，则根据其数据显示相应的优惠信息，包括折扣额度和使用优惠券的文本。
     *
     * @param bean 优惠券信息对象，包含当前优惠折扣金额和选中状态等信息。如果为null，则表示没有优惠信息。
     */
    private void updateDiscountText(ConfirmCouponBean bean) {

        if (bean != null) {
            binding.useRecommendCouponText.setVisibility(View.GONE);

            // "5.00" gives true and format argument 1; "0" or an empty amount gives 0.
            boolean hasDiscount = !TextUtils.isEmpty(bean.getCurrentDiscountAmount()) && Double.parseDouble(bean.getCurrentDiscountAmount()) > 0;

            // A selected coupon uses one tip and hides the recommend text; otherwise a second tip
            // is used and the recommend text stays visible.
            if (bean.isSelectedCoupon()) {

                SpanUtils.with(binding.discountPriceTip)
                        .append(getString(R.string.fill_order_discount24_tip, hasDiscount ? 1 : 0))
                        .append(getString(R.string.rmb_symbol) + bean.getCurrentDiscountAmount())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .create();
            } else {
                binding.useRecommendCouponText.setVisibility(View.VISIBLE);
                SpanUtils.with(binding.discountPriceTip)
                        .append(getString(R.string.fill_order_discount26_tip, hasDiscount ? 1 : 0))
                        .append(getString(R.string.rmb_symbol) + bean.getCurrentDiscountAmount())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .create();
            }
        } else {
            binding.useRecommendCouponText.setVisibility(View.VISIBLE);
            // Plain setText replaces any span built by an earlier call.
            binding.discountPriceTip.setText(getString(R.string.fill_order_discount25_tip));
        }
    }

    /**
     * 用于更新可用优惠券列表的选择状态和优惠折扣文本显示
     * 根据适配器中选中的优惠券，更新界面的显示内容和按钮状态
     */
    private void updateSelection() {

        // The count, not the list size, decides whether the confirm button and tips show at all.
        if (couponList.getUsableCouponNum() != 0) {

            boolean find = false;
            // Linear search; the first coupon whose id equals the adapter's selected id wins.
            for (int i = 0; i < couponList.getUsableCoupons().size(); i++) {

                ConfirmCouponBean bean = couponList.getUsableCoupons().get(i);
                if (TextUtils.equals(bean.getCouponId(), usableAdapter.getSelectedCouponId())) {

                    find = true;
                    updateDiscountText(bean);

                    // Scrolls to the matched index with the layout manager created by the last
                    // refresh.
                    layoutManager.smoothScrollToPosition(binding.couponValidList, new RecyclerView.State(), i);
                    break;
                }
            }

            // No match, for example after deselection with "", falls back to the default tip.
            if (!find) {
                updateDiscountText(null);
            }

            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.discountPriceTip.setVisibility(View.VISIBLE);
        } else {
            binding.btnConfirm.setVisibility(View.GONE);
            binding.discountPriceTip.setVisibility(View.GONE);
            binding.useRecommendCouponText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        // refreshCoupons must run first, since it creates usableAdapter and layoutManager, which
        // the next calls use.
        refreshCoupons();
        updateSelection();
        setItemClickListener();
        bindClickListeners();
    }

    /**
     * Stores data first so that initData, if the view is not built yet, renders from it.
     */
    public void setCouponData(@NonNull FillOrderConfirmOrderResponse.CouponListBean couponList, String couponSource, String selectedCouponId) {
        setCouponInfo(couponList, couponSource, selectedCouponId);
        if (binding == null) {
            // The view is not built yet; initData builds the lists from the data stored above.
            return;
        }
        if (usableAdapter == null) {
            // No usable list exists yet, so the lists for the new data are built first.
            refreshCoupons();
            setItemClickListener();
        }
        // Runs before the data swap below, so the search uses the new couponList, while rows still
        // show the old data until setNewInstance.
        updateSelection();
        if (usableAdapter != null) {
            // Replaces the adapter's rows with the new usable list.
            usableAdapter.setNewInstance(couponList.getUsableCoupons());
        }
    }

    /**
     * Pushes the selection into an existing adapter now; the field covers an adapter created
     * later.
     */
    public void setCouponInfo(@NonNull FillOrderConfirmOrderResponse.CouponListBean couponList, String couponSource, String selectedCouponId) {
        this.couponList = couponList;
        this.couponSource = couponSource;
        if (usableAdapter != null) {
            usableAdapter.setSelectedCouponId(selectedCouponId);
        }
        this.selectedCouponId = selectedCouponId;
    }

}
