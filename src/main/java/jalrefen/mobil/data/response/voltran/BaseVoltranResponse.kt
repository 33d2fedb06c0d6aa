/*
 * Response holding a nullable error flag and a nullable list of error messages.
 */
package jalrefen.mobil.data.response.voltran

data class BaseVoltranResponse(val hasError: Boolean?, val errors: List<String>?)
