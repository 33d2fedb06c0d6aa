// Stand-in for the Taboola SDK's classic page: the page a unit is shown on; adding a unit gives it its placement and
// listener.
package com.taboola.android

import com.taboola.android.listeners.TBLClassicListener

class TBLClassicPage(val pageUrl: String, val pageType: String) {
    fun addUnitToPage(unit: TBLClassicUnit, placement: String, mode: String, placementType: Int, listener: TBLClassicListener?) {
        unit.setPageUrl(pageUrl)
        unit.setPageType(pageType)
        unit.setPlacement(placement)
        unit.setMode(mode)
        unit.setPlacementType(placementType)
        unit.listener = listener
    }
}
