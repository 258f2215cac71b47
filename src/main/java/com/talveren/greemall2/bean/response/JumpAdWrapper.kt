package com.talveren.greemall2.bean.response

import android.os.Parcel
import android.os.Parcelable

class JumpAdWrapper() : Parcelable {
    var type: Int = 1
    var jumpType: Int = 1
    var details: List<JumpAdImageElement>? = null
    var background: String? = null

    /**
     * The first argument sets jumpType, not type, so type keeps its default of 1.
     */
    constructor(type: Int, jumpAdvertisePageDetail: List<JumpAdImageElement>?) : this() {
        this.jumpType = type
        this.details = jumpAdvertisePageDetail
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay paired with createFromParcel, which reads exactly this one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 只写入占位标记，属性不参与序列化
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpAdWrapper> {
            // Reads the marker and returns a default instance, so details and background come back
            // null.
            override fun createFromParcel(parcel: Parcel): JumpAdWrapper {
                parcel.readInt()
                return JumpAdWrapper()
            }

            override fun newArray(size: Int): Array<JumpAdWrapper?> {
                return arrayOfNulls(size)
            }

        }
    }
}
