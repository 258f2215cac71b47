/*
 * Holds the graphic-detail data of a product page and lets it pass through a Parcel. The fields
 * are content text, spec attributes, a size-chart link, video links, shop recommendations and
 * jump-ad wrappers. writeToParcel and CREATOR.createFromParcel handle the same eight fields in the
 * same order. Adding or moving a field in only one of them shifts every later read.
 */
package com.talveren.greemall2.productdetail.bean

import android.os.Parcel
import android.os.Parcelable
import com.talveren.greemall2.bean.response.JumpAdWrapper
import com.talveren.greemall2.bean.response.`object`.AttrDetailsBean

/**
 * <p>
 *      处理商品详情图文数据封装类
 * </p>
*/
class ProGraphicDetailItemBean : Parcelable {

    // 内容详情
    var contentDetail: String? = null

    // 规格参数详情
    var specDetail: List<AttrDetailsBean>? = null

    // 尺码表链接地址
    var sizeUrl: String? = null

    // 视频
    var videoUrl: String? = null
    var videoImgUrl: String? = null

    // 店铺相关推荐
    var shopAds: List<DetailShopAdBean>? = null

    var jumpAdWrappers: List<JumpAdWrapper>? = null

    /**
     * Defaults to 1 on a new bean; it is written last and read last, so a rebuilt bean keeps the
     * value it had before writing.
     */
    var itemType = 1

    override fun describeContents(): Int = 0

    // 写入全部字段，顺序与 createFromParcel 的读取一致
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentDetail)
        dest.writeTypedList(specDetail)
        dest.writeString(sizeUrl)
        dest.writeString(videoUrl)
        dest.writeString(videoImgUrl)
        dest.writeTypedList(shopAds)
        dest.writeTypedList(jumpAdWrappers)
        dest.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<ProGraphicDetailItemBean> {
        override fun createFromParcel(parcel: Parcel): ProGraphicDetailItemBean {
            val bean = ProGraphicDetailItemBean()
            bean.contentDetail = parcel.readString()
            // A list written as null comes back null and an empty list comes back empty, so the
            // nullable list fields survive the round trip.
            bean.specDetail = parcel.createTypedArrayList(AttrDetailsBean.CREATOR)
            bean.sizeUrl = parcel.readString()
            bean.videoUrl = parcel.readString()
            bean.videoImgUrl = parcel.readString()
            bean.shopAds = parcel.createTypedArrayList(DetailShopAdBean.CREATOR)
            bean.jumpAdWrappers = parcel.createTypedArrayList(JumpAdWrapper.CREATOR)
            bean.itemType = parcel.readInt()
            return bean
        }

        override fun newArray(size: Int): Array<ProGraphicDetailItemBean?> = arrayOfNulls(size)
    }
}
