/*
 * Wraps the profile Result together with a hasError flag and a list of error messages.
 */
package jalrefen.mobil.data.response.profile

data class UserProfileInfoResponse(
    val hasError: Boolean?,
    val errors: List<String>?,
    val result: Result?
)
