/*
 * Maps a JSON control node that can nest child Controls to any depth, and flattens it into an
 * Android Parcel. writeToParcel and the private Parcel constructor walk the fields in one fixed
 * order, so adding or reordering a field needs the same change on both sides. Nullable values get
 * a 0/1 marker int, and present lists then write their size.
 */
package jalrefen.mobil.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Controls(

	@SerializedName("Code")
	val code: String?,

	@SerializedName("IxName")
	val ixName: String?,

	@SerializedName("ContentCount")
	val contentCount: Int?,

	@SerializedName("Controls")
	val controls: List<Controls?>?,

	@SerializedName("Properties")
	val properties: List<Properties?>?,

	@SerializedName("ContentViews")
	val contentViews: List<ContentViews>?,

	@SerializedName("DataSource")
	val dataSource: DataSource?
) : Parcelable {
	private constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else source.readInt(),
			if (source.readInt() == 0) {
				null
			} else {
				// Each element is preceded by a null marker
				val size = source.readInt()
				val tmpControls = ArrayList<Controls?>(size)
				repeat(size) {
					// Child Controls recurse through CREATOR, so the nesting is read depth-first
					// in the same order it was written.
					tmpControls.add(if (source.readInt() == 0) null else Controls.CREATOR.createFromParcel(source))
				}
				tmpControls
			},
			if (source.readInt() == 0) {
				null
			} else {
				val size = source.readInt()
				val tmpProperties = ArrayList<Properties?>(size)
				repeat(size) {
					tmpProperties.add(if (source.readInt() == 0) null else Properties.CREATOR.createFromParcel(source))
				}
				tmpProperties
			},
			if (source.readInt() == 0) {
				null
			} else {
				// Elements are written back to back, without a per-element null marker
				val size = source.readInt()
				val tmpContentViews = ArrayList<ContentViews>(size)
				repeat(size) { tmpContentViews.add(ContentViews.CREATOR.createFromParcel(source)) }
				tmpContentViews
			},
			if (source.readInt() == 0) null else DataSource.CREATOR.createFromParcel(source)
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
		writeString(code)
		writeString(ixName)
		// A count of 5 writes 1 then 5, while null writes only 0, which keeps the reader aligned.
		if (contentCount == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(contentCount)
		}
		if (controls == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Elements of controls and properties may be null, so each element gets its own marker
			// int below. For example, a list of three with the middle one null writes 1, 3, 1,
			// payload, 0, 1, payload.
			controls.let { writeInt(it.size) }
			controls.forEach {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
		}
		if (properties == null) {
			writeInt(0)
		} else {
			writeInt(1)
			properties.let { writeInt(it.size) }
			properties.forEach {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
		}
		if (contentViews == null) {
			writeInt(0)
		} else {
			writeInt(1)
			contentViews.let { writeInt(it.size) }
			contentViews.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		if (dataSource == null) {
			writeInt(0)
		} else {
			writeInt(1)
			dataSource.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Controls> = object : Parcelable.Creator<Controls> {
			override fun createFromParcel(source: Parcel): Controls = Controls(source)
			override fun newArray(size: Int): Array<Controls?> = arrayOfNulls(size)
		}
	}
}
