package jalrefen.mobil.data.response.notification

/**
 * CampName is typed Any, so readers must check its runtime type before using it.
 */
data class Content(
    val CampName: Any,
    val Description: String,
    val Image: String,
    val Title: String,
    val Url: String
)
