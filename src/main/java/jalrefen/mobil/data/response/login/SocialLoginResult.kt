/*
 * Holds the result of a social sign-in; every field is nullable, so callers must null-check each
 * value before use.
 */
package jalrefen.mobil.data.response.login

data class SocialLoginResult(
    val token: String?,
    val providerKey: String?,
    val providerDisplayName: String?,
    val isNewUser: Boolean?,
    val refreshToken: String?,
    val refreshTokenExpireDate: String?
)
