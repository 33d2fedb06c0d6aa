// Stand-in for the Taboola SDK's classic unit listener; every event has an empty default.
package com.taboola.android.listeners

abstract class TBLClassicListener {
    open fun onItemClick(placementName: String?, itemId: String?, clickUrl: String?, isOrganic: Boolean, customData: String?): Boolean = true
    open fun onTaboolaWidgetOnTop() {}
    open fun onAdReceiveSuccess() {}
    open fun onAdReceiveFail(error: String?) {}
    open fun onResize(height: Int) {}
    open fun onUpdateContentCompleted() {}
    open fun onEvent(actionType: Int, data: String?) {}
}
