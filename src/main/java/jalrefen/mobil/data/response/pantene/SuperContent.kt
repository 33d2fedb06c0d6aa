package jalrefen.mobil.data.response.pantene

/**
 * Files and Template may be null independently of ContentType and Id.
 */
data class SuperContent(
    val ContentType: String?,
    val Id: String?,
    val Files: List<File>?,
    val Template: Template?
)
