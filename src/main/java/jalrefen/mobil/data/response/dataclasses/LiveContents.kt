/*
 * Parcels one live-article entry field by field, and the Creator reads the fields back in the
 * exact order writeToParcel writes them. The nullable list and the Int are each preceded by a 0/1
 * presence flag. Strings need no flag because writeString keeps null.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One entry of a live (timeline) article.
 */
data class LiveContents(
    @SerializedName("InputTime") val inputTime: String?,
    @SerializedName("SaveDate") val saveDate: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("EmbedCode") val embedCode: String?,
    @SerializedName("Files") val files: List<Files>?,
    @SerializedName("ReferrerLink") val referrerLink: String?,
    @SerializedName("OrderBy") val orderBy: Int?,
    @SerializedName("TimeFormat") val timeFormat: String?,
    @SerializedName("CustomCssClassName") val customCssClassName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inputTime)
        dest.writeString(saveDate)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(embedCode)
        // A 0 flag stands for a null list; a list that was written, even an empty one, is read
        // back as a list.
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeTypedList(files)
        }
        dest.writeString(referrerLink)
        if (orderBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // orderBy is smart-cast to Int after the null check because it is a val of this class.
            dest.writeInt(orderBy)
        }
        dest.writeString(timeFormat)
        dest.writeString(customCssClassName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LiveContents> {
        /**
         * The arguments are positional and follow the constructor order, which matches the write
         * order; adding a field means changing all three in step.
         */
        override fun createFromParcel(parcel: Parcel): LiveContents = LiveContents(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Files.CREATOR),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LiveContents?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveContents> = Creator()
    }
}
