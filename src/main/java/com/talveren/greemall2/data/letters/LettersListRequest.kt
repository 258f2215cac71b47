/*
 * Carries the page index and page size for a letters list query, both defaulting to 0, and parcels
 * them as two ints.
 */
package com.talveren.greemall2.data.letters

import android.os.Parcel
import android.os.Parcelable

data class LettersListRequest(val pageIndex: Int = 0, val pageSize: Int = 0) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LettersListRequest> {
        override fun createFromParcel(parcel: Parcel): LettersListRequest {
            // The arguments are positional, so the first int read becomes pageIndex and the second
            // becomes pageSize, matching the write order in writeToParcel.
            return LettersListRequest(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LettersListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
