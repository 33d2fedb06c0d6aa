/*
 * Holds an access token, a refresh token and that refresh token's expiry as a non-null string.
 */
package jalrefen.mobil.data.response.login

data class TokenResult(
    val accessToken: String,
    val refreshToken: String,
    val refreshTokenExpireDate: String
)
