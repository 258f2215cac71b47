/*
 * Shows one trial product's details as the view of TrialDetailsPresenter and keeps them in step
 * with the server. The goods id arrives as an intent extra built by newIntent, is read in initData
 * and handed to the presenter through getGoodsId. Each onResume and each countdown end asks the
 * presenter to reload until onDestroy drops it. The presenter answers with showDetails for the
 * content and showTrialStatus for the countdown and the action button. RichText's cache is set up
 * before any HTML is rendered and cleared again in onDestroy.
 */
package com.talveren.greemall2.newtry.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.EmptyBean;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityTrialDetailsBinding;
import com.talveren.greemall2.newtry.details.mvp.TrialDetailsContract;
import com.talveren.greemall2.newtry.details.mvp.TrialDetailsPresenter;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.widget.CommonDialog;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrialDetailsActivity extends IBaseActivity<ActivityTrialDetailsBinding>
        implements TrialDetailsContract.TrialDetailsView {

    private static final String TRIAL_GOODS_ID_EXTRA = "trial_goods_id";
    private String goodsId;
    private TrialDetailsPresenter presenter;

    /**
     * Build launch intents here so the extra key matches the one initData reads; an intent without
     * the extra leaves goodsId null.
     */
    public static Intent newIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, TrialDetailsActivity.class);
        intent.putExtra(TRIAL_GOODS_ID_EXTRA, goodsId);
        return intent;
    }

    @Override
    protected void initData() {
        // The RichText cache directory is set before showDetails can render HTML, and onDestroy
        // clears RichText state for this activity.
        RichText.initCacheDir(this);
        goodsId = getIntent().getStringExtra(TRIAL_GOODS_ID_EXTRA);
        LogUtils.d(goodsId);
        // The presenter's constructor calls getLifecycleProvider, so lifecycleSubject is read at
        // this point and shared by all three of its models.
        presenter = new TrialDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        binding.setActivity(this);
        setTitle("试用详情");

        setSearchIcon(R.mipmap.icon_share_black, this::shareDetails);

        // The six process steps are fixed here, each pairing an icon with a string resource; the
        // adapter hides the connector lines at both ends of this list.
        List<EmptyBean> beans = new ArrayList<>();
        beans.add(new EmptyBean(R.mipmap.icon_process1, R.string.trial_apply_process1));
        beans.add(new EmptyBean(R.mipmap.icon_process2, R.string.trial_apply_process2));
        beans.add(new EmptyBean(R.mipmap.icon_process3, R.string.trial_apply_process3));
        beans.add(new EmptyBean(R.mipmap.icon_process4, R.string.trial_apply_process4));
        beans.add(new EmptyBean(R.mipmap.icon_process5, R.string.trial_apply_process5));
        beans.add(new EmptyBean(R.mipmap.icon_process6, R.string.trial_apply_process6));
        binding.lvvProcess.setAdapter(new TrialProcessAdapter(this, beans));
    }

    private void shareDetails(View view) {
        // Placeholder order in TRIAL_DETAIL: shop id first, goods id second.
        String detailsUrl = String.format(UrlConstant.TRIAL_DETAIL, UserSession.getShopId(), goodsId);
        shareTrial(detailsUrl);
    }

    @Override
    public void showDetails(TrialDetailsResponse bean) {
        // Setting the response on the binding feeds the layout's bindings; the icon, prices, limit
        // and HTML below are filled by hand.
        binding.setResponse(bean);
        ImageLoader.getInstance().load(bean.getThumbUrl()).into(this, binding.ivIcon);

        // The SKU price is shown struck through as the old price.
        SpanUtils.with(binding.tvOldPrice)
                .append(NumberFormatUtils.formatPrice(bean.getSkuPrice())).setStrikethrough()
                .create();

        // Builds a limit line with only the count enlarged to 18 sp, bold and dark grey; the words
        // before and after keep the default style.
        SpanUtils.with(binding.tvLimit)
                .append("限 ").append(bean.getActivityLimit()).setFontSize(18, true).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setBold()
                .append(" 件").create();

        String describeUrl = bean.getDescribeUrl();
        // A null or empty description skips rich text rendering and leaves tvHtml unchanged, which
        // also holds on a reload after earlier content.
        if (!TextUtils.isEmpty(describeUrl)) {
            // Each img tag's src attribute is passed through ImageUrlUtils.replaceTagAttr with the
            // image base URL as its prefix before RichText parses the HTML.
            String imgSrcUrl = "src='" + UrlConstant.IMAGE_BASE_URL;
            describeUrl = ImageUrlUtils.replaceTagAttr(describeUrl, "img", "src", imgSrcUrl, "'");

            RichText.fromHtml(describeUrl).fix(new ImageFixCallback() {
                @Override
                public void onInit(ImageHolder holder) {

                }

                @Override
                public void onLoading(ImageHolder holder) {

                }

                @Override
                public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                    // Every image is sized to the screen width; the height is passed as 0 instead
                    // of the reported imageHeight.
                    sizeHolder.setSize(ScreenUtils.getScreenWidth(), 0);
                }

                @Override
                public void onImageReady(ImageHolder holder, int width, int height) {
                }

                @Override
                public void onFailure(ImageHolder holder, Exception e) {

                }
            }).imageClick(new OnImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int position) {

                }
            }).into(binding.tvHtml);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases RichText resources registered under this activity.
        RichText.clear(this);
        if (presenter != null) {
            // The auth dialog is tied to this activity's window, so it is dismissed first; nulling
            // the presenter makes onResume and onCountdownEnd skip any later reload.
            presenter.dismissAuthDialog();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Reloading on each resume refreshes the status after returning from the login,
            // address, auth or report screens the presenter opens.
            presenter.loadDetail();
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider() {
        return lifecycleSubject;
    }

    @Override
    public void showLoading2() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void navigateToProduct(TrialDetailsResponse response) {
        startActivityWithAnim(
                ProductDetailActivity.newIntent(this, response.getCommodityId(), response.getSkuId()));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void jumpTo(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public boolean hasToken() {
        return isLoggedIn();
    }

    @Override
    public void showTrialStatus(String text, long timeLeft, String buttonText, View.OnClickListener
            listener) {
        binding.tvTimeTitle.setText(text);
        // A zero or negative time left hides the countdown, but it is still configured and started
        // below with that value.
        binding.cvTime.setVisibility(timeLeft > 0 ? View.VISIBLE : View.GONE);
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        // Example: 3,600,000 ms (one hour) is below DAY_IN_MILLIS (86,400,000), so the day field
        // is hidden; 90,000,000 ms shows days.
        if (timeLeft < DateUtils.DAY_IN_MILLIS) { // less than one day
            builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true);
        } else {
            builder.setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true);
        }
        binding.cvTime.dynamicShow(builder.build());
        binding.cvTime.start(timeLeft);
        // When the countdown finishes, the details are reloaded so the presenter can bind the next
        // status.
        binding.cvTime.setOnCountdownEndListener(this::onCountdownEnd);
        binding.fbApplyTrial.setText(buttonText);
        // The listener comes from the presenter and carries the action chosen for the current
        // status; each reload replaces the earlier one.
        binding.fbApplyTrial.setOnClickListener(listener);
    }

    private void onCountdownEnd(CountdownView cv) {
        if (presenter != null) {
            presenter.loadDetail();
        }
    }

    public void openTrialRule() {
        // The rule page opens with a title from resources and its flag set to true, while the
        // process list opens the same URL through createTitleFlagIntent with false.
        Intent intent = WebViewActivity.createTitledIntent(getContext(), UrlConstant.TRIAL_RULE,
                StringUtils.getString(R.string.trial_rule_title), true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void showMessageDialog(String message){
        // A new dialog is built on each call; the confirm button is hidden and the cancel button
        // only dismisses it.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitleText(getString(R.string.hint)).setContent(message)
                .setHideConfirm(true)
                .setCancelText(getString(R.string.dialog_know))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_trial_details;
    }
}
