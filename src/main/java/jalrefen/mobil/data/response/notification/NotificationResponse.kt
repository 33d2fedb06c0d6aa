package jalrefen.mobil.data.response.notification

/**
 * The list type is non-null; an empty list means no notifications.
 */
data class NotificationResponse(
    val Notifications: List<Notification>
)
