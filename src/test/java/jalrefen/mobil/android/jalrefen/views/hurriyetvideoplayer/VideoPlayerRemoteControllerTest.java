/*
 * Registers one anonymous player with VideoPlayerRemoteController, records every RemoteMessage it
 * is sent, and then sets the fragment visible and hidden. The controller has to forward exactly
 * two messages, FRAGMENT_VISIBILITY_ON and then FRAGMENT_VISIBILITY_OFF. The player reports itself
 * visible and not playing, buffering or completed, and only remoteMessage records anything.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

/** The registry's messages to the embed players it holds. */
public class VideoPlayerRemoteControllerTest {

    @Test
    public void fragmentShownThenHiddenTellsThePlayersSo() {
        List<RemoteMessage> got = new ArrayList<>();
        VideoPlayerRemoteController remote = new VideoPlayerRemoteController();
        remote.addVideoPlayerRemoteController(new JalrefenVideoPlayerRemoteController() {
            public long getVideoId() { return 1; }
            public void remoteInitAndPlayWith(JalrefenVideoTransferData data) { }
            public void remoteMessage(RemoteMessage action) { got.add(action); }
            public boolean isCompleted() { return false; }
            public boolean isBuffering() { return false; }
            public boolean isPlaying() { return false; }
            public boolean isVisible() { return true; }
        });
        remote.setFragmentVisibility(true);
        remote.setFragmentVisibility(false);
        // List equality compares size and order, so an extra, missing or reordered message fails.
        assertEquals(List.of(RemoteMessage.FRAGMENT_VISIBILITY_ON, RemoteMessage.FRAGMENT_VISIBILITY_OFF), got);
    }
}
