package com.talveren.greemall2.constant;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.utils.ImageUrlUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Values the app keeps in memory while it runs (set by one screen, read by another) and the fixed
 * label lists of the product screens.
 */
public class UnusualConstant {

    /**
     * Fill-order: whether the shops list shows its web switch on; FillOrderFragment flips it.
     */
    public static boolean IS_WEB_VIEW = false;

    /**
     * errorKey of the last WeChat login that needs a phone binding, for the captcha screen.
     */
    public static String WE_CHAT_ERROR_KEY;

    /**
     * Picture of the login page banner, once loaded.
     */
    public static String LOGIN_ADV_PATH;

    /**
     * Set after the one-key login was used up (too many tries); the one-key entry is then hidden.
     */
    public static boolean isBeyondOneKeyLoginType = false;

    /**
     * Whether the new-user gift dialog may be shown after this login.
     */
    public static boolean IS_SHOW_NEW_USER_DIALOG = false;

    /**
     * The phone area (code and number rule) chosen on the login screen; GetPhoneArea.saveLocalArea
     * sets it.
     */
    public static PhoneAreaResponse.CountryBean LOGIN_PHONE_AREA;

    public static final String CUSTOMER_SERVICE_PHONE = "4008888888";

    /**
     * Product detail tabs by item type: 1 description or video, 2 specs, 3 service, 4 policy.
     */
    public static final String[] PRO_GRAPHIC_LIST = {"商品介绍", "规格参数", "售后服务", "价格说明"};

    /**
     * Coupon range labels by couponUsingRange (1 to 5; 4 and 5 share one).
     */
    public static final String[] PRO_COUPON_TYPE = {"", "全场通用", "指定商品可用", "指定品类可用", "指定店铺可用", "指定店铺可用"};

    /**
     * Customer nature 1 and 2.
     */
    public static final String[] PRO_BUSINESS_USER_TYPE_LIST = {"个人", "企业"};

    /**
     * The product screen's "more" menu rows, in the order their click positions are handled.
     */
    public static final List<String> PRO_MORE_MENU = Arrays.asList("消息", "首页", "搜索", "购物车", "我的收藏", "浏览历史");

    /**
     * Loads an image address from the backend into a list row (data-binding rows call this).
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(ImageUrlUtils.getImageUrl(url))
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(imageView);
    }

    /**
     * Same as loadImage, with the drawable shown while loading and on error (an avatar's default
     * head picture).
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext())
                .load(ImageUrlUtils.getImageUrl(url))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
