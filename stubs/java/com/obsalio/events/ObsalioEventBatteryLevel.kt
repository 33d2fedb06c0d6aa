// Stand-in for the Obsalio push SDK's battery level event.
package com.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ObsalioEventBatteryLevel(@SerializedName("level") val level: Int) : ObsalioEvent("battery_level")
