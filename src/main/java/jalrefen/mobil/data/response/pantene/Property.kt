package jalrefen.mobil.data.response.pantene

/**
 * Every field is nullable, including SelectValues; callers must handle null.
 */
data class Property(
    val IxName: String?,
    val Name: String?,
    val Value: String?,
    val SelectValues: List<SelectValue>?
)
