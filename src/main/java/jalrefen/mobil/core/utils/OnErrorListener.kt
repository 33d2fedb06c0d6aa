/*
 * Callback a component implements to have a failed action retried.
 */
package jalrefen.mobil.core.utils

interface OnErrorListener{
    fun onRetry()
}
