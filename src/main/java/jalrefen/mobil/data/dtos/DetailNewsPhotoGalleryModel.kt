/*
 * Holds the detail data for a news photo-gallery item and lets Android pass it between components
 * by flattening it into a Parcel. writeToParcel writes all fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one must be
 * mirrored in the other. Plain strings and the tag list carry their own null marker. Every other
 * nullable value is prefixed by an int flag (0 for null, 1 for present), and lists also by an
 * element count. Nested Writer, Files, Controls and DataSource values delegate to their own
 * writeToParcel and CREATOR, which must stay symmetric too.
 */
package jalrefen.mobil.data.dtos

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be built and
 * filled field by field. As a data class, equals, hashCode, toString and copy cover all 26
 * constructor properties, including the nested lists.
 */
data class DetailNewsPhotoGalleryModel(
    var id: String? = null,
    var title: String? = null,
    var text: String? = null,
    var description: String? = null,
    var contentTags: List<String>? = null,
    var contentType: String? = null,
    var startDate: String? = null,
    var modifiedDate: String? = null,
    var showStartDate: Boolean? = null,
    var writers: List<Writer>? = null,
    var writer: Writer? = null,
    var files: List<Files>? = null,

    var oopRegion: List<Controls>? = null,
    var headerBottomRegion: List<Controls>? = null,
    var beginOfArticleRegion: List<Controls>? = null,
    var titleTopRegion: List<Controls>? = null,
    var spotBottomRegion: List<Controls>? = null,
    var endOfTextRegion: List<Controls>? = null,
    var galleryAdMiddleRegion: List<Controls>? = null,
    var endOfArticleRegion: List<Controls>? = null,

    var featuredNews: DataSource? = null,
    var spotEmbedVideo: String? = null,
    var pathString: String? = null,
    var keywordList: String? = null,
    var iid: String? = null,
    var url: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the flattened content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write appends to the parcel in sequence, so the position of a field is defined only by
     * the order of these calls. Reordering, adding or removing a write without the same change in
     * createFromParcel shifts every later field on reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null by itself, so the string fields need no separate presence flag.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(description)
        // writeStringList also encodes null itself; it is read back with createStringArrayList,
        // which yields an ArrayList or null.
        dest.writeStringList(contentTags)
        dest.writeString(contentType)
        dest.writeString(startDate)
        dest.writeString(modifiedDate)
        // A Boolean? becomes one or two ints: null is written as [0], true as [1, 1] and false as
        // [1, 0].
        if (showStartDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showStartDate == true) 1 else 0)
        }
        // Lists are written as presence flag, count, then each element's own fields. Two writers
        // give 1, 2, then A's fields, then B's fields. An empty list gives 1, 0, which stays
        // distinct from null ([0]) after reading.
        if (writers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(writers!!.size)
            for (writer in writers!!) {
                writer.writeToParcel(dest, flags)
            }
        }
        // A single nested Writer uses just the presence flag followed by its own fields, with no
        // count.
        if (writer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writer!!.writeToParcel(dest, flags)
        }
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files!!.size)
            // The loop variable shadows the files property, so inside the loop files is the
            // current element, not the list.
            for (files in files!!) {
                files.writeToParcel(dest, flags)
            }
        }

        // The eight Controls region lists all share the flag, count and elements layout. Their
        // sequence here (oop, headerBottom, beginOfArticle, titleTop, spotBottom, endOfText,
        // galleryAdMiddle, endOfArticle) is the sequence the reader expects.
        if (oopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oopRegion!!.size)
            for (controls in oopRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (headerBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerBottomRegion!!.size)
            for (controls in headerBottomRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (beginOfArticleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(beginOfArticleRegion!!.size)
            for (controls in beginOfArticleRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (titleTopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTopRegion!!.size)
            for (controls in titleTopRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (spotBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spotBottomRegion!!.size)
            for (controls in spotBottomRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (endOfTextRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endOfTextRegion!!.size)
            for (controls in endOfTextRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (galleryAdMiddleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(galleryAdMiddleRegion!!.size)
            for (controls in galleryAdMiddleRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        if (endOfArticleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endOfArticleRegion!!.size)
            for (controls in endOfArticleRegion!!) {
                controls.writeToParcel(dest, flags)
            }
        }
        // featuredNews is written as a presence flag followed by the DataSource's own fields.
        if (featuredNews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredNews!!.writeToParcel(dest, flags)
        }
        // These five strings come last, after the featuredNews block, and are read last in the
        // same order.
        dest.writeString(spotEmbedVideo)
        dest.writeString(pathString)
        dest.writeString(keywordList)
        dest.writeString(iid)
        dest.writeString(url)
    }

    /**
     * Naming the companion CREATOR gives the class a static field of that name implementing
     * Creator, which is what code unparcelling this type looks up.
     */
    companion object CREATOR : Creator<DetailNewsPhotoGalleryModel> {

        /**
         * Each read consumes the next value from the parcel, so this sequence must match
         * writeToParcel call for call. One missing or extra read misaligns every field after it.
         */
        override fun createFromParcel(parcel: Parcel): DetailNewsPhotoGalleryModel {
            val id = parcel.readString()
            val title = parcel.readString()
            val text = parcel.readString()
            val description = parcel.readString()
            val contentTags = parcel.createStringArrayList()
            val contentType = parcel.readString()
            val startDate = parcel.readString()
            val modifiedDate = parcel.readString()
            // The presence int is read first, and the value int only when it is nonzero. For
            // example, [1, 0] yields false and [0] yields null without a second read.
            val showStartDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // After a nonzero flag, the count sets how many Writer objects are built, each
            // consuming its own fields. A count of 0 yields an empty list rather than null.
            val writers: ArrayList<Writer>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val readers = ArrayList<Writer>(size)
                for (i in 0 until size) {
                    readers.add(Writer.CREATOR.createFromParcel(parcel))
                }
                readers
            }
            // A flag of 0 means no Writer follows; otherwise Writer.CREATOR reads one.
            val writer = if (parcel.readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel)
            // Files mirrors the writers layout: flag, count, then that many elements.
            val files: ArrayList<Files>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Files>(size)
                for (i in 0 until size) {
                    reader.add(Files.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            // The region lists are rebuilt in the same order they were written, each via
            // Controls.CREATOR.
            val oopRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val headerBottomRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val beginOfArticleRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val titleTopRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val spotBottomRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val endOfTextRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val galleryAdMiddleRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            val endOfArticleRegion: ArrayList<Controls>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val reader = ArrayList<Controls>(size)
                for (i in 0 until size) {
                    reader.add(Controls.CREATOR.createFromParcel(parcel))
                }
                reader
            }
            // featuredNews is restored only when its flag is nonzero, using DataSource.CREATOR.
            val featuredNews = if (parcel.readInt() == 0) null else DataSource.CREATOR.createFromParcel(parcel)
            // The trailing strings are read in the order they were written, after the featuredNews
            // block.
            val spotEmbedVideo = parcel.readString()
            val pathString = parcel.readString()
            val keywordList = parcel.readString()
            val iid = parcel.readString()
            val url = parcel.readString()
            // Arguments are positional, so they must follow the constructor's property order.
            // Swapping two values of the same type would still compile but would put data in the
            // wrong fields.
            return DetailNewsPhotoGalleryModel(
                id,
                title,
                text,
                description,
                contentTags,
                contentType,
                startDate,
                modifiedDate,
                showStartDate,
                writers,
                writer,
                files,
                oopRegion,
                headerBottomRegion,
                beginOfArticleRegion,
                titleTopRegion,
                spotBottomRegion,
                endOfTextRegion,
                galleryAdMiddleRegion,
                endOfArticleRegion,
                featuredNews,
                spotEmbedVideo,
                pathString,
                keywordList,
                iid,
                url
            )
        }

        /**
         * Supplies a typed array of the requested size with every slot null, for reading arrays of
         * this type from a parcel.
         */
        override fun newArray(size: Int): Array<DetailNewsPhotoGalleryModel?> {
            return arrayOfNulls(size)
        }

    }
}
