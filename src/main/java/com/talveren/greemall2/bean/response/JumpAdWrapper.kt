/*
 * Groups a list of JumpAdImageElement entries with two type codes and a background, and passes
 * them between components as a Parcelable. The list is written with writeList and read back with
 * readArrayList using the element class loader, so each element goes through its own writeToParcel
 * and CREATOR. A null list comes back as null, and a non-null list always comes back as an
 * ArrayList.
 */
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
     * Must stay paired with createFromParcel, which reads the fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入全部属性
        parcel.writeInt(type)
        parcel.writeInt(jumpType)
        parcel.writeList(details)
        parcel.writeString(background)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpAdWrapper> {
            // Reads the fields in the order writeToParcel wrote them.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): JumpAdWrapper {
                val wrapper = JumpAdWrapper()
                wrapper.type = parcel.readInt()
                wrapper.jumpType = parcel.readInt()
                wrapper.details = parcel.readArrayList(JumpAdImageElement::class.java.classLoader) as ArrayList<JumpAdImageElement>?
                wrapper.background = parcel.readString()
                return wrapper
            }

            override fun newArray(size: Int): Array<JumpAdWrapper?> {
                return arrayOfNulls(size)
            }

        }
    }
}
