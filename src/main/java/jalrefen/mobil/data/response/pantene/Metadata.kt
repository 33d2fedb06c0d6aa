package jalrefen.mobil.data.response.pantene

/**
 * Section defaults to null, so constructor calls may leave it out.
 */
data class Metadata(
    val Title: String?,
    val Description: String?,
    val EmbedCode: String?,
    val Section: Any? = null
)
