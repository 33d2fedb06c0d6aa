/*
 * Carries a tag's IxName and Name from JSON and parcels them as two strings, written and read in
 * the same order.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentTags(
    @SerializedName("IxName") val ixName: String?,
    @SerializedName("Name") val name: String?
) : Parcelable{
    /**
     * Reads ixName first, then name, mirroring writeToParcel; swapping either side swaps the two
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ixName)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup can rebuild ContentTags.
     */
    companion object CREATOR : Parcelable.Creator<ContentTags> {
        override fun createFromParcel(parcel: Parcel): ContentTags {
            return ContentTags(parcel)
        }

        override fun newArray(size: Int): Array<ContentTags?> {
            return arrayOfNulls(size)
        }
    }
}
