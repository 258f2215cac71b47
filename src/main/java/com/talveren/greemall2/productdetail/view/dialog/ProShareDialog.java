/*
 * Shows a bottom sheet with a cancel link and three share entries for one product SKU. The poster
 * entry records a share event, closes the sheet and opens ProPosterDialog through the
 * FragmentManager given to withFragmentManager, so that call must come before a poster tap. The
 * two WeChat entries first check that WeChat is installed and record the event. They then build a
 * share link and a title from the SKU bean and the share bean. The chat entry sends these as a
 * mini-program card via buildAndShareMiniProgram, and the moments entry sends them as a web card.
 * Both link builders branch on getShareClassify: 1 builds a product link, and any other value
 * builds a group-buy link.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.productdetail.bean.ProPostShareBean;
import com.talveren.greemall2.utils.ShareCallback;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.braritra.bean.AppShareEvent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import com.braritra.MTAManager;
import com.braritra.util.AppDataUtil;

public class ProShareDialog extends BottomSheetDialog implements View.OnClickListener {
    private TextDrawable wechatButton;
    private TextDrawable circleButton;
    private TextDrawable posterButton;
    private TextView cancelView;
    /**
     * Null until withFragmentManager is called; only the poster branch uses it, passing it to
     * show().
     */
    private FragmentManager fragmentManager;
    /**
     * Held through a WeakReference, so get() can yield null once the activity is collected; that
     * value goes straight into ShareAction.
     */
    private WeakReference<Activity> activityRef;
    private SkuInfoListBean skuInfoBean;
    private ProPostShareBean postShareBean;

    public ProShareDialog(@NotNull FragmentActivity activity, @NotNull SkuInfoListBean skuInfoBean, @NotNull ProPostShareBean postShareBean) {
        super(activity);
        setContentView(R.layout.pro_share_dialog);
        // Clears the background of the bottom sheet container so only the inflated layout's own
        // background shows.
        findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        this.activityRef = new WeakReference<>(activity);
        this.skuInfoBean = skuInfoBean;
        this.postShareBean = postShareBean;
        this.cancelView = findViewById(R.id.tv_cancel);
        this.wechatButton = findViewById(R.id.tv_share_wechat);
        this.circleButton = findViewById(R.id.tv_share_circle);
        this.posterButton = findViewById(R.id.tv_share_poster);
        this.cancelView.setOnClickListener(this);
        this.wechatButton.setOnClickListener(this);
        this.circleButton.setOnClickListener(this);
        this.posterButton.setOnClickListener(this);
    }

    /**
     * Returns this dialog so the call can be chained after the constructor, e.g. new
     * ProShareDialog(a, sku, bean).withFragmentManager(fm).show().
     */
    public ProShareDialog withFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public void onClick(View v) {
        StringBuilder sb;
        String shareContent = "";
        ShareCallback shareCallback;
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_poster:
                recordShareEvent();
                dismiss();
                // The sheet is dismissed first; the poster is then shown as a separate fragment
                // dialog with no tag.
                ProPosterDialog.newInstance(skuInfoBean, postShareBean).show(fragmentManager, null);
                break;
            case R.id.tv_share_wechat:
            case R.id.tv_share_circle:
                // The return comes before recordShareEvent, so no share event is posted when
                // WeChat is not installed.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
                    return;
                }
                recordShareEvent();
                sb = new StringBuilder();
                // With classify 1 the link carries the item id, SKU, base shop and the signed-in
                // user's shop id from UserSession. Any other classify uses the group code, SKU,
                // activity, the bean's own shop id and product number.
                if (postShareBean.getShareClassify() == 1) {
                    sb.append(UrlConstant.SHARE_BASE_URL);
                    sb.append("id=");
                    sb.append(postShareBean.getItemId());
                    sb.append("&skid=");
                    sb.append(skuInfoBean.getSkuNo());
                    sb.append("&baseShopId=");
                    sb.append(postShareBean.getBaseShopId());
                    sb.append("&shopId=");
                    sb.append(UserSession.getShopId());
                    sb.append("&type=share");
                } else {
                    sb.append(UrlConstant.GROUP_BUY_SHARE_URL);
                    sb.append("groupBuyingCode=");
                    sb.append(postShareBean.getGroupBuyingCode());
                    sb.append("&skuId=");
                    sb.append(skuInfoBean.getSkuNo());
                    sb.append("&activityId=");
                    sb.append(postShareBean.getActivityId());
                    sb.append("&shopId=");
                    sb.append(postShareBean.getShopId());
                    sb.append("&productNo=");
                    sb.append(postShareBean.getProductNo());
                    sb.append("&type=share");
                }
                Log.e(this.getClass().getSimpleName(), "GROUP_BUY_SHARE_URL:" + sb);
                // With a current price, the bean's activity price replaces it when non-empty, and
                // the chosen price plus the SKU name fill the product or group-buy template. For
                // example, current price 99 with activity price 79 fills the template with 79.
                // Without a current price the title is only the SKU name, even if an activity
                // price is present.
                if (!TextUtils.isEmpty(skuInfoBean.getCurrentPrice())) {
                    String activityPrice = skuInfoBean.getCurrentPrice();
                    if (!TextUtils.isEmpty(postShareBean.getActivityPrice())) {
                        activityPrice = postShareBean.getActivityPrice();
                    }
                    shareContent = StringUtils.getString(postShareBean.getShareClassify() == 1 ? R.string.pro_detail_share_model : R.string.team_buy_share_model, activityPrice, skuInfoBean.getSkuName());
                } else {
                    shareContent = skuInfoBean.getSkuName();
                }

                shareCallback = new ShareCallback();
                // The chat entry shares a mini-program card whose web link is sb and whose in-app
                // path is built separately; the moments entry shares a web card with the same
                // link, title and description.
                if (v.getId() == R.id.tv_share_wechat) {
                    buildAndShareMiniProgram(shareCallback, sb.toString(), shareContent, this.postShareBean, skuInfoBean, SHARE_MEDIA.WEIXIN);
                } else if (v.getId() == R.id.tv_share_circle) {
                    UMWeb web = new UMWeb(sb.toString());
                    web.setTitle(shareContent);
                    // The thumbnail is optional; with no ad picture the card is shared without
                    // one.
                    if (!TextUtils.isEmpty(skuInfoBean.getSkuAdPicture())) {
                        String thumbUrl = ImageUrlUtils.getImageUrl(skuInfoBean.getSkuAdPicture());
                        UMImage image = new UMImage(getContext(), thumbUrl);
                        web.setThumb(image);
                    }
                    web.setDescription(shareContent);
                    new ShareAction(activityRef.get())
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareCallback)
                            .share();
                }
                break;
        }
    }

    private void shareMiniProgram(ShareCallback shareCallback, String webpageUrl, String title, ProPostShareBean postShareBean, SkuInfoListBean skuInfoBean, SHARE_MEDIA platformType) {
        buildAndShareMiniProgram(shareCallback, webpageUrl, title, postShareBean, skuInfoBean, platformType);
    }

    /**
     * webpageUrl becomes the card's web link and title its title, while the description is always
     * the app name. The in-app path is rebuilt here from the two beans rather than taken from
     * webpageUrl.
     */
    private void buildAndShareMiniProgram(ShareCallback shareCallback, String webpageUrl, String title, ProPostShareBean postShareBean, SkuInfoListBean skuInfoBean, SHARE_MEDIA platformType) {
        UMMin min = new UMMin(webpageUrl);
        if (!TextUtils.isEmpty(skuInfoBean.getSkuAdPicture())) {
            String thumbUrl = ImageUrlUtils.getImageUrl(skuInfoBean.getSkuAdPicture());
            UMImage image = new UMImage(getContext(), thumbUrl);
            min.setThumb(image);
        }
        min.setTitle(title);
        min.setDescription(StringUtils.getString(R.string.app_name));
        // Preview mode is turned on for debug builds, and also for release builds whose default
        // base URL points at the test shop host.
        if (UrlConstant.isDebug) {
            Config.setMiniPreView();
        } else {
            if (UrlConstant.DEFAULT_BASE_URL.contains("test.shop.example")) {
                Config.setMiniPreView();
            }
        }
        StringBuilder path = new StringBuilder();
        // This uses the same classify split as onClick, but the product path uses the key skuid.
        // It sends the user's shop id twice, as distributionShopId and fromShopId, and adds
        // fromBaseShopId.
        if (postShareBean.getShareClassify() == 1) {
            path.append(UrlConstant.SHARE_BASE_URL_MIN);
            path.append("id=");
            path.append(postShareBean.getItemId());
            path.append("&skuid=");
            path.append(skuInfoBean.getSkuNo());
            path.append("&distributionShopId=");
            path.append(UserSession.getShopId());
            path.append("&fromShopId=");
            path.append(UserSession.getShopId());
            path.append("&fromBaseShopId=");
            path.append(postShareBean.getBaseShopId());
            path.append("&type=share");
        } else {
            path.append(UrlConstant.GROUP_BUY_SHARE_URL_MIN);
            path.append("groupBuyingCode=");
            path.append(postShareBean.getGroupBuyingCode());
            path.append("&skuId=");
            path.append(skuInfoBean.getSkuNo());
            path.append("&activityId=");
            path.append(postShareBean.getActivityId());
            path.append("&shopId=");
            path.append(postShareBean.getShopId());
            path.append("&productNo=");
            path.append(postShareBean.getProductNo());
            path.append("&type=share");
        }
        min.setPath(path.toString());
        Log.e(this.getClass().getSimpleName(), "GROUP_BUY_SHARE_URL_MIN:" + path);
        min.setUserName("YOUR_MINI_PROGRAM_USER_NAME");
        new ShareAction(activityRef.get())
                .withMedia(min)
                .setPlatform(platformType)
                .setCallback(shareCallback)
                .share();
    }

    /**
     * Posts an _app_share analytics event tagged with the store id and the page name from
     * getEnterPagePage. The cast requires createEvent to return an AppShareEvent for this name, or
     * it throws ClassCastException.
     */
    private void recordShareEvent() {
        AppShareEvent shareEvent = (AppShareEvent) MTAManager.getInstance().createEvent("_app_share");
        shareEvent.setStore_id(AppDataUtil.getStoreIdForMTA());
        shareEvent.setPage_name(MTAManager.getInstance().getEnterPagePage());
        MTAManager.getInstance().postEvent(shareEvent);
    }
}
