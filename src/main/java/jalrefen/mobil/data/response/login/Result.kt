/*
 * Holds a user's identity, message, access and refresh tokens, token expiry and new contracts;
 * every field may be null.
 */
package jalrefen.mobil.data.response.login

data class Result(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val message : String?,
    val accessToken: String?,
    val refreshToken: String?,
    val refreshTokenExpireDate : String?,
    val newContracts: List<String>?
)
