/*
 * Carries the body of a device registration and can be written to an Android Parcel and read back
 * from it. Every field is nullable. writeToParcel and the Parcel constructor must read and write
 * the fields in the same order, or each later read shifts onto the wrong value. The CREATOR
 * companion rebuilds instances through that constructor.
 */
package com.norlavik.push.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterRequest(
    val topics: List<String>?,
    val externalMemberId: String?,
    val externalDeviceId: String?,
    val deviceToken: String?,
    val platformId: Int?,
    val allowNotification: Boolean?,
    val timeZone: String?,
    val segments: Map<String, String>?
) : Parcelable {
    // Nullable boxed values and the map are preceded by a presence flag (1 = present, 0 = null).
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size is read only when the flag was 1. For example, a map with two entries is
            // read as 1, 2, then key, value, key, value.
            val mapSize = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(mapSize)
            for (i in 0 until mapSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                map.put(key, value)
            }
            // Entries come back in the order they were written, because LinkedHashMap keeps
            // insertion order.
            map as Map<String, String>
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(topics)
        parcel.writeString(externalMemberId)
        parcel.writeString(externalDeviceId)
        parcel.writeString(deviceToken)
        if (platformId != null) {
            parcel.writeInt(1)
            parcel.writeInt(platformId)
        } else {
            parcel.writeInt(0)
        }
        if (allowNotification != null) {
            parcel.writeInt(1)
            // The Boolean is written as 1 or 0 after its flag, so false reads back as false rather
            // than as null.
            parcel.writeInt(if (allowNotification) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(timeZone)
        if (segments != null) {
            parcel.writeInt(1)
            parcel.writeInt(segments.size)
            for ((key, value) in segments) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterRequest {
            return RegisterRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
