/*
 * Wraps a list of Result package entries with an error flag and an untyped list of errors.
 */
package jalrefen.mobil.data.response.egazete

data class UserPackagesResponse(
    val errors: List<Any>,
    val hasError: Boolean,
    val result: List<Result>
)
