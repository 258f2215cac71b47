package com.talveren.greemall2.productdetail.bean

import android.os.Parcel
import android.os.Parcelable

class DetailShopAdBean : Parcelable {

    var created: String? = null
    var id: Int = 0
    var shopId: Int = 0
    var type: Int = 0
    var url: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker int goes into the parcel; none of the five fields are written.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailShopAdBean> {
        override fun createFromParcel(parcel: Parcel): DetailShopAdBean {
            // Reads exactly the one int writeToParcel wrote; the returned bean has ids 0 and
            // strings null.
            parcel.readInt()
            return DetailShopAdBean()
        }

        override fun newArray(size: Int): Array<DetailShopAdBean?> {
            return arrayOfNulls(size)
        }
    }
}
