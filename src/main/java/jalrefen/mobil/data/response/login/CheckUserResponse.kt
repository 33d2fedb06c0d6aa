/*
 * Wraps a user check as error flag, error messages and nullable CheckResult.
 */
package jalrefen.mobil.data.response.login

data class CheckUserResponse(val hasError: Boolean?, val errors: List<String>?, val result: CheckResult?)
