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
        // A marker int goes into the parcel, followed by the five fields.
        out.writeInt(1)
        out.writeString(created)
        out.writeInt(id)
        out.writeInt(shopId)
        out.writeInt(type)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailShopAdBean> {
        override fun createFromParcel(parcel: Parcel): DetailShopAdBean {
            // Reads the marker int and the five fields in the order writeToParcel wrote them.
            parcel.readInt()
            val bean = DetailShopAdBean()
            bean.created = parcel.readString()
            bean.id = parcel.readInt()
            bean.shopId = parcel.readInt()
            bean.type = parcel.readInt()
            bean.url = parcel.readString()
            return bean
        }

        override fun newArray(size: Int): Array<DetailShopAdBean?> {
            return arrayOfNulls(size)
        }
    }
}
