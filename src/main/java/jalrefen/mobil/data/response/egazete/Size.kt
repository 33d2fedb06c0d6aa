package jalrefen.mobil.data.response.egazete

/**
 * Property names have no serialization annotations, so renaming Height or Width changes which keys
 * a name-based mapper reads.
 */
data class Size(
    val Height: Int,
    val Width: Int
)
