/*
 * Model of a content file, read from JSON by Gson and passed between screens as a Parcelable. The
 * parcel holds url, contentType, fileName and id as strings, then a 0/1 flag and, when the flag is
 * 1, the three MetaData strings. The Creator reads in the same order, so the writer and the reader
 * must change together.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A file (image) of a content. Callers that build one by hand name its address url, imageUrlId or
 * filePath: all three are the file's url.
 */
class Files(
    imageUrlId: String? = null,
    filePath: String? = null,
    @SerializedName("Url") var url: String? = imageUrlId ?: filePath,
    @SerializedName("ContentType") var contentType: String? = null,
    @SerializedName("FileName") var fileName: String? = null,
    @SerializedName(value = "_Id", alternate = ["_id", "Id"]) var id: String? = null,
    @SerializedName("Metadata") var metaData: MetaData? = null
) : Parcelable {

    /**
     * Not Parcelable itself; Files writes its three strings inline.
     */
    data class MetaData(
        @SerializedName("Title") val title: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("EmbedCode") val embedCode: String?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(contentType)
        dest.writeString(fileName)
        dest.writeString(id)
        /**
         * Copied to a local so the smart cast holds: metaData is a var and could change between
         * the null check and the reads.
         */
        val metaData = this.metaData
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(metaData.title)
            dest.writeString(metaData.description)
            dest.writeString(metaData.embedCode)
        }
    }

    // Equal as its data-class siblings are: by the values of its properties.
    override fun equals(other: Any?) = other is Files && url == other.url && contentType == other.contentType &&
        fileName == other.fileName && id == other.id && metaData == other.metaData

    /**
     * Hashes the same five properties that equals compares, so equal Files give equal hashes.
     */
    override fun hashCode() = listOf(url, contentType, fileName, id, metaData).hashCode()

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Files> {
        /**
         * The Creator sets url directly, so imageUrlId and filePath stay null and url's default
         * value is not used.
         */
        override fun createFromParcel(parcel: Parcel): Files = Files(
            url = parcel.readString(),
            contentType = parcel.readString(),
            fileName = parcel.readString(),
            id = parcel.readString(),
            metaData = if (parcel.readInt() == 0) null
            else MetaData(parcel.readString(), parcel.readString(), parcel.readString())
        )

        override fun newArray(size: Int): Array<Files?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Files> = Creator()
    }
}
