/*
 * SuperContent is a Gson-mapped content item made of text fields, a Template, a Writer and lists
 * of Files, Ancestors and Properties, and it is Parcelable so it can be passed between Android
 * components. writeToParcel lays out its seventeen fields in constructor order.
 * Creator.createFromParcel must consume them in exactly that sequence, because a Parcel stores no
 * field names and one misplaced read shifts every later value. Each nested object is written by
 * its own writeToParcel and read back through that type's CREATOR.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuperContent(
        @SerializedName("Description") val description: String?,
        @SerializedName("Template") val template: Template?,
        @SerializedName("AssetId") val assetId: Int?,
        @SerializedName("Title") val title: String?,
        @SerializedName("ShortTitle") var shortTitle: String?,
        @SerializedName("Text") val text: String?,
        @SerializedName("Files") val files: List<Files>?,
        @SerializedName("ContentType") val contentType: String?,
        @SerializedName("Ancestors") val ancestors: List<Ancestors>?,
        @SerializedName("Writer") val writer: Writer?,
        @SerializedName("StartDate") val startDate: String?,
        @SerializedName("ModifiedDate") val modifiedDate: String?,
        @SerializedName("Url") val url: String?,
        @SerializedName("Id") val id: String?,
        @SerializedName("CreatedBy") val createdBy: String?,
        @SerializedName("Editor") val editor: String?,
        @SerializedName("Properties") val properties: List<Properties?>?) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Plain strings need no flag, because writeString records null by itself.
        dest.writeString(description)
        val template = this.template
        if (template == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            template.writeToParcel(dest, flags)
        }
        val assetId = this.assetId
        if (assetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag lets a stored 0 be told apart from a missing assetId: for example, 42 is
            // written as 1 then 42, while null is written as 0 alone.
            dest.writeInt(assetId)
        }
        dest.writeString(title)
        dest.writeString(shortTitle)
        dest.writeString(text)
        val files = this.files
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each list is written as a flag, a size and then its elements, so a null list (0) and
            // an empty list (1 followed by size 0) stay distinct.
            dest.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(dest, flags)
            }
        }
        dest.writeString(contentType)
        val ancestors = this.ancestors
        if (ancestors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ancestors.size)
            for (ancestor in ancestors) {
                ancestor.writeToParcel(dest, flags)
            }
        }
        val writer = this.writer
        if (writer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writer.writeToParcel(dest, flags)
        }
        dest.writeString(startDate)
        dest.writeString(modifiedDate)
        dest.writeString(url)
        dest.writeString(id)
        dest.writeString(createdBy)
        dest.writeString(editor)
        val properties = this.properties
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(properties.size)
            // Elements of properties may themselves be null, so unlike files and ancestors, each
            // element carries its own 0/1 flag.
            for (property in properties) {
                if (property == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                property.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuperContent> {
        override fun createFromParcel(parcel: Parcel): SuperContent {
            val description = parcel.readString()
            // The flag is read first, and the nested object is read only when the flag is nonzero,
            // which mirrors the write side.
            val template = if (parcel.readInt() == 0) null else Template.CREATOR.createFromParcel(parcel)
            // The second readInt runs only when the flag is nonzero, so a null assetId consumes
            // one int and a present one consumes two.
            val assetId = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val shortTitle = parcel.readString()
            val text = parcel.readString()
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
            val contentType = parcel.readString()
            val ancestors: ArrayList<Ancestors>?
            if (parcel.readInt() == 0) {
                ancestors = null
            } else {
                val size = parcel.readInt()
                ancestors = ArrayList(size)
                for (i in 0 until size) {
                    ancestors.add(Ancestors.CREATOR.createFromParcel(parcel))
                }
            }
            val writer = if (parcel.readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel)
            val startDate = parcel.readString()
            val modifiedDate = parcel.readString()
            val url = parcel.readString()
            val id = parcel.readString()
            val createdBy = parcel.readString()
            val editor = parcel.readString()
            val properties: ArrayList<Properties?>?
            if (parcel.readInt() == 0) {
                properties = null
            } else {
                val size = parcel.readInt()
                properties = ArrayList(size)
                for (i in 0 until size) {
                    // For example, the list [p, null] is stored as 1, 2, 1, p's data, 0, and is
                    // read back here as two entries, the second of them null.
                    properties.add(if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments are positional and must follow the constructor order, so a change to
            // the constructor needs matching changes in both parcel methods.
            return SuperContent(description, template, assetId, title, shortTitle, text, files, contentType,
                    ancestors, writer, startDate, modifiedDate, url, id, createdBy, editor, properties)
        }

        override fun newArray(size: Int): Array<SuperContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Parcelable lookup needs CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperContent> = Creator()
    }
}
