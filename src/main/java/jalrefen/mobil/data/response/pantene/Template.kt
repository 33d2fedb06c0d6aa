package jalrefen.mobil.data.response.pantene

/**
 * Regions may be null, distinct from an empty list.
 */
data class Template(
    val Regions: List<Region>?
)
