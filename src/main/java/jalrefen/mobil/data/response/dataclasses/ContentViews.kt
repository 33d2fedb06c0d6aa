/*
 * Holds one JSON-mapped item that Gson fills through the SerializedName keys, and carries it
 * across an Android Parcel. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order: five strings, then the files list, then content. Each nullable nested
 * value is prefixed by an int marker, 0 for null and 1 for present, and a present list also writes
 * its size before its elements.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentViews(

	@SerializedName("Url")
	val url: String? = null,

	@SerializedName("Id")
	val id: String? = null,

	@SerializedName("ModifiedDate")
	val modifiedDate: String? = null,

	@SerializedName("Title")
	val title: String? = null,

	@SerializedName("ShortTitle")
	val shortTitle: String? = null,

	@SerializedName("Files")
	val files: List<Files>? = null,

	@SerializedName("Content")
	val content: Content? = null
) : Parcelable {
	private constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) {
				null
			} else {
				// Elements are written back to back, without a per-element null marker
				val size = source.readInt()
				val tmpFiles = ArrayList<Files>(size)
				repeat(size) { tmpFiles.add(Files.CREATOR.createFromParcel(source)) }
				tmpFiles
			},
			if (source.readInt() == 0) null else Content.CREATOR.createFromParcel(source)
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(url)
		writeString(id)
		writeString(modifiedDate)
		writeString(title)
		writeString(shortTitle)
		// With two files the stream gets 1, then 2, then both Files payloads in order, and the
		// reader depends on exactly this sequence.
		if (files == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(files.size)
			files.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		if (content == null) {
			writeInt(0)
		} else {
			writeInt(1)
			content.writeToParcel(this, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContentViews> = object : Parcelable.Creator<ContentViews> {
			override fun createFromParcel(source: Parcel): ContentViews = ContentViews(source)
			override fun newArray(size: Int): Array<ContentViews?> = arrayOfNulls(size)
		}
	}
}
