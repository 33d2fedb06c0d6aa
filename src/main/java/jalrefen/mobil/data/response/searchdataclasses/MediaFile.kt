/*
 * Gson reads the Path and Url keys into MediaFile; absent keys stay null.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class MediaFile(
        @SerializedName(value = "Path")
        val path: String?,
        @SerializedName(value = "Url")
        val url: String?
)
