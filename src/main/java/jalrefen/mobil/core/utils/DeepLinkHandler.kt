/*
 * Contract for a component that runs its deep-link check on request.
 */
package jalrefen.mobil.core.utils

interface DeepLinkHandler {
    fun checkDeepLinkProcess()
}
