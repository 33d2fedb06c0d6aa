/*
 * Gson reads the FileName and Url keys into File; absent keys stay null.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class File(
        @SerializedName(value = "FileName")
        val fileName: String?,
        @SerializedName(value = "Url")
        val url: String?
)
