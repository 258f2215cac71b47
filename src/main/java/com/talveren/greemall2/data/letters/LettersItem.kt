/*
 * Describes one entry in a letters list. Its four string fields are mapped from JSON keys of the
 * same names, and the entry can be passed through a Parcel.
 */
package com.talveren.greemall2.data.letters

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LettersItem(
    @Json(name = "id") val id: String = "",
    @Json(name = "picUrl") val picUrl: String = "",
    @Json(name = "publishTime") val publishTime: String = "",
    @Json(name = "title") val title: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order fixed here sets the read order in createFromParcel: id, picUrl,
        // publishTime, title.
        parcel.writeString(id)
        parcel.writeString(picUrl)
        parcel.writeString(publishTime)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LettersItem> {
        override fun createFromParcel(parcel: Parcel): LettersItem {
            // The non-null assertions hold because every property is a non-null String, so
            // writeToParcel never writes null. The reads must follow the write order, or the
            // fields swap.
            return LettersItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LettersItem?> {
            return arrayOfNulls(size)
        }
    }
}
