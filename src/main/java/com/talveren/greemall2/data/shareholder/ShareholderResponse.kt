/*
 * Holds a nullable string payload and is Parcelable; writeToParcel and the CREATOR are paired so
 * that what one writes the other reads back in the same order.
 */
package com.talveren.greemall2.data.shareholder

import android.os.Parcel
import android.os.Parcelable

class ShareholderResponse : Parcelable {

    var data: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareholderResponse> {
        override fun createFromParcel(parcel: Parcel): ShareholderResponse {
            // Consumes the single int that writeToParcel puts in, so the parcel position stays in
            // step before a new instance is returned.
            parcel.readInt()
            return ShareholderResponse()
        }

        override fun newArray(size: Int): Array<ShareholderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
