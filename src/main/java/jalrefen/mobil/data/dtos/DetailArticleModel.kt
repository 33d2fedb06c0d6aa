/*
 * Carries the full content of one article screen, from text and dates to region control lists,
 * writers and live entries, and flattens it into an Android Parcel and back. writeToParcel walks
 * the fields in constructor order. It writes strings directly and wraps each nullable flag, object
 * or list in a presence marker. The nested Creator reads the same sequence back and calls the
 * constructor positionally. The two methods share no state but do share a wire layout, so any
 * field that is added, removed or reordered must change both in step, along with the element
 * types' own parcel formats.
 */
package jalrefen.mobil.data.dtos

import android.os.Parcel
import android.os.Parcelable
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.LiveContents
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * Every property is a nullable var with a default, so an instance can be built empty and filled in
 * later; as a data class, its equals, hashCode and copy cover all thirty constructor properties.
 */
data class DetailArticleModel(
    var id: String ?= null,
    var title: String ?= null,
    var text: String ?= null,
    var description: String ?= null,
    var contentTags: List<String>?= null,
    var contentType: String ?= null,
    var startDate: String ?= null,
    var modifiedDate: String ?= null,
    var editor: String ?= null,
    var isSensitive: Boolean ?= null,
    var keywordList: String ?= null,
    var files: List<Files>?= null,
    var oopRegion: List<Controls>?= null,
    var headerBottomRegion: List<Controls>?= null,
    var beginOfArticleRegion: List<Controls>?= null,
    var titleTopRegion: List<Controls>?= null,
    var titleBottomRegion: List<Controls>?= null,
    var spotTopRegion: List<Controls>?= null,
    var spotBottomRegion: List<Controls>?= null,
    var endOfTextRegion: List<Controls>?= null,
    var writer: Writer?= null,
    var featuredNews: DataSource?=null,
    var writers: List<Writer>?= null,
    var endOfArticleRegion: List<Controls>?= null,
    var spotEmbedVideo: String?= null,
    var pathString: String?= null,
    var iid: String?= null,
    var url: String?= null,
    var liveContents: List<LiveContents>?= emptyList(),
    var liveContentEndDate: String?= null,
) : Parcelable {
    /**
     * Zero tells the framework that this parcel declares no special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values and lists are prefixed with a presence flag (0 = null, 1 = present)
     override fun writeToParcel(dest: Parcel, flags: Int) {
        // Plain strings get no presence flag because Parcel.writeString records null itself and
        // readString returns it, so these are written bare in field order.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(description)
        // A null tag list is covered by Parcel's own string-list encoding, which
        // createStringArrayList on the read side turns back into null or an ArrayList.
        dest.writeStringList(contentTags)
        dest.writeString(contentType)
        dest.writeString(startDate)
        dest.writeString(modifiedDate)
        dest.writeString(editor)
        // Copying into a local lets the compiler smart-cast the mutable property; isSensitive
        // takes one int when null and two when set, so true becomes 1,1, false becomes 1,0 and
        // null becomes 0.
        val sensitive = this.isSensitive
        if (sensitive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sensitive) 1 else 0)
        }
        dest.writeString(keywordList)
        // Each list goes out as flag, size, then every element in order through the element's own
        // writeToParcel; an empty list writes 1,0, which reads back as an empty list rather than
        // null.
        val files = this.files
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files.size)
            for (item in files) {
                item.writeToParcel(dest, flags)
            }
        }
        // The eight Controls regions from here through endOfTextRegion repeat the same flag, size
        // and elements pattern in constructor order, and the reader expects exactly this order.
        val oopRegion = this.oopRegion
        if (oopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oopRegion.size)
            for (controls in oopRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val headerBottomRegion = this.headerBottomRegion
        if (headerBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerBottomRegion.size)
            for (controls in headerBottomRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val beginOfArticleRegion = this.beginOfArticleRegion
        if (beginOfArticleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(beginOfArticleRegion.size)
            for (controls in beginOfArticleRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val titleTopRegion = this.titleTopRegion
        if (titleTopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTopRegion.size)
            for (controls in titleTopRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val titleBottomRegion = this.titleBottomRegion
        if (titleBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleBottomRegion.size)
            for (controls in titleBottomRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val spotTopRegion = this.spotTopRegion
        if (spotTopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spotTopRegion.size)
            for (controls in spotTopRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val spotBottomRegion = this.spotBottomRegion
        if (spotBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spotBottomRegion.size)
            for (controls in spotBottomRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        val endOfTextRegion = this.endOfTextRegion
        if (endOfTextRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endOfTextRegion.size)
            for (controls in endOfTextRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        // Single objects get a flag but no size: a lone 0 for null, or 1 followed by the object's
        // own fields.
        val writer = this.writer
        if (writer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writer.writeToParcel(dest, flags)
        }
        val featuredNews = this.featuredNews
        if (featuredNews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredNews.writeToParcel(dest, flags)
        }
        // writers sits between featuredNews and endOfArticleRegion, matching its constructor
        // position, so it is not grouped with the region lists.
        val writers = this.writers
        if (writers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(writers.size)
            for (item in writers) {
                item.writeToParcel(dest, flags)
            }
        }
        val endOfArticleRegion = this.endOfArticleRegion
        if (endOfArticleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endOfArticleRegion.size)
            for (controls in endOfArticleRegion) {
                controls.writeToParcel(dest, flags)
            }
        }
        dest.writeString(spotEmbedVideo)
        dest.writeString(pathString)
        dest.writeString(iid)
        dest.writeString(url)
        // liveContents defaults to an empty list, so a freshly built instance writes 1,0; only an
        // explicit null produces the single 0 flag.
        val liveContents = this.liveContents
        if (liveContents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveContents.size)
            for (contents in liveContents) {
                contents.writeToParcel(dest, flags)
            }
        }
        // This is the last value written, so anything added after it must also be read last in
        // createFromParcel.
        dest.writeString(liveContentEndDate)
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them; one missed or extra read
     * shifts every later value, so the following flags and sizes are read from the wrong
     * positions.
     */
    class Creator : Parcelable.Creator<DetailArticleModel> {
        override fun createFromParcel(parcel: Parcel): DetailArticleModel {
            val id = parcel.readString()
            val title = parcel.readString()
            val text = parcel.readString()
            val description = parcel.readString()

            val contentTags = parcel.createStringArrayList()
            val contentType = parcel.readString()
            val startDate = parcel.readString()
            val modifiedDate = parcel.readString()
            val editor = parcel.readString()
            // The left readInt is the presence flag and runs first; the second readInt runs only
            // when the flag is nonzero, so a stored 1,0 gives false and a lone 0 gives null.
            val isSensitive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val keywordList = parcel.readString()
            // For a files list of two items the writer emitted 1, 2, then both items; here the
            // flag 1 is read, then size 2, then Files.CREATOR runs twice.
            val files: ArrayList<Files>?
            if (parcel.readInt() == 0) {
                files = null
            } else {
                // The size from the parcel presizes the ArrayList and bounds the loop, and each
                // element's CREATOR must consume exactly what that type's writeToParcel emitted.
                val size = parcel.readInt()
                files = ArrayList(size)
                for (i in 0 until size) {
                    files.add(Files.CREATOR.createFromParcel(parcel))
                }
            }
            val oopRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                oopRegion = null
            } else {
                val size = parcel.readInt()
                oopRegion = ArrayList(size)
                for (i in 0 until size) {
                    oopRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val headerBottomRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                headerBottomRegion = null
            } else {
                val size = parcel.readInt()
                headerBottomRegion = ArrayList(size)
                for (i in 0 until size) {
                    headerBottomRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            // This local is named beginOfArticle but is passed positionally into
            // beginOfArticleRegion below.
            val beginOfArticle: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                beginOfArticle = null
            } else {
                val size = parcel.readInt()
                beginOfArticle = ArrayList(size)
                for (i in 0 until size) {
                    beginOfArticle.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val titleTopRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                titleTopRegion = null
            } else {
                val size = parcel.readInt()
                titleTopRegion = ArrayList(size)
                for (i in 0 until size) {
                    titleTopRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val titleBottomRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                titleBottomRegion = null
            } else {
                val size = parcel.readInt()
                titleBottomRegion = ArrayList(size)
                for (i in 0 until size) {
                    titleBottomRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val spotTopRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                spotTopRegion = null
            } else {
                val size = parcel.readInt()
                spotTopRegion = ArrayList(size)
                for (i in 0 until size) {
                    spotTopRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val spotBottomRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                spotBottomRegion = null
            } else {
                val size = parcel.readInt()
                spotBottomRegion = ArrayList(size)
                for (i in 0 until size) {
                    spotBottomRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val endOfTextRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                endOfTextRegion = null
            } else {
                val size = parcel.readInt()
                endOfTextRegion = ArrayList(size)
                for (i in 0 until size) {
                    endOfTextRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            // Writer and DataSource are optional single objects, so only the flag is checked
            // before delegating to their CREATOR.
            val writer = if (parcel.readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel)
            val featuredNews = if (parcel.readInt() == 0) null else DataSource.CREATOR.createFromParcel(parcel)
            val writers: ArrayList<Writer>?
            if (parcel.readInt() == 0) {
                writers = null
            } else {
                val size = parcel.readInt()
                writers = ArrayList(size)
                for (i in 0 until size) {
                    writers.add(Writer.CREATOR.createFromParcel(parcel))
                }
            }
            val endOfArticleRegion: ArrayList<Controls>?
            if (parcel.readInt() == 0) {
                endOfArticleRegion = null
            } else {
                val size = parcel.readInt()
                endOfArticleRegion = ArrayList(size)
                for (i in 0 until size) {
                    endOfArticleRegion.add(Controls.CREATOR.createFromParcel(parcel))
                }
            }
            val spotEmbedVideo = parcel.readString()
            val pathString = parcel.readString()
            val iid = parcel.readString()
            val url = parcel.readString()
            // Unlike the constructor default, a zero flag here yields null liveContents, so a
            // round trip keeps whatever the sender held.
            val liveContents: ArrayList<LiveContents>?
            if (parcel.readInt() == 0) {
                liveContents = null
            } else {
                val size = parcel.readInt()
                liveContents = ArrayList(size)
                for (i in 0 until size) {
                    liveContents.add(LiveContents.CREATOR.createFromParcel(parcel))
                }
            }
            val liveContentEndDate = parcel.readString()
            // Arguments are positional, so their order must match the primary constructor exactly;
            // swapping two locals of the same type would still compile but would put data in the
            // wrong properties.
            return DetailArticleModel(
                id,
                title,
                text,
                description,
                contentTags,
                contentType,
                startDate,
                modifiedDate,
                editor,
                isSensitive,
                keywordList,
                files,
                oopRegion,
                headerBottomRegion,
                beginOfArticle,
                titleTopRegion,
                titleBottomRegion,
                spotTopRegion,
                spotBottomRegion,
                endOfTextRegion,
                writer,
                featuredNews,
                writers,
                endOfArticleRegion,
                spotEmbedVideo,
                pathString,
                iid,
                url,
                liveContents,
                liveContentEndDate
            )
        }

        /**
         * Builds a typed array whose slots all start as null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<DetailArticleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailArticleModel> = Creator()
    }
}
