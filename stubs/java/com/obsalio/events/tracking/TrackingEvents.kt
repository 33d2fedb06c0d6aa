// Stand-in for the Obsalio push SDK's view tracking events: a tracked view shown or acted on (by its short code), and
// the test device variants that report the raw view path.
package com.obsalio.events.tracking

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

enum class ViewActionType { CLICK, LONG_CLICK }

class ShowViewEvent : ObsalioEvent("show_view") {
    @SerializedName("code") var code: String = ""
}

class ShowViewTestEvent : ObsalioEvent("show_view_test") {
    @SerializedName("path") var path: String = ""
}

class ViewActionEvent : ObsalioEvent("view_action") {
    @SerializedName("code") var code: String = ""
    @SerializedName("at") var actionType: ViewActionType? = null
}

class ViewActionTestEvent : ObsalioEvent("view_action_test") {
    @SerializedName("path") var path: String = ""
    @SerializedName("at") var actionType: ViewActionType? = null
}
