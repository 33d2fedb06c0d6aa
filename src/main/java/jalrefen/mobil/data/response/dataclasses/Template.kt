/*
 * Holds the Regions list that Gson reads from a response and carries it across Android Parcels as
 * a presence flag, a count and then each Regions item. CREATOR reads that same sequence back, so
 * the write order and the read order must stay in step.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("Regions")
    val regions: List<Regions>?
) : Parcelable {

    // A null list is written as 0, otherwise as 1 followed by the size and the items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (regions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regions.size)
            for (region in regions) {
                // No length is stored for each item, so the reader depends on Regions.CREATOR
                // reading exactly what Regions.writeToParcel wrote.
                region.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            val regions: ArrayList<Regions>?
            if (parcel.readInt() == 0) {
                regions = null
            } else {
                // The size is present only when the flag was 1. For example, a two-item list is
                // stored as 1, 2 and then both items.
                val size = parcel.readInt()
                regions = ArrayList(size)
                for (i in 0 until size) {
                    regions.add(Regions.CREATOR.createFromParcel(parcel))
                }
            }
            return Template(regions)
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }
}
