/*
 * Shows a star-rating and text form for rating one after-sales record and sends it through the
 * presenter. The after-sale type, order id, after-sales id and shop id come from the launching
 * Intent, using the keys that newIntent writes. The presenter is built with this activity as its
 * view and reads every input back through the getters below. It then reports through onSucces or
 * onError. Both a successful submit and a confirmed back press post the
 * "bus_tag_after_sales_refresh" bus tag and close the page, so any page registered for that tag,
 * such as the after-sales list, reloads.
 */
package com.talveren.greemall2.order.aftersales.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityAfterSalesEvaluationBinding;

/**
 * 售后评价
 */
public class AfterSalesEvaluationActivity extends IBaseActivity<ActivityAfterSalesEvaluationBinding> implements AfterSalesEvaluationContract.AfterSalesEvaluationView {

    /**
     * 售后类型
     */
    private int afterSaleType;
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 售后编号/退款编号
     */
    private String refundOrReturnGoodsId;

    private String shopId;

    private AfterSalesEvaluationPresenter presenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra becomes -1, which getAfterSaleType maps to 30 like any value other than 0
        // or 1.
        afterSaleType = intent.getIntExtra("after_sale_type", -1);
        orderId = intent.getStringExtra("order_id");
        refundOrReturnGoodsId = intent.getStringExtra("refund_or_return_goods_id");
        shopId = intent.getStringExtra("shop_id");
        // submitEvaluation relies on the presenter created here. The presenter keeps this activity
        // as its source of inputs and its target for results.
        presenter = new AfterSalesEvaluationPresenter(this);
    }

    @Override
    protected void initView() {
        binding.setActivity(this);
        setTitleRes(R.string.after_sales_evaluation);

        // 文本添加图片
        SpannableStringBuilder builder = new SpannableStringBuilder("描述具体情况，有助于商家优化服务。");
        // 创建 ImageSpan，参数：context + drawable资源 + alignment
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_edit, ImageSpan.ALIGN_BASELINE);
        // 设置 Span（替换第0个字符）
        builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span replaces the first character of the text, so the hint starts with the edit icon
        // instead of that character.
        binding.contentEdit.setHint(builder);

        binding.ratingBar.setOnRatingChangeListener((rating) -> showScore(rating));
        binding.ratingBar.setStar(5.0f);
    }

    @Override
    public int getAfterSaleType() {
        int serviceType;
        // Turns the raw launch type into the service code that the presenter reads: 0 gives 10 and
        // 1 gives 20.
        switch (afterSaleType) {
            case 0:
                serviceType = 10;
                break;
            case 1:
                serviceType = 20;
                break;
            default:
                serviceType = 30;
                break;
        }

        return serviceType;
    }

    public void submitEvaluation() {
        // Both onSucces and onError dismiss this loading indicator.
        showLoading();
        presenter.submit();
    }

    private void showScore(float rating) {
        // The cast drops the fraction, so a rating of 3.5 shows as "3分".
        binding.scoreNumber.setText(((int) rating) + "分");
    }

    /**
     * 通知刷新并关闭页面
     */
    private void postRefreshAndFinish() {
        // The bus tag is posted even when nothing was submitted, so leaving the page also makes a
        // registered list reload.
        BusUtils.post("bus_tag_after_sales_refresh");
        finishWithAnim();
    }

    /**
     * Wraps finishWithAnim as a no-argument method so it can be handed to postDelayed as a method
     * reference.
     */
    private void finishActivity() {
        finishWithAnim();
    }

    @Override
    protected boolean canInterceptBack() {
        // Returning true consumes the back press. The page closes only if the user confirms, which
        // runs postRefreshAndFinish.
        showConfirmDialog(R.string.evaluate_end_title, R.string.evaluate_end_hint,
                R.string.think_again, R.string.confirm, this::postRefreshAndFinish);
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sales_evaluation;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public String getScore() {
        // The score is read from the rating bar when the presenter asks for it, not from the
        // displayed label.
        return String.valueOf(binding.ratingBar.getStarStep());
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getAfterSalesId() {
        return refundOrReturnGoodsId;
    }

    @Override
    public String getContent() {
        // Trimming turns whitespace-only input into an empty string.
        return binding.contentEdit.getText().toString().trim();
    }

    @Override
    public void onSucces() {
        dismissLoading();
        showToast(getString(R.string.after_sales_evalution_succes));
        BusUtils.post("bus_tag_after_sales_refresh");
        // The refresh tag goes out at once, but the page only closes 800 ms later, through a
        // runnable posted on the submit button.
        binding.submitButton.postDelayed(this::finishActivity, 800L);
    }

    @Override
    public void onError(ApiException e) {
        dismissLoading();
        showToast(e.getDisplayMessage());
        // An empty runnable is passed, so the error handler has no retry action to run.
        handleApiError(e, () -> {
        });
    }

    /**
     * These keys must match the ones initData reads. afterSaleType is the raw type, which
     * getAfterSaleType later maps to a service code.
     */
    public static Intent newIntent(Context context, int afterSaleType, String orderId, String refundOrReturnGoodsId, String shopId) {
        Intent intent = new Intent(context, AfterSalesEvaluationActivity.class);
        intent.putExtra("after_sale_type", afterSaleType);
        intent.putExtra("order_id", orderId);
        intent.putExtra("refund_or_return_goods_id", refundOrReturnGoodsId);
        intent.putExtra("shop_id", shopId);
        return intent;
    }
}
