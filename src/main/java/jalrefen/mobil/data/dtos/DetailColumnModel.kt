/*
 * Carries one article's detail data through Android Parcels: its text fields, writer contact
 * details, file lists, lists of Controls for named page regions and an optional featured
 * DataSource. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two sequences must always be edited together. A
 * field added, removed or moved on one side only shifts every later read onto the wrong bytes.
 * Lists of Files and Controls are written element by element through each element's own
 * writeToParcel and rebuilt through that type's CREATOR. The CREATOR companion field is how the
 * platform finds the reader.
 */
package jalrefen.mobil.data.dtos

import android.os.Parcel
import android.os.Parcelable
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.Files

/**
 * Every property is a nullable var defaulting to null, so DetailColumnModel() yields an empty
 * instance. Because this is a data class, equals and hashCode cover these mutable properties, and
 * changing one after the object is stored in a hash-based collection changes its hash.
 */
data class DetailColumnModel(
    var id: String? = null,
    var iid: String? = null,
    var title: String? = null,
    var text: String? = null,
    var url: String? = null,
    var description: String? = null,
    var contentTags: List<String>? = null,
    var contentType: String? = null,
    var pathString: String? = null,
    var keywordList: String? = null,
    var startDate: String? = null,
    var modifiedDate: String? = null,
    var writerId: String? = null,
    var writerFullName: String? = null,
    var writerFiles: List<Files>? = null,
    var writerFacebook: String? = null,
    var writerEmail: String? = null,
    var writerTwitter: String? = null,
    var writerInstagram: String? = null,
    var writerWhatsapp: String? = null,
    var writerUrl: String? = null,
    var writerSelfPath: String? = null,
    var writerImage: String? = null,
    var files: List<Files>? = null,
    var oopRegion: List<Controls>? = null,
    var headerBottomRegion: List<Controls>? = null,
    var beginOfArticleRegion: List<Controls>? = null,
    var titleTopRegion: List<Controls>? = null,
    var titleBottomRegion: List<Controls>? = null,
    var spotTopRegion: List<Controls>? = null,
    var spotBottomRegion: List<Controls>? = null,
    var endOfTextRegion: List<Controls>? = null,
    var galleryAdMiddleRegion: List<Controls>? = null,
    var endOfArticleRegion: List<Controls>? = null,
    var featuredNews: DataSource? = null
    ):Parcelable {
    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable list or object is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside with, bare writeX calls go to dest, and the nested forEach lambdas still see dest
        // as this, which is what each element's writeToParcel receives.
        with(dest) {
            writeString(id)
            writeString(iid)
            writeString(title)
            writeString(text)
            writeString(url)
            writeString(description)
            // writeStringList records a null list itself, so contentTags needs no separate flag;
            // the reader's createStringArrayList undoes it and hands back an ArrayList or null.
            writeStringList(contentTags)
            writeString(contentType)
            writeString(pathString)
            writeString(keywordList)
            writeString(startDate)
            writeString(modifiedDate)
            writeString(writerId)
            writeString(writerFullName)
            // Resulting layout, as an example: a null writerFiles becomes the single int 0, while
            // a two-element list becomes 1, then 2, then the first element's fields followed by
            // the second's.
            if (writerFiles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The ?.let re-checks null because a var property cannot be smart-cast after the
                // == null test. Inside it, the size is written before the elements, because the
                // reader needs the count before its loop.
                writerFiles?.let {
                    writeInt(it.size)
                    it.forEach {
                        // Each element receives the same flags that this object was given.
                        it.writeToParcel(this, flags)
                    }
                }
            }
            // These eight writer strings sit after the writerFiles block; the reader takes them in
            // this same order.
            writeString(writerFacebook)
            writeString(writerEmail)
            writeString(writerTwitter)
            writeString(writerInstagram)
            writeString(writerWhatsapp)
            writeString(writerUrl)
            writeString(writerSelfPath)
            writeString(writerImage)
            // An empty list is written as flag 1 and count 0, so it comes back as an empty list
            // rather than null.
            if (files == null) {
                writeInt(0)
            } else {
                writeInt(1)
                files?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            // The ten region lists follow in this fixed sequence, from oopRegion through
            // endOfArticleRegion, and each uses the same flag, count and element layout as the
            // file lists.
            if (oopRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                oopRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (headerBottomRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                headerBottomRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (beginOfArticleRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                beginOfArticleRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (titleTopRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                titleTopRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (titleBottomRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                titleBottomRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (spotTopRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                spotTopRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (spotBottomRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                spotBottomRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (endOfTextRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                endOfTextRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (galleryAdMiddleRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                galleryAdMiddleRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (endOfArticleRegion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                endOfArticleRegion?.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            // featuredNews is a single object, so only the presence flag precedes its fields and
            // no count is written.
            if (featuredNews == null) {
                writeInt(0)
            } else {
                writeInt(1)
                featuredNews?.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Mirrors writeToParcel step for step: every read consumes the next value in the parcel, so
     * correctness depends only on the read order matching the write order.
     */
    class Creator : Parcelable.Creator<DetailColumnModel> {
        override fun createFromParcel(parcel: Parcel): DetailColumnModel {
           // Kotlin evaluates named arguments in the order they are written at the call site. That
           // textual order, not the constructor's parameter order, fixes the read sequence, so
           // rearranging these arguments changes what each field receives.
           return DetailColumnModel(
               id = parcel.readString(),
               iid = parcel.readString(),
               title = parcel.readString(),
               text = parcel.readString(),
                    url = parcel.readString(),
                    description = parcel.readString(),
                    contentTags = parcel.createStringArrayList(),
                    contentType = parcel.readString(),
                    pathString = parcel.readString(),
                    keywordList = parcel.readString(),
            startDate = parcel.readString(),
            modifiedDate = parcel.readString(),
            writerId = parcel.readString(),
            writerFullName = parcel.readString(),
            writerFiles = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Files>()
                // The range is built once, so the count is read a single time before looping. With
                // a count of 0 the loop does not run and the result is an empty list.
                for (i in 0 until parcel.readInt()) {
                    // Relies on Files.CREATOR consuming exactly the values that each element's
                    // writeToParcel produced, so the next element starts at the right position.
                    list.add(Files.CREATOR.createFromParcel(parcel))
                }
                list
            }, writerFacebook = parcel.readString(),
            writerEmail = parcel.readString(),
            writerTwitter = parcel.readString(),
            writerInstagram = parcel.readString(), writerWhatsapp = parcel.readString(), writerUrl = parcel.readString(), writerSelfPath = parcel.readString(), writerImage = parcel.readString(), files = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Files>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Files.CREATOR.createFromParcel(parcel))
                }
                list
            }, oopRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, headerBottomRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, beginOfArticleRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, titleTopRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, titleBottomRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, spotTopRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, spotBottomRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, endOfTextRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, galleryAdMiddleRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, endOfArticleRegion = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Controls>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Controls.CREATOR.createFromParcel(parcel))
                }
                list
            }, featuredNews = if (parcel.readInt() == 0) null else DataSource.CREATOR.createFromParcel(parcel))
        }

        /**
         * The platform uses this to allocate typed arrays when it unparcels an array of these
         * objects. The slots start as null.
         */
        override fun newArray(size: Int): Array<DetailColumnModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<DetailColumnModel> = Creator() }
}
