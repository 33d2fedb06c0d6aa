/*
 * Holds one related-content entry parsed by Gson and shown as a TYPE_NEWS_RELATED_CONTENT list
 * item.
 */
package jalrefen.ui.model

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

/**
 * Every field is nullable, so a JSON key that is absent leaves its field null.
 */
data class ArticleContentModel(
    @SerializedName("_Id")
    val id: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("ContentType")
    val contentType: String?
):DisplayItem(ItemTypes.TYPE_NEWS_RELATED_CONTENT.value)
