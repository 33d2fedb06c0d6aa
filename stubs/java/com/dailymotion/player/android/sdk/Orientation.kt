// Stand-in for the Dailymotion player SDK's fullscreen orientations.
package com.dailymotion.player.android.sdk

sealed class Orientation {
    object Landscape : Orientation()
    object Portrait : Orientation()
    object ReverseLandscape : Orientation()
    object ReversePortrait : Orientation()
}
