/*
 * Parcels a video entry as three strings, path, url and contentType, in that order. The Creator
 * reads them back by position, so reordering one side swaps the values without any error.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A video of a content: path is the player's video id.
 */
data class MediaFiles(
    @SerializedName("Path") val path: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("ContentType") val contentType: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(url)
        dest.writeString(contentType)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MediaFiles> {
        /**
         * writeString keeps nulls, so a missing path or url comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): MediaFiles =
            MediaFiles(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MediaFiles?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFiles> = Creator()
    }
}
