/*
 * Builds a product share poster from a SkuInfoListBean and a ProPostShareBean passed as arguments,
 * then lets the user save it or share it to WeChat. newInstance stores both beans and onCreate
 * reads them back. onViewCreated binds the views, loads the product picture, requests a
 * mini-program QR code when scene and path are both present, and fills in the price and text. The
 * share classify value picks the mode: 1 shows the share bar and cancel button, and any other
 * value shows the save button and activity price. Saving and sharing both render posterLayout to a
 * bitmap, so they capture what it shows at that moment.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.cyviro.baselibrary.view.vp.CornerTransform;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.bean.request.MinProgramQRCodeRequest;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.productdetail.bean.ProPostShareBean;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ShareCallback;
import com.talveren.greemall2.widget.FullScreenDialog;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.jetbrains.annotations.NotNull;

public class ProPosterDialog extends FullScreenDialog implements View.OnClickListener {

    /**
     * This key holds the ProPostShareBean in the arguments.
     */
    private static final String ORIGIN_PRICE_KEY = "originPrice";

    private static final String SKU_INFO_KEY = "skuInfo";

    private ConstraintLayout
            posterParentLayout,
            shareLayout,
            posterLayout;

    private TextDrawable
            wechatShareButton,
            circleShareButton,
            saveTextButton;

    private TextView
            activityPriceText,
            priceText,
            oldPriceText,
            nameText,
            describeText,
            saveButton,
            cancelButton,
            qrCodeTipText;

    private ImageView
            productImage,
            qrCodeImage;

    private Group priceGroup;

    private SkuInfoListBean skuInfo;

    private ProPostShareBean shareInfo;

    /**
     * Created only when a QR code request is sent.
     */
    private ApiRequester requestHelper;

    /**
     * Posts scene and page to the QR code endpoint. A failed request leaves qrCodeImage as it was.
     */
    private void requestQrCode(String scene, String page) {

        MinProgramQRCodeRequest request = new MinProgramQRCodeRequest();
        request.setScene(scene);
        request.setPage(page);

        requestHelper.sendRequest(String.class, "/mallv2/shop/shop_info/generate_qr_code_with_body",
                request, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccessful(String bean) {
                        // getContext() is null once the dialog is detached, so a reply arriving
                        // late is dropped, as is an empty one.
                        if(!TextUtils.isEmpty(bean) && getContext() != null){
                            // drop everything up to the first comma after the start (data URI prefix)
                            String qrCode = bean.substring(bean.indexOf(",", 1) + 1);
                            try {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input; that case is only logged, and the image is left
                                // unchanged.
                                byte[] bytes = Base64.decode(qrCode, Base64.DEFAULT);
                                Glide.with(getContext())
                                        .load(bytes)
                                        .placeholder(R.drawable.iv_placeholder)
                                        .error(R.drawable.iv_placeholder)
                                        .into(qrCodeImage);
                            }catch (IllegalArgumentException e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {

                    }
                });

    }

    /**
     * Renders the poster to a bitmap and saves it as JPEG to the album. The toast shows only when
     * save2Album returns a non-null result; true asks save2Album to recycle the source bitmap.
     */
    private void saveViewToAlbum() {
        Bitmap bitmap = ImageUtils.view2Bitmap(posterLayout);
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true) != null) {
            ToastUtils.showShort("保存成功");
        }
        bitmap.recycle();
    }

    /**
     * When shareStatus is 1, the poster is anchored above the share bar with a 32 dp gap;
     * otherwise it sits above the save button with 44 dp. The save button is placed 18.2% of the
     * window height above the parent's bottom; for example, 2000 px gives 364 px. The height
     * lookup casts getContext() to Activity, so the host must be an Activity.
     */
    private void updateShareLayout(int shareStatus) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) posterLayout.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dip2px(getContext(), shareStatus == 1 ? 32 : 44);
        layoutParams.bottomToTop = shareStatus == 1 ? shareLayout.getId() : saveButton.getId();
        posterLayout.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams saveButtonParams = (ConstraintLayout.LayoutParams) saveButton.getLayoutParams();
        int height = DisplayUtils.getWindowHeight((Activity) getContext());
        saveButtonParams.bottomMargin = (int) (height * 0.182);
        saveButtonParams.bottomToBottom = posterParentLayout.getId();
        saveButton.setLayoutParams(saveButtonParams);

        // Asks the parent for a new layout pass so both changed sets of constraints take effect.
        posterParentLayout.requestLayout();

    }


    /**
     * Packs both beans into the arguments so they survive fragment recreation; onCreate reads them
     * back under the same keys.
     */
    public static ProPosterDialog newInstance(SkuInfoListBean skuBean, @NotNull ProPostShareBean originBean) {
        Bundle args = new Bundle();
        args.putParcelable(SKU_INFO_KEY, skuBean);
        args.putParcelable(ORIGIN_PRICE_KEY, originBean);
        ProPosterDialog dialog = new ProPosterDialog();
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save_poster:
            case R.id.tv_save_poster:
                // The save runs only if storage permission is granted. The dialog is dismissed
                // right after the request, without waiting for the callback.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                saveViewToAlbum();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("授权失败");
                            }
                        })
                        .request();

                this.dismiss();
                break;
            // Tapping the background closes the poster only in save mode; in share mode (classify
            // 1), the cancel button closes it instead.
            case R.id.cl_poster_parent:
                if (shareInfo.getShareClassify() != 1) {
                    this.dismiss();
                }
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_share_wechat:
            case R.id.tv_share_circle:
                // If that package is not installed, a toast shows and the method returns, leaving
                // the dialog open.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
                    return;
                }

                // The poster bitmap serves as both the shared image and its own thumbnail. The
                // share text is formatted from the price and name currently displayed.
                Bitmap bitmap = ImageUtils.view2Bitmap(posterLayout);
                UMImage image = new UMImage(getActivity(), bitmap);
                image.setThumb(image);
                ShareAction shareAction = new ShareAction(getActivity())
                        .withText(StringUtils.getString(R.string.pro_detail_share_model,
                                priceText.getText().toString(),
                                nameText.getText().toString()))
                        .withMedia(image)
                        .setCallback(new ShareCallback());
                // The tapped view picks the platform: WEIXIN for tv_share_wechat and WEIXIN_CIRCLE
                // for tv_share_circle.
                if (v.getId() == R.id.tv_share_wechat) {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                } else if (v.getId() == R.id.tv_share_circle) {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                shareAction.share();
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments are filled by newInstance; both beans are read back here before any view
        // exists.
        skuInfo = args.getParcelable(SKU_INFO_KEY);
        shareInfo =  args.getParcelable(ORIGIN_PRICE_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The poster window fills the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        posterLayout = view.findViewById(R.id.cl_poster);
        posterParentLayout = view.findViewById(R.id.cl_poster_parent);
        shareLayout = view.findViewById(R.id.cl_share);
        productImage = view.findViewById(R.id.iv_poster_product);
        qrCodeImage = view.findViewById(R.id.iv_pro_qrcode);
        priceText = view.findViewById(R.id.tv_pro_price);
        oldPriceText = view.findViewById(R.id.tv_pro_old_price);
        nameText = view.findViewById(R.id.tv_pro_name);
        describeText = view.findViewById(R.id.tv_pro_describe);
        wechatShareButton = view.findViewById(R.id.tv_share_wechat);
        circleShareButton = view.findViewById(R.id.tv_share_circle);
        saveTextButton = view.findViewById(R.id.tv_save_poster);
        saveButton = view.findViewById(R.id.btn_save_poster);
        cancelButton = view.findViewById(R.id.tv_cancel);
        qrCodeTipText = view.findViewById(R.id.tv_qrcode_tip);
        activityPriceText = view.findViewById(R.id.tv_pro_price_activity);
        priceGroup = view.findViewById(R.id.group_price);

        // The product picture loads only when a picture path is present. It gets 12 dp rounded
        // corners on all four corners, is center-cropped, and bypasses Glide's memory cache.
        if(skuInfo != null && !TextUtils.isEmpty(skuInfo.getSkuAdPicture())) {
            CornerTransform transformation = new CornerTransform(getContext(), ConvertUtils.dp2px(12));
            transformation.setExceptCorner(false, false, false, false);
            String url = ImageUrlUtils.getImageUrl(skuInfo.getSkuAdPicture());
            Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .transform(transformation)
                    .into(productImage);
        }

        // No QR request is sent unless both scene and path are non-empty; in that case
        // requestHelper stays null.
        if(  !TextUtils.isEmpty(shareInfo.getScene()) &&  !TextUtils.isEmpty(shareInfo.getPath())){
            requestHelper = new ApiRequester();
            requestQrCode(shareInfo.getScene(), shareInfo.getPath());
        }

        // With no current price, the whole price group is hidden. Otherwise a non-empty activity
        // price wins; for example, current 99 and activity 79 shows 79. The origin price is then
        // drawn against that chosen price.
        if (TextUtils.isEmpty(skuInfo.getCurrentPrice())) {
            priceGroup.setVisibility(View.GONE);
        } else {
            priceGroup.setVisibility(View.VISIBLE);
            String currenPrice = TextUtils.isEmpty(shareInfo.getActivityPrice()) ?
                    skuInfo.getCurrentPrice() : shareInfo.getActivityPrice();
            PriceTextUtils.setPrice(currenPrice,priceText);
            PriceTextUtils.setOriginPrice(shareInfo.getOriginPrice(), oldPriceText, currenPrice);
        }

        // A value of 1 selects share mode, and any other value selects save mode. The visibility
        // of each control and the poster's anchoring all follow this one value.
        int shareStatus = shareInfo.getShareClassify();
        activityPriceText.setVisibility(shareStatus != 1 ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(shareStatus == 1 ? View.VISIBLE : View.GONE);
        saveButton.setVisibility(shareStatus != 1 ? View.VISIBLE : View.GONE);
        shareLayout.setVisibility(shareStatus == 1 ? View.VISIBLE : View.GONE);
        updateShareLayout(shareStatus);
        nameText.setText(skuInfo.getSkuName());
        describeText.setText(skuInfo.getSkuAd());
        // The tip text gets one of two suffixes, chosen by the same mode.
        qrCodeTipText.setText(getResources().getString(R.string.pro_detail_poster_tip01) +
                (shareStatus == 1 ? "购买" : "参团"));

        // Every clickable view routes to onClick, which tells them apart by id.
        cancelButton.setOnClickListener(this);
        wechatShareButton.setOnClickListener(this);
        circleShareButton.setOnClickListener(this);
        saveTextButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        posterParentLayout.setOnClickListener(this);
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_share_poster, parent);
    }
}
