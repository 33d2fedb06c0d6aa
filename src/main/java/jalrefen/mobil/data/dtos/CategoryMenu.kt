/*
 * Gson-mapped menu entry; controls nests child entries of the same type, so menus form a tree.
 */
package jalrefen.mobil.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so name, title and url can still be null when the JSON lacks
 * them.
 */
data class CategoryMenu(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String,
    @SerializedName("color")
    val color: String?,
    @SerializedName("controls")
    var controls: List<CategoryMenu>?,
    @SerializedName("link")
    val link: String? = null
)
