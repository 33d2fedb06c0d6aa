/*
 * Gson model wrapping the list under the JSON key Notifications.
 */
package jalrefen.mobil.data.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("Notifications") val notifications: List<Notification>
)
