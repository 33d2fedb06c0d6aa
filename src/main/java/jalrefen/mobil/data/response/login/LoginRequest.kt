package jalrefen.mobil.data.response.login

/**
 * The body of IVoltranApi.login, sent as JSON.
 */
data class LoginRequest(
    val email: String,
    val password: String,
    val isPantene: Boolean
)
