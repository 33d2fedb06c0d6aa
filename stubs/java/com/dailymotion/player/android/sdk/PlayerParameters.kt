// Stand-in for the Dailymotion player SDK's player parameters: the custom ad config, the orientation that
// fullscreen locks to, and whether the player starts muted.
package com.dailymotion.player.android.sdk

class PlayerParameters(
    val customConfig: Map<String, String> = emptyMap(),
    val lockedFullscreenOrientation: Orientation? = null,
    val mute: Boolean = false,
)
