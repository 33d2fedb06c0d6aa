package jalrefen.mobil.data.response.pantene

/**
 * SuperContent may be null, so callers must check it before reading.
 */
data class PanteneResponse(
    val SuperContent: SuperContent?
)
