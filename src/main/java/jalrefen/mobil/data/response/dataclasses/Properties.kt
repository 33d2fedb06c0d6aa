/*
 * Holds one property that Gson reads from the JSON keys named in SerializedName, and carries it
 * through an Android Parcel. Creator reads the fields back in the order writeToParcel writes them,
 * and CREATOR exposes Creator to Android.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("IxName") val ixName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String?,
    @SerializedName("SelectValues") val selectValues: List<SelectValues>?,
    @SerializedName("Description") val description: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ixName)
        dest.writeString(name)
        dest.writeString(value)
        // A marker int, 0 for null and 1 otherwise, goes before the list, so a null list comes
        // back as null rather than empty.
        if (selectValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeTypedList(selectValues)
        }
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Properties> {
        /**
         * Reads follow the write order; swapping any two reads shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Properties = Properties(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(SelectValues.CREATOR),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = Creator()
    }
}
