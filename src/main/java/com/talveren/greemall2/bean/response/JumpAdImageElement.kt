/*
 * Describes one image entry of a jump advertisement page. It is passed between Android components
 * as a Parcelable and shown in a multi-type list through itemType. Two checks decide how the entry
 * is used: openType 20 with a non-empty appUrl marks an app-link jump, and an entry with a picUrl
 * that is not such a jump is shown in the gallery. writeToParcel and CREATOR must agree on the
 * order and type of all fourteen fields, so a new field needs a matching write and read at the
 * same position in both.
 */
package com.talveren.greemall2.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talveren.greemall2.bean.response.`object`.ProCouponInfoBean

/**
 * 跳转广告页广告内容
 */
class JumpAdImageElement : Parcelable, MultiItemEntity {
    /**
     * 展示图片的链接
     */
    var picUrl: String? = null

    /**
     * 排序字段
     */
    var sort: Int = 0

    /**
     * 目标跳转类型
     */
    var linkType: Int = 0

    var dataId: String? = null

    /**
     * 部分类型跳转多个不同页面
     */
    var jumpType: Int = 1

    /**
     * 商品 id
     */
    var itemId: String? = null

    /**
     * 小程序路径
     */
    var appletUrl: String? = null

    /**
     * 商品 spuId
     */
    var spuId: String? = null

    var couponDataVO: ProCouponInfoBean? = null

    /**
     * layout type
     */
    var iemType: Int = 1

    /**
     * Starts at -1 rather than 0, and the parcel passes the value through unchanged.
     */
    var itemHeight: Int = -1

    /**
     * High Priority
     */
    var openType: Int = 0

    /**
     * High Priority
     */
    var appUrl: String? = null

    var background: String? = null

    /**
     * 跳转到app链接
     */
    fun jumpByAppUrlIfNeed(): Boolean {
        // openType = 20 跳转到app地址
        return openType == 20 && !appUrl.isNullOrEmpty()
    }

    /**
     * 跳转到页面广告页面
     * 1. 该对象含有image地址。
     * 2. 不是app地址跳转
     */
    fun showInGalleryIfNeed(): Boolean {
        // Mirrors jumpByAppUrlIfNeed, so with openType 20 and an empty appUrl this returns
        // true while jumpByAppUrlIfNeed returns false.
        return !picUrl.isNullOrEmpty() && !(openType == 20 && !appUrl.isNullOrEmpty())
    }

    /**
     * Adapters built on MultiItemEntity read this to pick a layout, so iemType's default of 1
     * selects the layout whenever nothing sets it.
     */
    override val itemType: Int
        get() = iemType

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay paired with createFromParcel, which reads the fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入全部属性
        parcel.writeString(picUrl)
        parcel.writeInt(sort)
        parcel.writeInt(linkType)
        parcel.writeString(dataId)
        parcel.writeInt(jumpType)
        parcel.writeString(itemId)
        parcel.writeString(appletUrl)
        parcel.writeString(spuId)
        // writeSerializable requires ProCouponInfoBean to be Serializable; a null coupon is
        // allowed and reads back as null through the nullable cast in createFromParcel.
        parcel.writeSerializable(couponDataVO)
        parcel.writeInt(iemType)
        parcel.writeInt(itemHeight)
        parcel.writeInt(openType)
        parcel.writeString(appUrl)
        parcel.writeString(background)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpAdImageElement> {
            // Reads the fields in the order writeToParcel wrote them.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): JumpAdImageElement {
                // Starts from the defaults (jumpType and iemType 1, itemHeight -1), and the parcel
                // value then overwrites each of them.
                val element = JumpAdImageElement()
                element.picUrl = parcel.readString()
                element.sort = parcel.readInt()
                element.linkType = parcel.readInt()
                element.dataId = parcel.readString()
                element.jumpType = parcel.readInt()
                element.itemId = parcel.readString()
                element.appletUrl = parcel.readString()
                element.spuId = parcel.readString()
                element.couponDataVO = parcel.readSerializable() as ProCouponInfoBean?
                element.iemType = parcel.readInt()
                element.itemHeight = parcel.readInt()
                element.openType = parcel.readInt()
                element.appUrl = parcel.readString()
                element.background = parcel.readString()
                return element
            }

            // Called by the framework when it needs an array of this type; every slot starts as
            // null.
            override fun newArray(size: Int): Array<JumpAdImageElement?> {
                return arrayOfNulls(size)
            }

        }
    }
}
