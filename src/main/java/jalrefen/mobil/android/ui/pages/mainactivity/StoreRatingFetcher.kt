/*
 * Emits a rating string read from the app's store page, or null when the element is missing or any
 * step throws.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup

// Play Store sayfasındaki uygulama puanını okur
internal suspend fun FlowCollector<String?>.fetchStoreRating() {
    try {
        val element = Jsoup.connect("https://play.google.com/store/apps/details?id=jalrefen.mobil.android")
            .get().select("div.TT9eCd").first()
        if (element != null) {
            // Emits the second space-separated token of the element's second attribute.
            element.attributes().asList()[1].toString().split(" ")[1].let {
                emit(it)
            }
        } else {
            emit(null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emit(null)
    }
}
