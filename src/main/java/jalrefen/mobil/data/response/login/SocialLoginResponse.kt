/*
 * Nullable error flag and error messages plus a SocialLoginResult payload.
 */
package jalrefen.mobil.data.response.login

data class SocialLoginResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: SocialLoginResult?
)
