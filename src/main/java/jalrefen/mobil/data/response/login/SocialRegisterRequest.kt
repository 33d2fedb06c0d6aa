/*
 * Carries the non-null name, email, provider identity, platform id and device addresses sent for a
 * social registration.
 */
package jalrefen.mobil.data.response.login

data class SocialRegisterRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val provider: String,
    val providerKey: String,
    val whichPlatformId: Long,
    val isPantene: Boolean,
    val ipAddress: String,
    val macAddress: String
)
