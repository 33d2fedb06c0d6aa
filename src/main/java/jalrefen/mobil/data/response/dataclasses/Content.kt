/*
 * Holds one content record that Gson fills from JSON using the keys in the SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them back in that same
 * order, feeding them by position into the primary constructor. The two sequences must therefore
 * stay the same length, order and type. Nullable ints, nested objects and lists each carry a
 * presence flag, and lists also carry their size. Two secondary constructors and two renamed
 * setters give other ways to build or update a record.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every primary-constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor; fields missing from the JSON then keep their defaults (duration 0, pathUrl empty),
 * since pathUrl has no SerializedName key. As a data class, equals, hashCode and copy cover all of
 * these properties, pathUrl included.
 */
data class Content(
        @SerializedName("AssetId")
        var assetId: Int?=null,
        @SerializedName("PathString")
         var pathString: String?=null,
        @SerializedName("CreatedBy")
        var createdBy: String?=null,
        @SerializedName("Editor")
        var editor: String?=null,
        @SerializedName("Redirect")
        var redirect: String? = null,
        @SerializedName("Writers")
        var writers: ArrayList<Writer>? = null,
        @SerializedName("CommentEnabled")
        val commentEnabled: Boolean? = null,

        @SerializedName("IId")
        val iid: String? = null,

        @SerializedName("Id")
         var id: String? = null,

        @SerializedName("IxName")
        val ixName: String? = null,

        @SerializedName("Title")
         var title: String? = null,

        @SerializedName("ShortTitle")
        val shortTitle: String? = null,

        @SerializedName("Text")
        val text: String? = null,

        @SerializedName("ContentType")
         var contentType: String? = null,

        @SerializedName("Duration")
        val duration: Long = 0L,

        @SerializedName("SelfPath")
        val selfPath: String? = null,

        @SerializedName("Path")
        val path: String? = null,

        @SerializedName("Url")
        var url: String? = null,

        @SerializedName("Ancestors")
        val ancestors: List<Ancestors>? = null,

        @SerializedName("Files")
        var files: List<Files>? = null,

        @SerializedName("Writer")
        var writer: Writer? = null,

        @SerializedName("ModifiedDate")
        val modifiedDate: String? = null,

        @SerializedName("StartDate")
        val startDate: String? = null,

        @SerializedName("Description")
        var description: String? = null,

        @SerializedName("MediaFiles")
        var mediaFiles: List<MediaFiles>? = null,

        @SerializedName("Template")
        val template: Template? = null,

        @SerializedName("Properties")
        val properties: List<Properties>? = null,

        @SerializedName("ContentTags")
        val contentTags: List<ContentTags>? = null,

        @SerializedName("CreatedDate")
        val createdDate: String? = null,

        @SerializedName("Relations")
        val relations: List<SuperContent>? = null,

        @SerializedName("LiveContents")
        val liveContents: List<LiveContents>? = null,

        @SerializedName("EpisodeNumber")
        val episodeNumber: Int? = null,

        @SerializedName("Similars")
        val similars: String? = null,

        @SerializedName("Status")
        val status: String? = null,

        @SerializedName("ViewCount")
        val viewCount: Int? = null,

        @SerializedName("LiveContentEndDate")
        val liveContentEndDate: String? = null,
        var pathUrl:String?=""

) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the wire format: adding, removing or reordering a field
        // here needs the same change in createFromParcel, or every later field is read from the
        // wrong position.
        writeNullableInt(parcel, assetId)
        parcel.writeString(pathString)
        parcel.writeString(createdBy)
        parcel.writeString(editor)
        parcel.writeString(redirect)
        writeTypedItems(parcel, writers, flags)
        // Copied into a local so the null check narrows it to Boolean; a tri-state value takes two
        // ints, e.g. null writes 0, true writes 1 then 1, and false writes 1 then 0.
        val commentEnabled = commentEnabled
        if (commentEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (commentEnabled) 1 else 0)
        }
        parcel.writeString(iid)
        parcel.writeString(id)
        parcel.writeString(ixName)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(text)
        parcel.writeString(contentType)
        // duration is a non-null Long, so it is written bare, with no presence flag.
        parcel.writeLong(duration)
        parcel.writeString(selfPath)
        parcel.writeString(path)
        parcel.writeString(url)
        writeTypedItems(parcel, ancestors, flags)
        writeTypedItems(parcel, files, flags)
        // The nested Writer is written inline through its own writeToParcel rather than with a
        // class name, so the reader must know to call Writer.CREATOR at this exact position.
        writeNullableParcelable(parcel, writer, flags)
        parcel.writeString(modifiedDate)
        parcel.writeString(startDate)
        parcel.writeString(description)
        writeTypedItems(parcel, mediaFiles, flags)
        writeNullableParcelable(parcel, template, flags)
        writeTypedItems(parcel, properties, flags)
        writeTypedItems(parcel, contentTags, flags)
        parcel.writeString(createdDate)
        writeTypedItems(parcel, relations, flags)
        writeTypedItems(parcel, liveContents, flags)
        writeNullableInt(parcel, episodeNumber)
        parcel.writeString(similars)
        parcel.writeString(status)
        writeNullableInt(parcel, viewCount)
        parcel.writeString(liveContentEndDate)
        // pathUrl is the last field, and it matches the final readString in createFromParcel.
        parcel.writeString(pathUrl)
    }

    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    private fun writeNullableParcelable(parcel: Parcel, value: Parcelable?, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    // Any List of Parcelable subtypes is accepted because List is covariant. For example, a list
    // of two items writes 1, 2, item, item, while an empty list writes 1, 0 and reads back as an
    // empty list, not null.
    private fun writeTypedItems(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, meaning the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // The arguments are positional, so each read must sit where the matching write happens
            // in writeToParcel. Named arguments would not change that, since the read order is
            // what counts.
            return Content(
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readTypedItems(parcel, Writer.CREATOR),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readTypedItems(parcel, Ancestors.CREATOR),
                    readTypedItems(parcel, Files.CREATOR),
                    if (parcel.readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readTypedItems(parcel, MediaFiles.CREATOR),
                    if (parcel.readInt() == 0) null else Template.CREATOR.createFromParcel(parcel),
                    readTypedItems(parcel, Properties.CREATOR),
                    readTypedItems(parcel, ContentTags.CREATOR),
                    parcel.readString(),
                    readTypedItems(parcel, SuperContent.CREATOR),
                    readTypedItems(parcel, LiveContents.CREATOR),
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    readNullableInt(parcel),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Reads the presence flag first; the value int is read only when the flag is non-zero,
         * mirroring writeNullableInt.
         */
        private fun readNullableInt(parcel: Parcel): Int? {
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        /**
         * Returns an ArrayList, which fits both the ArrayList-typed writers field and the
         * List-typed fields.
         */
        private fun <T> readTypedItems(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The count comes from the parcel; a count of 0 gives an empty list, and each pass
            // consumes exactly one item from the stream through the given creator.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                list.add(creator.createFromParcel(parcel))
                i++
            }
            return list
        }

        /**
         * Android uses this to create typed arrays when it unparcels arrays of Content.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, and JvmField exposes
         * this companion property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }

    // The setter form the home list uses.
    @JvmName("assignUrl") fun setUrl(value: String?) {
        // The var url already produces a JVM setUrl(String) method, so this explicit setter is
        // renamed to assignUrl for Java callers to avoid a signature clash, while Kotlin callers
        // still call it setUrl.
        url = value
    }

    // Same renaming as above, because pathUrl is also a var and already has a generated
    // setPathUrl.
    @JvmName("assignPathUrl") fun setPathUrl(value: String?) {
        pathUrl = value
    }

    /** The form the notification list builds it in: the address comes as parentUrl. */
    constructor(files: List<Files>?, title: String?, contentType: String?, id: String?, parentUrl: String?) :
            this(files = files, title = title, contentType = contentType, id = id, url = parentUrl)

    /** The form the profile page builds it in: the title comes as name and the id as contentId. */
    constructor(contentType: String?, name: String?, url: String?, contentId: String?, files: List<Files>?) :
            this(contentType = contentType, title = name, url = url, id = contentId, files = files)
}
