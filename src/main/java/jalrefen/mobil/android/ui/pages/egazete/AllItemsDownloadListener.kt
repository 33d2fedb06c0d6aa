package jalrefen.mobil.android.ui.pages.egazete

import jalrefen.mobil.data.response.egazete.Part

/**
 * The listener of each newspaper queued by the download-all switch; it follows the pages like a
 * single download.
 */
class AllItemsDownloadListener(item: Part, fragment: EGazeteFragment) : NewsDownloadListener(item, fragment)
