/*
 * SelectValues is a Gson-mapped record of three nullable strings that is also Parcelable. The
 * parcel holds the three strings in declaration order without presence flags, and Creator reads
 * them back in that same order.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SelectValues(@SerializedName("IxName") val ixName:String?,
                        @SerializedName("Value") val value:String?,
                        @SerializedName("Selected") val selected:String?):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ixName)
        dest.writeString(value)
        dest.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectValues> {
        override fun createFromParcel(parcel: Parcel): SelectValues {
            // Kotlin evaluates arguments from left to right, so these reads match the write order
            // of ixName, value and selected.
            return SelectValues(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectValues> = Creator()
    }
}
