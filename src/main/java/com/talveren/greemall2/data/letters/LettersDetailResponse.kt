/*
 * Models a letter detail made of display fields and a list of product entries, and is also
 * Parcelable. Parcelling writes one int, which createFromParcel reads and discards. A received
 * copy therefore carries only the property defaults (zeros, empty strings and empty lists), not
 * the sender's values.
 */
package com.talveren.greemall2.data.letters

import android.os.Parcel
import android.os.Parcelable

class LettersDetailResponse() : Parcelable {
    // Only a marker value is parcelled; the properties are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LettersDetailResponse> {
        override fun createFromParcel(parcel: Parcel): LettersDetailResponse {
            // The int must be consumed here so the parcel's read position matches the single
            // writeInt in writeToParcel.
            parcel.readInt()
            return LettersDetailResponse()
        }

        override fun newArray(size: Int): Array<LettersDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    var floatType: Int = 0
    var linkType: Int = 0
    var liveType: Int = 0
    var configValue: String = ""
    var openType: Int = 0
    var putTime: String = ""
    var title: String = ""
    var content: String = ""
    var templateInfoId: Int = 0
    var thumbUrl: String = ""
    var navigationImage: String = ""
    var appUrl: String = ""
    /**
     * Defaults to an empty list rather than null, so callers can iterate it without a null check.
     */
    var skuInfos: List<ProductListBean> = listOf()
    var appletRoomNumber: String = ""

    /**
     * ProductListBean is not Parcelable and has no constructor parameters; every field starts at
     * an empty or zero default.
     */
    class ProductListBean {
        var currentPrice: String = ""
        var thumbUrl: String = ""
        var productId: String = ""
        var productName: String = ""
        var originalPrice: String = ""
        var skuId: String = ""

        var openType: Int = 0

        var inStore: Boolean = false
        var activityLabs: List<String> = listOf()
        var productAttributes: List<String> = listOf()

    }
}
