/*
 * Gson model of one notification, wrapping its Content with ids and date.
 */
package jalrefen.mobil.data.response.notification

import com.google.gson.annotations.SerializedName

/**
 * Only isRead is mutable, and it defaults to false.
 */
data class Notification(
    @SerializedName("Content") val content: Content,
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("CreatedDate") val createdDate: String,
    @SerializedName("Id") val id: String,
    var isRead: Boolean = false
)
