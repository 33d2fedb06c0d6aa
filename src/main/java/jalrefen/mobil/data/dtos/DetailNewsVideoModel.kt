/*
 * Holds the details of a news video item and lets Android pass it between components inside a
 * Parcel. writeToParcel and the private Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel carries no field names. Each nullable list and Boolean is preceded
 * by an int flag, 0 for null and 1 for present, which the reader checks before reading the value.
 * The platform calls the companion CREATOR to rebuild an instance, and it hands off to that
 * constructor.
 */
package jalrefen.mobil.data.dtos

import android.os.Parcel
import android.os.Parcelable
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.MediaFiles

data class DetailNewsVideoModel(
    var id : String? = null,
    var iid : String? = null,
    var title : String? = null,
    var text : String? = null,
    var description : String? = null,
    var pathString : String? = null,
    var keywordList : String? = null,
    var url : String? = null,
    var contentTags: List<String>? = null,
    var contentType: String? = null,
    var startDate: String? = null,
    var modifiedDate: String? = null,
    var mediaFiles: List<MediaFiles>? = null,
    var isOutVideo: Boolean? = null,
    var showAd: Boolean? = null,
    var showLogo: Boolean? = null,
    var live: Boolean? = null,
    var files: List<Files>? = null

) : Parcelable {
    /**
     * Reads positionally to match writeToParcel, so adding, removing or reordering a field here
     * without the same change there shifts every later read onto the wrong data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<MediaFiles>().apply {
            // The writer puts the element count after the presence flag, so this second int sets
            // how many MediaFiles entries to read.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MediaFiles.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Files>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Files.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes strings directly, then flags each nullable list or Boolean so that null survives the
     * round trip instead of turning into an empty list or false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(iid)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(description)
        parcel.writeString(pathString)
        parcel.writeString(keywordList)
        parcel.writeString(url)
        parcel.writeStringList(contentTags)
        parcel.writeString(contentType)
        parcel.writeString(startDate)
        parcel.writeString(modifiedDate)
        if (mediaFiles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mediaFiles!!.size)
            mediaFiles!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // A Boolean takes two ints: false is written as 1 then 0, which reads back as present and
        // false, while null is written as a single 0.
        if (isOutVideo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOutVideo!!) 1 else 0)
        }
        if (showAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAd!!) 1 else 0)
        }
        if (showLogo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLogo!!) 1 else 0)
        }
        if (live == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (live!!) 1 else 0)
        }
        // Each Files entry writes itself with the same flags right after the count, matching the
        // CREATOR loop in the constructor.
        if (files == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(files!!.size)
            files!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no field here declares special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray supplies typed arrays of
     * empty slots.
     */
    companion object CREATOR : Parcelable.Creator<DetailNewsVideoModel> {
        override fun createFromParcel(parcel: Parcel): DetailNewsVideoModel {
            return DetailNewsVideoModel(parcel)
        }

        override fun newArray(size: Int): Array<DetailNewsVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
