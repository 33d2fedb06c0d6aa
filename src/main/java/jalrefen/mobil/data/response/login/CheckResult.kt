/*
 * Two nullable flags saying whether a checked user is social or new.
 */
package jalrefen.mobil.data.response.login

data class CheckResult(val isSocialUser: Boolean?, val isNewUser: Boolean?)
