package jalrefen.mobil.data.response.egazete

/**
 * Height comes before Width, so destructuring yields (height, width), not (width, height).
 */
data class CommonSize(
    val Height: Int,
    val Width: Int
)
