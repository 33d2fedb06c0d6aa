package jalrefen.mobil.data.response.notification

/**
 * isRead is mutable and takes part in equals and hashCode, so toggling it changes equality.
 */
data class Notification(
    val Content: Content,
    val ContentId: String,
    val CreatedDate: String,
    val Id: String,
    var isRead: Boolean = false
)
