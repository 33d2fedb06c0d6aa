// Stand-in for the Taboola SDK's classic unit view: keeps its settings; a fetch reports that no items came.
package com.taboola.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.taboola.android.listeners.TBLClassicListener

class TBLClassicUnit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var pageUrl: String? = null; private set
    var pageType: String? = null; private set
    var placement: String? = null; private set
    var mode: String? = null; private set
    var placementType = 0; private set
    var targetType: String? = null; private set
    var scrollEnabled = true; private set
    val unitExtraProperties = HashMap<String, String>()
    internal var listener: TBLClassicListener? = null

    fun setPageUrl(pageUrl: String) { this.pageUrl = pageUrl }
    fun setPageType(pageType: String) { this.pageType = pageType }
    fun setPlacement(placement: String) { this.placement = placement }
    fun setMode(mode: String) { this.mode = mode }
    fun setPlacementType(placementType: Int) { this.placementType = placementType }
    fun setTargetType(targetType: String) { this.targetType = targetType }
    fun setScrollEnabled(enabled: Boolean) { scrollEnabled = enabled }
    fun setUnitExtraProperties(properties: HashMap<String, String>) { unitExtraProperties.putAll(properties) }

    /**
     * Always reports a NO_ITEMS failure on the main thread, so the unit stays empty, where the
     * real unit requests content from Taboola.
     */
    fun fetchContent() {
        Handler(Looper.getMainLooper()).post { listener?.onAdReceiveFail("NO_ITEMS") }
    }
}
