package jalrefen.mobil.data.response.pantene

/**
 * Wraps a single nullable Value string, which callers must null-check.
 */
data class SelectValue(
    val Value: String?
)
