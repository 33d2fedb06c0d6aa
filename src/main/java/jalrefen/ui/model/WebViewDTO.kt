package jalrefen.ui.model

import android.view.View

import androidx.fragment.app.Fragment

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content

/**
 * Item of view type TYPE_WEB_VIEW. url, fragment and videoId have no defaults, so every caller
 * must pass them, even as null.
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
) : DisplayItem(ItemTypes.TYPE_WEB_VIEW.value)
