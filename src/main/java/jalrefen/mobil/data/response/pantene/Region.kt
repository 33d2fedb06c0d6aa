package jalrefen.mobil.data.response.pantene

/**
 * Both the name and the Controls list may be null.
 */
data class Region(
    val IxName: String?,
    val Controls: List<Control>?
)
