/*
 * Gson fills Ancestor from a search-response JSON object, binding each capitalized key in
 * @SerializedName to its property.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

/**
 * Id and Order are Any?, so Gson keeps the JSON type; a number arrives as Double.
 */
data class Ancestor(
        @SerializedName(value = "ContentType")
        val contentType: String?,
        @SerializedName(value = "Id")
        val id: Any?,
        @SerializedName(value = "IxName")
        val ixName: String?,
        @SerializedName(value = "Order")
        val order: Any?,
        @SerializedName(value = "Path")
        val path: String?,
        @SerializedName(value = "SelfPath")
        val selfPath: String?,
        @SerializedName(value = "Title")
        val title: String?,
        @SerializedName(value = "Url")
        val url: String?
)
