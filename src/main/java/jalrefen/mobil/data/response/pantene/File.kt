package jalrefen.mobil.data.response.pantene

/**
 * This Metadata is the one in the pantene package; it may be null.
 */
data class File(
    val FileName: String?,
    val Url: String?,
    val ContentType: String?,
    val Metadata: Metadata?
)
