/*
 * Immutable data holding every field a new-account registration sends, none of them nullable.
 */
package jalrefen.mobil.data.response.login

/**
 * Only whichPlatformId has a default, 4, so callers may leave it out.
 */
data class RegisterRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val allowedForInformation: Boolean,
    val allowedForKVKK: Boolean,
    val referrer: String,
    val userName: String,
    val phoneNumber: String,
    val birthdate: String,
    val gender: Long,
    val isPantene: Boolean,
    val ipAddress: String,
    val macAddress: String,
    val whichPlatformId: Int=4
)
