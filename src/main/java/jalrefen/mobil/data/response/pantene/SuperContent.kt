/*
 * Root of the content tree: Template holds Regions, and each Region holds Controls. Every field is
 * nullable and filled by Gson.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class SuperContent(
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("Id") val id: String?,
    @SerializedName("Files") val files: List<File>?,
    @SerializedName("Template") val template: Template?
)
