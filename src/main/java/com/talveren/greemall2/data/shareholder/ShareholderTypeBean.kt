/*
 * Describes one shareholder type with a position, a title and a selection flag, and is Parcelable
 * through a writeToParcel and CREATOR pair that exchange one int.
 */
package com.talveren.greemall2.data.shareholder

import android.os.Parcel
import android.os.Parcelable

class ShareholderTypeBean : Parcelable {
    var position: Int = 0
    var title: String? = null
    /**
     * Selection state, false until set.
     */
    var isSelect: Boolean = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareholderTypeBean> {
        override fun createFromParcel(parcel: Parcel): ShareholderTypeBean {
            // Reads back the one int written, in step with writeToParcel.
            parcel.readInt()
            return ShareholderTypeBean()
        }

        override fun newArray(size: Int): Array<ShareholderTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
