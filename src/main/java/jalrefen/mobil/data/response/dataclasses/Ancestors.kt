/*
 * Holds one ancestor entry that Gson fills from JSON and that can pass between Android components
 * as a Parcelable. writeToParcel writes the seven strings in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together or values land
 * in the wrong fields.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ancestors(
    @SerializedName("Id") val id: String?,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Path") val path: String?,
    @SerializedName("IxName") var ixName: String?,
    @SerializedName("SelfPath") val selfPath: String?,
    @SerializedName("Url") val url: String?
) : Parcelable {
    /**
     * Each readString result may be null, which the nullable String parameters accept as is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(ixName)
        parcel.writeString(selfPath)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR by name to rebuild instances; newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Ancestors> {
        override fun createFromParcel(parcel: Parcel): Ancestors {
            return Ancestors(parcel)
        }

        override fun newArray(size: Int): Array<Ancestors?> {
            return arrayOfNulls(size)
        }
    }
}
