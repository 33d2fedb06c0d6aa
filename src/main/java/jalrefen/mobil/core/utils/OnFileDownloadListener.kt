/*
 * Callbacks that downloadImage uses to report a finished or failed download.
 */
package jalrefen.mobil.core.utils

interface OnFileDownloadListener {
    fun onDownloadComplete()
    fun onDownloadError()
}
