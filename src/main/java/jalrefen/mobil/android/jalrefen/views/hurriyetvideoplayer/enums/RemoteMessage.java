/*
 * Commands passed to a player's remoteMessage: playback requests, activity and fragment lifecycle
 * events, and size or sound changes.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums;

public enum RemoteMessage {
    PAUSE,
    STOP,
    PLAY,
    AUTO_PLAY,
    FORCE_PLAY,
    FORCE_PLAY_SILENT,
    ACTIVITY_PAUSE,
    ACTIVITY_RESUME,
    VIDEO_SIZE_CHANGED,
    SOUND_PROFILE_CHANGED,
    FRAGMENT_VISIBILITY_ON,
    FRAGMENT_VISIBILITY_OFF
}
