/*
 * Mutable data class for one notification; every field is nullable except isRead, the only one
 * with a default, false.
 */
package jalrefen.mobil.android.ui.pages.notification

data class Notification(
        var pushId: String?,
        var id: String?,
        var title: String?,
        var url: String?,
        var sendDate: Long?,
        var contentType: String?,
        var isRead: Boolean = false,
        var bigTitle: String?,
        var bigPicturePath: String?
)
