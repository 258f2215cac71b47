/*
 * Binds a product-detail promotion list in which each row is a JumpAdImageElement, shown either as
 * a coupon card (single, two across or three across) or as an ad image (full width, two columns or
 * three columns). convert branches on the view type, sizes the card root from the window width,
 * then calls bindCouponInfo/bindCoupon or loadAdImage. Debounced taps on coupon buttons and ad
 * images both end in handleJump, which branches on the element's jump type to open a page, post a
 * bus event, call the coupon listener or open a gallery. The gallery branch reads imageUrls, which
 * only setData assigns.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ViewUtils;
import com.talveren.greemall2.bean.busbean.ProDetailBusBean;
import com.talveren.greemall2.bean.response.JumpAdImageElement;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.productdetail.GalleryActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.utils.ImageUrlUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class ProAdLayoutAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Used for Glide requests, window-width and dp conversions, and starting activities from click
     * handlers.
     */
    private Context context;
    //item type
    public final static int ITEM_TYPE_COUPON_DOUBLE = 2;//两个优惠券横向。
    public final static int ITEM_TYPE_COUPON_MORE = 3;//三个
    public final static int ITEM_TYPE_AD_PIC = 4;//广告，一张
    public final static int ITEM_TYPE_AD_PIC_LARGE = 110;
    public final static int ITEM_TYPE_AD_PIC_SMALL = 130;

    /**
     * Final with a constant initializer, so it is a constant variable; that is what lets convert
     * use this instance field as a switch case label.
     */
    public final int itemTypeCouponSingle = 1;

    /**
     * Subtracted twice, after dp-to-px conversion, from the width of each two-column or
     * three-column ad cell.
     */
    private int gridMarginDp = 5;//item间距

    /**
     * May be null; handleJump checks it before passing a coupon on.
     */
    private OnCouponClickListener couponListener;

    /**
     * Types 4, 5 and 6 all inflate commodity_detail_ad_pic and differ only in how convert sizes
     * them; types 1 to 3 each have their own coupon layout.
     */
    public ProAdLayoutAdapter(List<MultiItemEntity> data, Context context, OnCouponClickListener couponListener) {
        super(data);
        this.context = context;
        this.couponListener = couponListener;
        addItemType(itemTypeCouponSingle, R.layout.item_pro_ad_coupon_sigle_type);
        addItemType(ITEM_TYPE_COUPON_DOUBLE, R.layout.item_pro_coupon_double);
        addItemType(ITEM_TYPE_COUPON_MORE, R.layout.item_pro_coupon_more);
        addItemType(ITEM_TYPE_AD_PIC, R.layout.commodity_detail_ad_pic);

        // Type 5 is the two-column ad and type 6 the three-column ad, as the branches in convert
        // show.
        addItemType(5, R.layout.commodity_detail_ad_pic);

        addItemType(6, R.layout.commodity_detail_ad_pic);
    }

    /**
     * Does nothing when the element has no coupon bean. For a coupon type other than 3 the amount
     * shows as the currency symbol at 20 then the integer amount at 30 bold, with the description
     * visible; type 3 shows the amount string at 30 bold followed by "折" at 15, with the
     * description hidden.
     */
    private void bindCoupon(BaseViewHolder helper, @NonNull  JumpAdImageElement data ){
        ProCouponInfoBean item = data.getCouponDataVO();
        if (item != null) {
            TextView tvCouponNum = helper.getView(R.id.tv_coupon_num);
            if (item.getCouponType() != 3){
                SpanUtils.with(tvCouponNum)
                        .append(StringUtils.getString(R.string.rmb_symbol))
                        .setFontSize(20, true)
                        .append(item.getIntegerCouponAmount())
                        .setFontSize(30, true).setBold().create();
                helper.setVisible(R.id.tv_coupon_des, true);
                helper.setText(R.id.tv_coupon_des, item.getDescription());
            }else {
                //折扣券
                SpanUtils.with(tvCouponNum)
                        .append(item.getCouponAmountStr())
                        .setFontSize(30, true).setBold()
                        .append("折")
                        .setFontSize(15, true)
                        .create();
                helper.setVisible(R.id.tv_coupon_des, false);
            }
            // Button enabled for states 1, 3, 4 and 5; state 4 stays tappable but only shows a
            // not-started toast in onCouponButtonClick.
            int adState = item.getState();
            //操作按钮设置是否可用
            helper.setEnabled(R.id.btn_get_coupon, Utils.include(adState, 1, 3, 4, 5));
            helper.setText(R.id.btn_get_coupon, item.getAdStateStr());

            // The stamp shows when the coupon was already received or the state is 2; state 2
            // picks stamp_loot_all even if hadGet is also true.
            boolean showIconGet = item.getHadGet() || (item.getState() == 2);
            helper.setVisible(R.id.iv_coupon_received, showIconGet);
            if (showIconGet) {
                ImageView ivGet = helper.getView(R.id.iv_coupon_received);
                ivGet.setImageResource((item.getState() == 2) ? R.mipmap.stamp_loot_all : R.mipmap.icon_coupon_yi_ling_qu);
            }
            //使用范围
            helper.setText(R.id.tv_coupon_range, UnusualConstant.PRO_COUPON_TYPE[item.getCouponUsingRange()]);

            // Both branches set the look explicitly so a recycled card that was greyed for state
            // 2, 6, 7 or 8 is restored for other states.
            if (Utils.include(adState, 2, 6, 7, 8)) {
                ViewUtils.setDisabledLook(helper.getView(R.id.proCouponCl), true);
            } else {
                ViewUtils.setDisabledLook(helper.getView(R.id.proCouponCl), false);
            }
            // adState is captured at bind time, so the click acts on the state from the last bind,
            // not on later changes to the bean; taps within 500 ms of the last are dropped.
            ClickUtils.applySingleDebouncing(helper.getView(R.id.btn_get_coupon), 500, view -> onCouponButtonClick(adState, data, view));

        }
    }

    /*******************************************************************************
     **功能描述： 加载广告图片
     ******************************************************************************/
    private void loadAdImage(ImageView imageView, JumpAdImageElement data){
        // Without a picture URL, any earlier image and click handler are cleared and nothing is loaded.
        if (TextUtils.isEmpty(data.getPicUrl())) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            return;
        }

        // FIT_XY stretches the image to the size convert gave the card, so the image's own aspect
        // ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The URL passes through ImageUrlUtils first; the same gray drawable shows while loading
        // and on failure.
        Glide.with(context)
                .load(ImageUrlUtils.getImageUrl(data.getPicUrl()))
                .placeholder(R.drawable.gray_round_3dp_bg)
                .error(R.drawable.gray_round_3dp_bg)
                .into(imageView);
        // The click is attached only when a picture URL exists; the empty branch above removes it.
        ClickUtils.applySingleDebouncing(imageView, 500, view -> onAdImageClick(data, view));
    }
    
    /**
     * Sets the coupon name and end-time text; does nothing when the coupon bean is null.
     */
    private void bindCouponInfo(BaseViewHolder helper, @NonNull JumpAdImageElement data){
        ProCouponInfoBean couponInfoBean = data.getCouponDataVO();
        if(couponInfoBean != null){
            TextView tvName = helper.getView(R.id.tv_coupon_name);
            helper.setText(R.id.tv_coupon_name, couponInfoBean.getCouponName());

            TextView tvTime = helper.getView(R.id.tv_coupon_time);
            helper.setText(R.id.tv_coupon_time, couponInfoBean.getEndTimeDesc());

            helper.setText(R.id.tv_coupon_time, couponInfoBean.getEndTimeDesc());
        }
    }

    /**
     * 跳转
     * @param url
     */
    private void openUrl(String url) {
        // Null or empty URLs are ignored; otherwise the intent comes from MyFlutterBoostUtil and
        // is started with the adapter's context.
        if (TextUtils.isEmpty(url)) return;

        context.startActivity(MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(context, url));
    }

    //领取优惠券
    private void onCouponButtonClick(int couponState, JumpAdImageElement item, View button) {
        // Only state 4 is intercepted here; any other state goes on to handleJump.
        if (couponState == 4) {
            //活动未开始
            ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_coupon_not_start_tips));
        } else {
            handleJump(item);
        }
    }

    //点击广告图片
    private void onAdImageClick(JumpAdImageElement item, View view) {
        handleJump(item);
    }

    /************************************
     * 处理跳转
     ************************************/
    private void handleJump(@NonNull JumpAdImageElement item) {
        // Jump type 3 opens dataId as a URL, 4 posts the coupon-center event, 2 hands the coupon
        // to the listener, 1 posts a recommended product, and any other value may open the
        // gallery.
        switch (item.getJumpType()) {
            case 3:
                openUrl(item.getDataId());
                break;
            case 4:
                //优惠券中心
                gotoCouponCenter();
                break;
            case 2:
                //领取或者使用
                if (couponListener != null) {
                    // The flag is true whenever picUrl is non-null, so an empty but non-null URL
                    // still passes true; the coupon bean passed may itself be null.
                    couponListener.onCouponClick(item.getCouponDataVO(), item.getPicUrl() == null ? false : true);
                }
                break;
            case 1:
                //跳转到推荐商品
                postRecommendProduct(item.getSpuId(), item.getDataId());
                break;
            default:
                if (item.showInGalleryIfNeed()) {
                    // The start index is picUrl's position in imageUrls, or 0 when it is absent:
                    // indexOf returns -1 and Math.max(0, -1) gives 0.
                    context.startActivity(GalleryActivity.newIntent(context, imageUrls, Math.max(0, imageUrls.indexOf(item.getPicUrl()))));
                }
                break;
        }
    }


    @Override
    protected void convert(@NonNull  BaseViewHolder helper, MultiItemEntity item) {

        // Every item is cast to JumpAdImageElement, so each entry in the list must be one or the
        // cast throws ClassCastException.
        JumpAdImageElement data = (JumpAdImageElement) item;

        switch (helper.getItemViewType()) {
            case itemTypeCouponSingle:
                bindCouponInfo(helper, data);
                bindCoupon(helper, data);
                break;
            case ITEM_TYPE_COUPON_DOUBLE:
                //设置宽度
                ViewGroup.LayoutParams layoutParamsCuup = (RecyclerView.LayoutParams) helper.getView(R.id.proCouponCl).getLayoutParams();
                // Half the window minus twice the card's right padding; with a 1080 px window and
                // 20 px padding, 540 - 40 = 500 px.
                layoutParamsCuup.width = DisplayUtils.getWindowWidth(context)/2 - helper.getView(R.id.proCouponCl).getPaddingRight() *2;
                helper.getView(R.id.proCouponCl).setLayoutParams(layoutParamsCuup);
                bindCoupon(helper, data);
                break;
            case ITEM_TYPE_COUPON_MORE:
                ViewGroup.LayoutParams layoutParamsCuupmore = (RecyclerView.LayoutParams) helper.getView(R.id.proCouponCl).getLayoutParams();
                // Same rule with a third of the window; with 1080 px and 20 px padding, 360 - 40 =
                // 320 px.
                layoutParamsCuupmore.width = DisplayUtils.getWindowWidth(context)/3 - helper.getView(R.id.proCouponCl).getPaddingRight()*2;
                helper.getView(R.id.proCouponCl).setLayoutParams(layoutParamsCuupmore);
                bindCoupon(helper, data);
                break;
            case ITEM_TYPE_AD_PIC:
                ImageView adImage = helper.getView(R.id.adImage);
                ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.proAdCl).getLayoutParams();
                // Full window width minus twice the right padding. Without a positive item height,
                // the height is 16:9, and the division truncates first: width 1000 gives 1000 / 16
                // = 62, then 62 * 9 = 558.
                layoutParams.width = DisplayUtils.getWindowWidth(context) - helper.getView(R.id.proAdCl).getPaddingRight()*2;
                if(data.getItemHeight() > 0){
                    layoutParams.height = data.getItemHeight();
                }else {
                    layoutParams.height = (layoutParams.width / 16) * 9;
                }

                helper.getView(R.id.proAdCl).setLayoutParams(layoutParams);
                loadAdImage(adImage, data);
                break;
            case 5:
                //广告，两列
                ViewGroup.LayoutParams layoutParamsAdLarge = (RecyclerView.LayoutParams) helper.getView(R.id.proAdCl).getLayoutParams();
                // Half the window minus twice the 5 dp gap; at density 3 the gap is 15 px, so a
                // 1080 px window gives 540 - 30 = 510 px.
                layoutParamsAdLarge.width = DisplayUtils.getWindowWidth(context)/2 - DisplayUtils.dip2px(context, gridMarginDp) *2;
                if(data.getItemHeight() > 0){
                    layoutParamsAdLarge.height = data.getItemHeight();
                }else {
                    layoutParamsAdLarge.height = (layoutParamsAdLarge.width / 16) * 9;
                }
                helper.getView(R.id.proAdCl).setLayoutParams(layoutParamsAdLarge);
                ImageView adImageLarge = helper.getView(R.id.adImage);
                loadAdImage(adImageLarge, data);
                break;
            case 6:
                //广告，三列
                ViewGroup.LayoutParams layoutParamsAdSmall = (RecyclerView.LayoutParams) helper.getView(R.id.proAdCl).getLayoutParams();
                // A third of the window minus twice the gap; at density 3, 360 - 30 = 330 px, with
                // the same 16:9 fallback height.
                layoutParamsAdSmall.width = DisplayUtils.getWindowWidth(context)/3 - DisplayUtils.dip2px(context, gridMarginDp) *2;
                if(data.getItemHeight() > 0){
                    layoutParamsAdSmall.height = data.getItemHeight();
                }else {
                    layoutParamsAdSmall.height = (layoutParamsAdSmall.width / 16) * 9;
                }
                helper.getView(R.id.proAdCl).setLayoutParams(layoutParamsAdSmall);
                ImageView adImageSmall = helper.getView(R.id.adImage);
                loadAdImage(adImageSmall, data);
                break;
            // View types without a case are left unbound.
            default:
                break;
        }

    }

    //前往优惠券中心
    public void gotoCouponCenter() {
        // Only posts the tag with no payload; this adapter does no navigation for the coupon
        // center itself.
        BusUtils.post("pro_detail_goto_center_of_coupon");
    }

    /************************************
     * 跳转到推荐商品
     ************************************/
    public void postRecommendProduct(String spuId, String productId) {
        // Posts nothing unless both the spu id and the product id are non-empty.
        if (TextUtils.isEmpty(spuId) || TextUtils.isEmpty(productId)) return;
        BusUtils.post("pro_detail_recommend_product", new ProDetailBusBean(spuId, productId));
    } 

    /**
     * Assigned only by setData and read when the gallery opens, at tap time.
     */
    private List<String> imageUrls;

    /**
     * Stores the URL list before setList so the rows bound by setList and their later taps see the
     * matching list.
     */
    public void setData(List<MultiItemEntity> data, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        setList(data);
    }

    /**
     * Implemented by the host; receives the coupon bean and whether the element had a picture URL.
     */
    public interface OnCouponClickListener {

        void onCouponClick(ProCouponInfoBean item, boolean showAdImage);

    }


}
