/*
 * The login reply: an error flag, error messages and a Result, each nullable.
 */
package jalrefen.mobil.data.response.login

data class LoginResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: Result?
)
