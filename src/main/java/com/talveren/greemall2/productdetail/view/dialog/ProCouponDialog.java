/*
 * Shows a coupon-list dialog that hosts ProCouponListFragment and passes it every value set
 * through the setters before showing. The dialog is registered on BusUtils from onCreate to
 * onDestroy. A post on the dismiss tag closes it, and a post on the count tag forwards non-empty
 * counts to the listener given to newInstance. onStart sizes the window to the full width and
 * three fifths of the screen height.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.productdetail.view.fragments.ProCouponListFragment;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.widget.FullScreenDialog;


/**
 * @description: 商品详情页，优惠券列表弹窗
 **/
public class ProCouponDialog extends FullScreenDialog {
    private ImageView closeButton;
    private ActivityMoneyOffVo moneyOffInfo;
    private String activityId, skuId, shopId, categoryId, sourceCode, sourceTag;
    private boolean showDiscount;
    private CouponCountListener countListener;

    /**
     * Used by the system when it recreates the dialog.
     */
    public ProCouponDialog() {
    }

    /**
     * Created by callers through newInstance. The listener receives counts posted on the bus.
     */
    private ProCouponDialog(CouponCountListener countListener) {
        // The listener lives only in a field, so an instance the system recreates through the
        // public constructor has none, and reportCouponCount then drops counts.
        this.countListener = countListener;
    }

    /**
     * 关闭对话框
     *
     * @param view
     */
    private void closeDialog(View view) {
        dismiss();
    }

    public static ProCouponDialog newInstance(CouponCountListener countListener) {
        return new ProCouponDialog(countListener);
    }

    public void setMoneyOffInfo(ActivityMoneyOffVo moneyOffInfo) {
        this.moneyOffInfo = moneyOffInfo;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * All four values are marked non-null and must be set before the view is created, because
     * onViewCreated passes them to the list fragment.
     */
    public void setCouponParams(@NonNull String activityId, @NonNull String skuId, @NonNull String shopId, @NonNull
            String categoryId) {
        this.activityId = activityId;
        this.skuId = skuId;
        this.shopId = shopId;
        this.categoryId = categoryId;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setShowDiscount(boolean showDiscount) {
        DebugLogUtils.log("ProCouponDialog", "是否展示优惠劵 = " + showDiscount);
        this.showDiscount = showDiscount;
    }

    @BusUtils.Bus(tag = "pro_coupon_dialog_dismiss")
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits when the two bus tags can reach
        // this dialog.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // For a 2000 px screen height the window is 1200 px tall, since the integer product is
        // divided after multiplying.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 3 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::closeDialog);
        //加载优惠券列表
        // A restored list keeps its own arguments, so a new one is added only when none is there.
        if (getChildFragmentManager().findFragmentById(R.id.fl_coupon_fragment) == null) {
            ProCouponListFragment couponListFragment = ProCouponListFragment.newInstance(activityId, skuId, shopId,
                    categoryId, sourceCode, sourceTag, moneyOffInfo, showDiscount);
            // commit schedules the transaction, so the list fragment is added asynchronously
            // rather than before this method returns.
            getChildFragmentManager().beginTransaction().add(R.id.fl_coupon_fragment, couponListFragment).commit();
        }

    }

    @BusUtils.Bus(tag = "pro_coupon_dialog_count")
    public void reportCouponCount(String count) {
        // A null or empty count, or a missing listener, means the post is ignored.
        if (!TextUtils.isEmpty(count) && countListener != null) {
            countListener.onCouponCount(count);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_coupon_dialog, container, false);
    }

    public interface CouponCountListener {
        void onCouponCount(String count);
    }
}
