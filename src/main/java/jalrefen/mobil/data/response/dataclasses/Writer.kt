/*
 * Describes a writer record that Gson fills from keys such as Id, FullName and Files, and passes
 * it between components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * createFromParcel must read them back in exactly that order. writeString and readString handle
 * null strings themselves, so only order and the two lists need their own presence flags.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Writer(
    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("Url")
    val url: String? = null,

    @SerializedName("Order")
    val order: Int? = null,

    @SerializedName("FullName")
    val fullName: String? = null,

    @SerializedName("SocialTags")
    val socialTags: List<SocialTags>? = null,

    @SerializedName("SelfPath")
    val selfPath: String? = null,

    @SerializedName("Files")
    val files: ArrayList<Files>? = null
) : Parcelable {

    // Nullable values are preceded by 0 (null) or 1 (present); lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, an order of 5 is written as 1 and then 5, while a null order is just 0.
            // The reader must therefore not read a second int in the null case.
            dest.writeInt(order)
        }
        dest.writeString(fullName)
        if (socialTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(socialTags.size)
            // Each tag writes its fields inline with no length prefix, so any mismatch in
            // SocialTags shifts every field read after it.
            for (tags in socialTags) {
                tags.writeToParcel(dest, flags)
            }
        }
        dest.writeString(selfPath)
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android uses
     * to unparcel a Writer.
     */
    companion object CREATOR : Parcelable.Creator<Writer> {
        override fun createFromParcel(parcel: Parcel): Writer {
            val id = parcel.readString()
            val url = parcel.readString()
            // The flag is read first, and the second readInt runs only when the flag is non-zero.
            // This matches the one or two ints that writeToParcel wrote.
            val order = if (parcel.readInt() == 0) null else parcel.readInt()
            val fullName = parcel.readString()
            val socialTags: ArrayList<SocialTags>?
            if (parcel.readInt() == 0) {
                socialTags = null
            } else {
                val size = parcel.readInt()
                socialTags = ArrayList(size)
                for (i in 0 until size) {
                    socialTags.add(SocialTags.CREATOR.createFromParcel(parcel))
                }
            }
            val selfPath = parcel.readString()
            val files: ArrayList<Files>?
            if (parcel.readInt() == 0) {
                files = null
            } else {
                val size = parcel.readInt()
                files = ArrayList(size)
                for (i in 0 until size) {
                    files.add(Files.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments follow constructor order, and the lists come back as ArrayList
            // whatever List type was written.
            return Writer(id, url, order, fullName, socialTags, selfPath, files)
        }

        override fun newArray(size: Int): Array<Writer?> {
            return arrayOfNulls(size)
        }
    }
}
