/*
 * Wraps a single nullable subToken string as a Parcelable value. writeToParcel and
 * createFromParcel each touch exactly one string, so the two stay in step.
 */
package com.talveren.greemall2.data.customer_service

import android.os.Parcel
import android.os.Parcelable

data class CSChangeTokenResponse(var subToken: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSChangeTokenResponse> {
        override fun createFromParcel(parcel: Parcel): CSChangeTokenResponse {
            // A null subToken written by writeToParcel reads back as null, because the constructor
            // accepts String?.
            return CSChangeTokenResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<CSChangeTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
