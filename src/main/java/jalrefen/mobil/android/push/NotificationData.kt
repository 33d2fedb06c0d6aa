/*
 * Holds the eight string fields that ObsalioManager.parseNotificationData reads from an opened
 * push's payload; each is required there, so a built instance never carries a null field.
 */
package jalrefen.mobil.android.push

data class NotificationData(val id: String,
                            val linkType: String,
                            val url: String,
                            val articleId: String,
                            val contentType: String,
                            val bpp:String,
                            val ctitle : String,
                            val ctext: String
                            )
