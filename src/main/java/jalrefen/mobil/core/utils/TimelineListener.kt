package jalrefen.mobil.core.utils

/**
 * The actions of a live-article (timeline) entry.
 */
interface TimelineListener {
    fun videoRequest(id: String)
    fun shareClicked(url: String)
    fun readMoreClicked(url: String, contentType: String, id: String, title: String)
}
