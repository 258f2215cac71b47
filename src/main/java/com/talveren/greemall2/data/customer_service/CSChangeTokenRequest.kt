/*
 * Holds one nullable token string and lets it pass between Android components through a Parcel.
 * writeToParcel and createFromParcel each handle exactly that one string.
 */
package com.talveren.greemall2.data.customer_service

import android.os.Parcel
import android.os.Parcelable

data class CSChangeTokenRequest(var token: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSChangeTokenRequest> {
        override fun createFromParcel(parcel: Parcel): CSChangeTokenRequest {
            // readString returns null when null was written, so a null token survives the round
            // trip unchanged.
            return CSChangeTokenRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<CSChangeTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
