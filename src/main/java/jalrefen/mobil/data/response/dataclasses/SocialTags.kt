/*
 * SocialTags maps the Gson fields Type and Tag to two nullable strings and parcels them as type
 * and then tag, which Creator reads back in that order.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialTags(@SerializedName("Type") val type: String?,
                      @SerializedName("Tag") val tag:String?):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SocialTags> {
        override fun createFromParcel(parcel: Parcel): SocialTags {
            // The order of the arguments matters here, because swapping the two reads would put
            // the tag value into type.
            return SocialTags(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SocialTags?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialTags> = Creator()
    }
}
