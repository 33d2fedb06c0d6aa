/*
 * Gson model of file metadata, in which Section is untyped and defaults to null.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("EmbedCode") val embedCode: String?,
    @SerializedName("Section") val section: Any? = null
)
