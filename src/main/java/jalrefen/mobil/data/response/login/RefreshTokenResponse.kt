/*
 * The token refresh reply: an error flag, error messages and a TokenResult, each nullable.
 */
package jalrefen.mobil.data.response.login

data class RefreshTokenResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: TokenResult?
)
