/*
 * Contract that lets a central registry address one player by its id, start it with transfer data,
 * send it messages and poll its playback state.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

public interface JalrefenVideoPlayerRemoteController {

    long getVideoId();

    void remoteInitAndPlayWith(JalrefenVideoTransferData videoURISwitch);

    void remoteMessage(RemoteMessage action);

    boolean isCompleted();

    boolean isBuffering();

    boolean isPlaying();

    boolean isVisible();

}
