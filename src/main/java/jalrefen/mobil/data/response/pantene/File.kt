/*
 * Gson model for a file: name, URL, content type and nested Metadata, all nullable.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("FileName") val fileName: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("Metadata") val metadata: Metadata?
)
