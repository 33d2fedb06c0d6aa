/*
 * Maps the playback milestones at 25, 50, 75 and 100 percent to string labels.
 */
package jalrefen.mobil.android.util

enum class VideoPercent(var value: String) {
    VIDEO_25("video_%25"),
    VIDEO_50("video_%50"),
    VIDEO_75("video_%75"),
    VIDEO_100("video_%100")
}
