/*
 * Regions is a Gson-mapped response item that holds a name and a list of Controls, and it is also
 * a Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: first the ixName string,
 * then the controls flag, the count and each Controls record.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Regions(@SerializedName("IxName") val ixName: String?,
                   @SerializedName("Controls") val controls: List<Controls>?):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so ixName needs no presence flag of its own.
        dest.writeString(ixName)
        // Presence flag, then size and each element without per-item flags
        val controls = this.controls
        if (controls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(controls.size)
            for (control in controls) {
                control.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Regions> {
        override fun createFromParcel(parcel: Parcel): Regions {
            val ixName = parcel.readString()
            val controls: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                controls = null
            } else {
                // For example, a flag of 1 and a size of 2 lead to two Controls.CREATOR reads,
                // which rely on Controls reading back exactly what its writeToParcel wrote.
                val size = parcel.readInt()
                controls = ArrayList(size)
                for (i in 0 until size) {
                    controls.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            return Regions(ixName, controls)
        }

        override fun newArray(size: Int): Array<Regions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, and the Parcelable lookup needs it in that
         * form.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Regions> = Creator()
    }
}
