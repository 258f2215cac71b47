/*
 * Hosts the form for evaluating the products of one order, identified by an intent extra. Through
 * the contract methods the presenter gets the order id, the shared items list and UI hooks such as
 * showData(), notifyEvaluationGoodsIVD() and evaluationComplete(). Item views reach the activity
 * through event-bus tags: the footer posts the submit tag, and the select-photo tag either redraws
 * one goods item or opens the photo picker and passes the chosen file to presenter.addImage with
 * that item's position. On completion it posts an order-detail refresh tag and closes.
 */
package com.talveren.greemall2.order.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityOrderEvaluationBinding;
import com.talveren.greemall2.main.cart.bean.SelectPhotoType;
import com.talveren.greemall2.order.evaluation.adapter.OrderEvaluationAdapter;
import com.talveren.greemall2.order.evaluation.mvp.EvaluationContract;
import com.talveren.greemall2.order.evaluation.mvp.EvaluationPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class OrderEvaluationActivity extends IBaseActivity<ActivityOrderEvaluationBinding> implements EvaluationContract.EvaluationView {

    /**
     * Extra key shared by createIntent and initData; both must use it for the order id to arrive.
     */
    private static final String KEY_ORDER_ID = "order_id";

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderEvaluationActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        return intent;
    }

    private EvaluationPresenter presenter;
    private OrderEvaluationAdapter adapter;

    private String orderId;
    private List<BaseTypeBean> items;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_evaluation;
    }

    @Override
    protected void initData() {
        // Read before the presenter is created, so getOrderId() already holds it when getNetData()
        // runs; it is null if the intent was built without the extra.
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        LogUtils.d(orderId);
        BusUtils.register(this);
        presenter = new EvaluationPresenter(this);
        presenter.getNetData();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.comment);
        // Allocated here and handed to the adapter; getData() returns this same instance, and
        // showData() redraws it wholesale.
        items = new ArrayList<>();
        adapter = new OrderEvaluationAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean canInterceptBack() {
        // The back press is consumed and a confirm dialog opens; finishing happens only in the
        // confirm callback.
        showConfirmDialog(R.string.evaluate_end_title, R.string.evaluate_end_hint,
                R.string.think_again, R.string.confirm, () -> OrderEvaluationActivity.this.finishWithAnim());
        return true;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        // Clearing presenter makes the null-guarded getNetData() retry do nothing after destroy.
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(ApiException exception) {
        // The display message is shown as a toast first, then the base handler gets loadData as
        // its retry action.
        showHint(exception.getDisplayMessage());
        handleApiError(exception, this::loadData);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void showHint(String msg) {
        showToast(msg);
    }

    @Override
    public void showPb() {
        // This only shows the loading indicator; dissPb() dismisses it.
        showLoading();
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    @Override
    public void startAct(Intent nextIntent) {
        startActivityWithAnim(nextIntent);
    }

    @Override
    public void showData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyEvaluationGoodsIVD(int contentPosition) {
        adapter.refreshItem(contentPosition);
    }

    @Override
    public void evaluationComplete() {
        // Posts the order-detail refresh tag, then calls plain finish(), not the finishWithAnim()
        // used on the back path.
        BusUtils.post("bus_tag_order_detail_refresh");
        finish();
    }

    @Override
    public List<BaseTypeBean> getData() {
        return items;
    }

    @BusUtils.Bus(tag = "bus_tag_order_evaluation_select_photo")
    public void onSelectPhotoClick(SelectPhotoType photoType) {
        // A clear request only redraws the goods item at that position; any other request opens
        // the photo dialog and uploads the picked file for that same position.
        if (photoType.isClear) {
            notifyEvaluationGoodsIVD(photoType.position);
        } else {
            showPhotoDialog(fileName -> uploadPhoto(photoType, fileName), true);
        }
    }

    /**
     * The position from the bus event ties the upload to its goods item in the presenter.
     */
    private void uploadPhoto(SelectPhotoType photoType, String imagePath) {
        presenter.addImage(imagePath, photoType.position);
    }

    private void loadData() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    @BusUtils.Bus(tag = "bus_tag_order_evaluation_submit")
    public void onSubmitEvaluation() {
        presenter.submitEvaluation();
    }

}
