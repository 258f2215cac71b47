/*
 * Shows one trial report and lets the user page through its photos. `initData` reads the report,
 * item and SKU ids from the launching intent, creates a `ReportDetailsPresenter` bound to this
 * view, and starts the first request. The view contract exposes those ids through `getReportId`,
 * `getItemId` and `getSkuId`, and receives outcomes through `showData` and `onError`. `showData`
 * binds the report, loads the round avatar, fills a photo pager with a "current/total" indicator,
 * and opens `ReportDetailsImageActivity` when a photo is tapped. The pay button hands navigation
 * to the presenter, and the presenter can launch screens through `startAct`.
 */
package com.talveren.greemall2.newtry.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.vp.BaseViewPagerAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;
import com.talveren.greemall2.databinding.ActivityReportDetailsBinding;
import com.talveren.greemall2.newtry.report.mvp.ReportDetailsContract;
import com.talveren.greemall2.newtry.report.mvp.ReportDetailsPresenter;

import java.util.List;

public class ReportDetailsActivity extends IBaseActivity<ActivityReportDetailsBinding> implements ReportDetailsContract.ReportDetailsView {

    private String itemId;

    @Override
    protected void initView() {
        setTitleRes(R.string.trial_report);
        // The presenter is assigned in `initData` and cleared in `onDestroy`, so a click outside
        // that window does nothing instead of dereferencing null.
        binding.fbGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.goGoodsDetail();
                }
            }
        });
    }

    /**
     * Retry action handed to `handleApiError`. It repeats the same request, reusing the ids
     * already read from the intent.
     */
    private void reload() {
        presenter.getReportDetails();
    }

    /**
     * These keys are shared by `createIntent` and `initData`, so renaming one side alone makes the
     * screen receive null ids.
     */
    private static final String EXTRA_TRIAL_REPORT_ID = "trial_report_id";
    private static final String EXTRA_ITEM_ID = "item_id";
    private static final String EXTRA_SKU_ID = "sku_id";

    private String reportId;
    private ReportDetailsPresenter presenter;

    /**
     * Each id may be null. The matching getter then returns null after launch, because
     * `getStringExtra` yields null for a null or absent extra.
     */
    public static Intent createIntent(Context context, String trialReportId, String itemId, String skuId) {
        Intent intent = new Intent(context, ReportDetailsActivity.class);
        intent.putExtra(EXTRA_TRIAL_REPORT_ID, trialReportId);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_SKU_ID, skuId);
        return intent;
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        reportId = intent.getStringExtra(EXTRA_TRIAL_REPORT_ID);
        itemId = intent.getStringExtra(EXTRA_ITEM_ID);
        skuId = intent.getStringExtra(EXTRA_SKU_ID);

        // The id fields are filled before the presenter is created and asked to load, so the
        // getters already return the intent values.
        presenter = new ReportDetailsPresenter(this);
        presenter.getReportDetails();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_details;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return lifecycleSubject;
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
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getReportId() {
        return reportId;
    }

    @Override
    public void showData(GoodsReportDetailsResponse report) {
        binding.setReport(report);
        ImageLoader.getInstance().load(report.getProfileUrl())
                .placeholder(R.mipmap.icon_head_empty)
                .error(R.mipmap.icon_head_empty)
                .circle(true)
                .into(this, binding.ivHead);

        // The URL list is used three ways: the pager adapter, the fixed total in the indicator,
        // and the list passed to the full-screen viewer.
        List<String> thumbUrls = report.getThumbUrls();
        String submitTime = report.getSubmitTime();
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(thumbUrls, ImageView.ScaleType.FIT_XY);
        binding.vpIcon.setAdapter(adapter);

        int count = thumbUrls.size();
        // The indicator starts at the first page. With three photos it reads "1/3", and selecting
        // index 2 changes it to "3/3".
        updatePageIndicator(0, count);

        binding.vpIcon.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePageIndicator(position, count);
            }
        });

        adapter.setOnItemClickListener(new BaseViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the viewer at the tapped index. The name comes from the text view filled
                // by the data binding, not from a report field.
                startActivityWithAnim(ReportDetailsImageActivity.createIntent(getContext(),
                        thumbUrls, position, report.getProfileUrl(), binding.tvNickName.getText(),
                        submitTime, report.getOverallEffect()));
            }
        });

        binding.tvSubmitTime.setText(submitTime);

    }

    /**
     * `position` is zero-based and shown one-based. The current number is bold, while the slash
     * and the total use the grey colour; `create()` writes the span into the text view.
     */
    private void updatePageIndicator(int position, int count) {
        SpanUtils.with(binding.tfIndicator)
                .append(String.valueOf(position + 1)).setBold()
                .append("/").setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append(String.valueOf(count)).setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create();
    }

    private String skuId;


    @Override
    public String getSkuId() {
        return this.skuId;
    }

    @Override
    public void onError(ApiException e) {
        // Passes `reload` as the retry callback for whatever recovery `handleApiError` offers.
        handleApiError(e, this::reload);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference makes later pay-button clicks no-ops.
        if (presenter != null) {
            presenter = null;
        }
    }
}
