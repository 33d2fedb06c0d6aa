package jalrefen.mobil.data.response.pantene

/**
 * Every field is nullable, so readers must handle any of them being absent.
 */
data class Control(
    val IxName: String?,
    val ContentCount: Long?,
    val Properties: List<Property>?,
    val ContentViews: List<Any>?
)
