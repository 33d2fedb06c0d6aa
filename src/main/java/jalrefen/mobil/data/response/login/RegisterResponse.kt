/*
 * Carries a registration reply's error flag and error messages, either of which may be null.
 */
package jalrefen.mobil.data.response.login

data class RegisterResponse(
    val hasError: Boolean?,
    val errors: List<String>?
)
