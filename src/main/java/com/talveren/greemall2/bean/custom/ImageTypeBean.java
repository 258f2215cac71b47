/*
 * Describes one after-sale photo slot: descName labels the slot, url points at its image, and two
 * flags mark the display mode and whether the image is local. The is...Type methods classify the
 * slot by comparing descName with localized string resources, so they only match when descName was
 * set from those same resources. isHasUrl and isUploadUrl treat an empty url, or one equal to the
 * fixed placeholder literal, as having no image.
 */
package com.talveren.greemall2.bean.custom;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

/**
 * 图片类型的bean：desc描述
 */

public class ImageTypeBean {

    private String descName;
    private String url;
    private boolean isNormal;//true正常展示类型，false多加一个最多上传张数的文本类型
    private boolean isLocal;//true:本地图片，false：网络图片(本地图片的话，就要从本地加载图片。)

    public String getDescName() {
        return descName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 是否是破损类型
     *
     * @return
     */
    public boolean isBreakageType() {
        // Looks up the resource text on every call and compares it with descName; the other
        // is...Type checks work the same way, each against its own resource.
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_breakage));
    }

    /**
     * 是否是快递单类型
     *
     * @return
     */
    public boolean isCourierType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_courier));
    }

    /**
     * 是否是商品实物（包含实物）
     *
     * @return
     */
    public boolean isGoodType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_good));
    }

    /**
     * 是否有url
     *
     * @return
     */
    public boolean isHasUrl() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A url equal to the placeholder literal counts as absent, e.g. url "占位图" gives false,
        // while any other non-empty url gives true.
        return !TextUtils.equals(url, "占位图") ;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /**
     * 是否是型号和编号的类型
     *
     * @return
     */
    public boolean isModelType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_model));
    }

    public boolean isNormal() {
        return isNormal;
    }

    /**
     * 是否是上传图片最大张数
     *
     * @return
     */
    public boolean isNormalType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_max_limit));
    }

    /**
     * 是否是其他类型伙
     *
     * @return
     */
    public boolean isOtherType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_other));
    }

    /**
     * 是否是外包装的类型
     *
     * @return
     */
    public boolean isOuterPackagingType() {
        return StringUtils.equals(descName, StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
    }

    /**
     * 是否有上传地址
     *
     * @return 有url 并且是本地地址
     */
    public boolean isUploadUrl() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Applies the same url test as isHasUrl and also requires isLocal, so only local images
        // qualify; e.g. a non-empty network url with isLocal false returns false.
        return !TextUtils.equals(url, "占位图") && isLocal;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
