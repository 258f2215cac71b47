/*
 * Collects the return-shipping details for an after-sale: company, tracking number, sender, phone
 * and photos. AfterSalesWriteLogisticsPresenter pulls the field values through the getters when it
 * submits. newIntent packs the id and product display fields into extras, and initData reads them
 * back to show the product. initView attaches the focus validators and the photo grid. On success,
 * submitSuccessful posts the refresh tag that AfterSalesDetailActivity listens for, then closes
 * this screen.
 */
package com.talveren.greemall2.order.aftersales.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.object.ProductInfoBean;
import com.talveren.greemall2.databinding.ActivityAfterSalesWriteLogisticsBinding;
import com.talveren.greemall2.order.evaluation.adapter.EvaluationPhotoAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// 售后 填写物流
public class AfterSalesWriteLogisticsActivity extends IBaseActivity<ActivityAfterSalesWriteLogisticsBinding>
        implements AfterSalesWriteLogisticsContract.AfterSalesWriteLogisticsView {

    private AfterSalesWriteLogisticsPresenter presenter;
    private String afterSaleId;
    /**
     * Shared by the photo adapter and getPirUrl. It holds photo entries plus at most one "占位图"
     * entry, which stands for the add slot, and it stays null until initView runs.
     */
    private List<String> photoList;

    /**
     * 校验物流公司名称
     */
    private void validateCompany(View v, boolean hasFocus) {
        // Runs when the company field loses focus; fewer than 2 characters, e.g. a single
        // character, shows the hint. It only warns and does not block submit.
        if (!hasFocus && getExpressName().length() < 2) {
            showHint(getString(R.string.logistics_company_hint));
        }
    }

    /**
     * 校验物流单号
     */
    private void validateLogisticsNo(View v, boolean hasFocus) {
        // Fewer than 6 characters when focus leaves the field, e.g. "12345", shows the hint.
        if (!hasFocus && getExpressNo().length() < 6) {
            showHint(getString(R.string.logistics_no_hint));
        }
    }

    /**
     * 售后 填写物流
     */
    public static Intent newIntent(Context context, String id, ProductInfoBean productInfo) {
        // productInfo must be non-null. The extra keys must match those read in initData.
        String thumbUrl = productInfo.getThumbUrl();
        String productName = productInfo.getItemName();
        String productAttr = productInfo.getItemSaleAttributes();
        String skuId = productInfo.getSkuId();
        Intent intent = new Intent(context, AfterSalesWriteLogisticsActivity.class);
        intent.putExtra("afterSaleId", id);
        intent.putExtra("thumb_url", thumbUrl);
        intent.putExtra("item_name", productName);
        intent.putExtra("attr", productAttr);
        intent.putExtra("sku_Id", skuId);
        return intent;
    }

    @Override
    public List<String> getPirUrl() {
        return this.photoList;
    }

    @Override
    public String getExpressNo() {
        return binding.etLogisticsNumber.getText().toString();
    }

    public void submit() {
        presenter.submit();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void submitSuccessful() {
        // The tag must equal the one on AfterSalesDetailActivity.onRefresh for the detail screen
        // to reload.
        BusUtils.post("bus_tag_after_sales_refresh");
        finishWithAnim();
    }


    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public void showPb() {
        showLoading();
    }


    @Override
    public void dissPb() {
        dismissLoading();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Created before any field is read, so the presenter is ready before the screen shows.
        presenter = new AfterSalesWriteLogisticsPresenter(this);
        afterSaleId = intent.getStringExtra("afterSaleId");

        String thumbUrl = intent.getStringExtra("thumb_url");
        String productName = intent.getStringExtra("item_name");
        String productAttr = intent.getStringExtra("attr");

        // Unlike the detail screen, no placeholder or error image is set, so a missing URL leaves
        // the view empty.
        ImageLoader.getInstance()
                .load(thumbUrl)
                .into(this, binding.ivIcon);
        binding.tvGoodsName.setText(productName);
        binding.tvAttr.setText(productAttr);

    }

    @Override
    protected void initView() {
        setTitleRes(R.string.write_after_sales_logistics);
        binding.setActivity(this);
        binding.etLogisticsCompany.setOnFocusChangeListener(this::validateCompany);
        binding.etLogisticsNumber.setOnFocusChangeListener(this::validateLogisticsNo);

        // Starts with one "占位图" entry so that the grid shows the add slot when no photos are
        // present.
        photoList = new ArrayList<>();
        photoList.add("占位图");
        EvaluationPhotoAdapter adapter = new EvaluationPhotoAdapter(this, photoList, new EvaluationPhotoAdapter.PhotoActionListener() {
            @Override
            public void onRemove(int position) {
                // After removing an entry, if at most 3 remain and none is "占位图", the add slot is
                // appended again. For example, removing one of three photos leaves two photos plus
                // the restored slot.
                photoList.remove(position);
                // 图片数量不超过3时，需要显示添加图标
                if (photoList.size() <= 3) {
                    // 是否有添加图标，如果没有则添加
                    Collection<String> collect = CollectionUtils.select(photoList, it -> it.equals("占位图"));
                    if (collect.size() <= 0) {
                        photoList.add("占位图");

                    }
                }
                binding.qgvPhoto.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                // The path chosen in the photo dialog goes to presenter.addPicUrl through
                // uploadPhoto.
                showPhotoDialog(path -> uploadPhoto(path), false);
            }

            private void uploadPhoto(String path) {
                presenter.addPicUrl(path);
            }
        });
        binding.qgvPhoto.setAdapter(adapter);

    }

    @Override
    public String getAfterSaleId() {
        return afterSaleId;
    }

    @Override
    public String getSender() {
        return binding.etSender.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void refresh() {
        // Redraws the grid from photoList's current contents.
        binding.qgvPhoto.notifyDataSetChanged();
    }

    @Override
    public String getSenderMobile() {
        return binding.etSenderPhone.getText().toString();
    }

    @Override
    public String getExpressName() {
        return binding.etLogisticsCompany.getText().toString();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sales_write_logistics;
    }
}
