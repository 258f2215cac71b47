/*
 * Holds one page of letters results: the page counters, the totals and the LettersItem records.
 */
package com.talveren.greemall2.data.letters

import android.os.Parcel
import android.os.Parcelable

class LettersListResponse() : Parcelable {
    // Only a marker value is parcelled; the properties are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LettersListResponse> {
        override fun createFromParcel(parcel: Parcel): LettersListResponse {
            // Reads and discards the marker so the parcel position stays aligned; the new instance
            // keeps its default values.
            parcel.readInt()
            return LettersListResponse()
        }

        override fun newArray(size: Int): Array<LettersListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The paging properties have private setters, so outside code can read them but not assign
     * them. records is null by default, so readers must handle null.
     */
    var current: Int = 0
        private set
    var pages: Int = 0
        private set
    var records: ArrayList<LettersItem>? = null
        private set
    var size: Int = 0
        private set
    var total: Int = 0
        private set
}
