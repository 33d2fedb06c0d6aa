/*
 * Maps a JSON data source with its Content items and copies it into and out of an Android Parcel.
 * The private Parcel constructor reads the four strings, then the count marker and value, then the
 * contents marker, size and items, in exactly the order writeToParcel writes them.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataSource(

	@SerializedName("Id")
	val id: String?,

	@SerializedName("IxName")
	val ixName: String?,

	@SerializedName("Name")
	val name: String?,

	@SerializedName("Description")
	val description: String?,

	@SerializedName("Count")
	val count: Int?,

	@SerializedName("Contents")
	var contents: List<Content>?
) : Parcelable {
	private constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else source.readInt(),
			if (source.readInt() == 0) {
				null
			} else {
				// Elements are written back to back, without a per-element null marker
				val size = source.readInt()
				val tmpContents = ArrayList<Content>(size)
				repeat(size) { tmpContents.add(Content.CREATOR.createFromParcel(source)) }
				tmpContents
			}
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(id)
		writeString(ixName)
		writeString(name)
		writeString(description)
		if (count == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(count)
		}
		// contents is a var, so it is copied to a local before the null check, because Kotlin
		// cannot smart-cast a mutable property.
		val contents = contents
		if (contents == null) {
			writeInt(0)
		} else {
			writeInt(1)
			contents.let { writeInt(it.size) }
			// Items are written with no null marker, which matches the reader calling
			// Content.CREATOR once per counted item.
			contents.forEach {
				it.writeToParcel(dest, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DataSource> = object : Parcelable.Creator<DataSource> {
			override fun createFromParcel(source: Parcel): DataSource = DataSource(source)
			override fun newArray(size: Int): Array<DataSource?> = arrayOfNulls(size)
		}
	}
}
