/*
 * Holds one recipe detail as nullable, mutable properties and lets Android pass it between
 * components inside a Parcel. writeToParcel flattens the fields in constructor order: plain
 * strings directly, the tag list through writeStringList, and each nested Writer, Files, Controls
 * or DataSource value behind an int presence flag, with lists also carrying a size int.
 * Creator.createFromParcel reads the same sequence back and passes the values positionally to the
 * constructor. Because of this, the two methods must always change together: adding, dropping or
 * reordering a field in only one of them shifts every later read.
 */
package jalrefen.mobil.data.dtos

import android.os.Parcel
import android.os.Parcelable
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * All 33 constructor parameters default to null, so DetailRecipeModel() is a valid empty instance.
 * Data-class equals and hashCode cover every parameter, and since each one is a var, an instance
 * changed after being used as a hash key gets a different hash.
 */
data class DetailRecipeModel(
    var id: String? = null,
    var iid: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var text: String? = null,
    var description: String? = null,
    var contentTags: MutableList<String>? = null,
    var contentType: String? = null,
    var startDate: String? = null,
    var modifiedDate: String? = null,
    var editor: String? = null,
    var keywordList: String? = null,
    var difficulty: String? = null,
    var cookingTime: String? = null,
    var portion: String? = null,
    var cookingTechnique: String? = null,
    var writers: MutableList<Writer>? = null,
    var writer: Writer? = null,
    var recipeType: String? = null,
    var dietType: String? = null,
    var kitchen: String? = null,
    var ingredients: String? = null,
    var files: MutableList<Files>? = null,
    var oopRegion: MutableList<Controls>? = null,
    var menuBottomRegion: MutableList<Controls>? = null,
    var detailSocialRegion: MutableList<Controls>? = null,
    var stickyLimitRegion: MutableList<Controls>? = null,
    var endOfTextRegion: MutableList<Controls>? = null,
    var detailSocialBottomRegion: MutableList<Controls>? = null,
    var endOfArticleRegion: MutableList<Controls>? = null,
    var featuredNews: DataSource? = null,
    var url: String? = null,
    var pathString: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailRecipeModel> = Creator()
    }

    /**
     * Stateless factory; one instance is shared through CREATOR and rebuilds models from the byte
     * order laid down by writeToParcel.
     */
    class Creator : Parcelable.Creator<DetailRecipeModel> {
        /**
         * The argument list is positional, so each read must sit at the same index as its
         * constructor parameter and come in the same order as the matching write below.
         */
        override fun createFromParcel(parcel: Parcel): DetailRecipeModel {
            // Nullable lists and objects are preceded by a 0/1 presence flag
            return DetailRecipeModel(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is only present when the flag was 1. For writers = [a, b] the
                    // stream holds 1, 2, a's fields, b's fields, so this reads 2 and calls
                    // Writer.CREATOR twice.
                    val listSize = parcel.readInt()
                // A flag of 1 followed by size 0 yields an empty list rather than null, so the
                // difference between null and empty survives the round trip.
                val mutableList: MutableList<Writer> = mutableListOf()
                    repeat(listSize) {
                        mutableList.add(Writer.CREATOR.createFromParcel(parcel))
                    }
                    mutableList
                },
                if (parcel.readInt() == 0) null else Writer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Same flag, size and elements layout as writers, but each element is rebuilt
                    // through Files.CREATOR.
                    val listSize = parcel.readInt()
                    val mutableList: MutableList<Files> = mutableListOf()
                    repeat(listSize) {
                        mutableList.add(Files.CREATOR.createFromParcel(parcel))
                    }
                    mutableList
                },
                if (parcel.readInt() == 0) null else {
                    // This block and the six after it are identical in shape; only their position
                    // ties them to oopRegion, menuBottomRegion, detailSocialRegion,
                    // stickyLimitRegion, endOfTextRegion, detailSocialBottomRegion and
                    // endOfArticleRegion, in that order.
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else {
                    // This last Controls block fills endOfArticleRegion. After it come the
                    // featuredNews flag and object, then url and pathString.
                    val controlsSize = parcel.readInt()
                    val mutableControlsList: MutableList<Controls> = mutableListOf()
                    repeat(controlsSize) {
                        mutableControlsList.add(Controls.CREATOR.createFromParcel(parcel))
                    }
                    mutableControlsList
                },
                if (parcel.readInt() == 0) null else DataSource.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns an array of the requested length filled with nulls, for the framework to fill
         * when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<DetailRecipeModel?> = arrayOfNulls(size)
    }

    /**
     * Field order here defines the wire format that createFromParcel expects. flags is passed
     * unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(iid)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(text)
        dest.writeString(description)
        // writeStringList encodes null as a length of -1, and createStringArrayList turns that
        // back into null, so this list needs no separate presence flag.
        dest.writeStringList(contentTags)
        dest.writeString(contentType)
        dest.writeString(startDate)
        dest.writeString(modifiedDate)
        dest.writeString(editor)
        dest.writeString(keywordList)
        dest.writeString(difficulty)
        dest.writeString(cookingTime)
        dest.writeString(portion)
        dest.writeString(cookingTechnique)
        // Writes 0 for null. Otherwise it writes 1, then the count, then each Writer's own fields
        // inline, with no marker per element.
        if (writers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // writers is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // the safe call and the ?: 0 fallback exist to satisfy the compiler.
            val listSize = writers?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                writers?.get(it)?.writeToParcel(dest, flags)
            }
        }
        // A single nested object gets the presence flag but no size, matching the one-object read
        // in createFromParcel.
        if (writer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writer?.writeToParcel(dest, flags)
        }
        dest.writeString(recipeType)
        dest.writeString(dietType)
        dest.writeString(kitchen)
        dest.writeString(ingredients)
        // Same flag, size and elements layout as writers, for the attached Files.
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = files?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                files?.get(it)?.writeToParcel(dest, flags)
            }
        }
        // The seven Controls regions are written in this fixed order, and the seven identical read
        // blocks in createFromParcel rely on that order.
        if (oopRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = oopRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                oopRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (menuBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = menuBottomRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                menuBottomRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (detailSocialRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = detailSocialRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                detailSocialRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (stickyLimitRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = stickyLimitRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                stickyLimitRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (endOfTextRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = endOfTextRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                endOfTextRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (detailSocialBottomRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = detailSocialBottomRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                detailSocialBottomRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        if (endOfArticleRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = endOfArticleRegion?.size
            dest.writeInt(listSize ?: 0)
            repeat(listSize ?: 0) {
                endOfArticleRegion?.get(it)?.writeToParcel(dest, flags)
            }
        }
        // Flag 1 is followed by the DataSource's own fields, which DataSource.CREATOR reads back
        // directly after the endOfArticleRegion list.
        if (featuredNews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredNews?.writeToParcel(dest, flags)
        }
        // url and pathString are the final two values and match the last two readString calls.
        dest.writeString(url)
        dest.writeString(pathString)
    }

    /**
     * Returns 0 because none of the written values are flagged as special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
