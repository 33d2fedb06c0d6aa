/*
 * Carries the settings for one web view row in the recycler list: the url or html, flags for the
 * kind of embed, the hosting fragment and an optional video id. It reports the web view item type
 * to DisplayItem, so the adapter picks the holder and binder for that type. The secondary
 * constructor maps the detail pages' arguments onto these fields and drops null entries from the
 * views to hide, while a null list stays null.
 */
package jalrefen.ui.model

import android.view.View

import androidx.fragment.app.Fragment

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content

/**
 * videoId, content and isDailyMotion are var so they can be filled in after the row is built, and
 * paramViewsHaveToGone starts as an empty list.
 */
data class WebViewDTO(
        val url: String?,
        val title: String = "",
        val isIframe: Boolean = false,
        val isInstagram: Boolean = false,
        val isTwitter: Boolean = false,
        val isText: Boolean = false,
        val isAudio: Boolean = false,
        val fragment: Fragment?,
        var videoId: String?,
        var content: Content? = null,
        var isDailyMotion : Boolean = false,
        val paramViewsHaveToGone: ArrayList<View>? = ArrayList()
) : DisplayItem(ItemTypes.TYPE_WEB_VIEW.value) {
        /**
         * The form the detail pages build it in: value is the url or html, isWebview an iframe,
         * dailymotionID the video and playerList the views to hide in full screen.
         */
        constructor(
                value: String?,
                isText: Boolean = false,
                isAudio: Boolean = false,
                isWebview: Boolean = false,
                isInstagram: Boolean = false,
                isTwitter: Boolean = false,
                fragment: Fragment?,
                dailymotionID: String? = null,
                playerList: ArrayList<out View?>? = ArrayList()
        ) : this(
                url = value, isIframe = isWebview, isInstagram = isInstagram, isTwitter = isTwitter,
                isText = isText, isAudio = isAudio, fragment = fragment, videoId = dailymotionID,
                paramViewsHaveToGone = playerList?.filterNotNullTo(ArrayList())
        )

        /**
         * The JvmName keeps this function from clashing on the JVM with the setContent the var
         * content property already generates.
         */
        @JvmName("assignContent") fun setContent(value: Content?) {
                content = value
        }
}
