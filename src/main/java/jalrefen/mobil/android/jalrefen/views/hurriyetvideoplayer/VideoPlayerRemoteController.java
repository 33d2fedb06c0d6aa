/*
 * Registry that holds embedded players by video id, plus one separately stored sticky player, and
 * fans messages out to them. Adding and removing are package-private and keyed by each player's
 * getVideoId, while the broadcast methods iterate the map and call remoteMessage on every entry.
 * getRunningVideoPlayerCount counts the sticky player if it is visible, plus each embedded player
 * that is playing or buffering.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

import java.util.HashMap;
import java.util.Set;

public class VideoPlayerRemoteController {

    /**
     * Keyed by getVideoId of each registered player. The sticky controller lives in its own field
     * and is reached only through it.
     */
    private HashMap<Long, JalrefenVideoPlayerRemoteController> mPlayerMap = new HashMap<>();
    private JalrefenVideoPlayerRemoteController mStickyVideoRemoteController;
    private long mLastGivenID;

    public void setStickyController(JalrefenVideoPlayerRemoteController stickyController) {
        mStickyVideoRemoteController = stickyController;
    }

    public JalrefenVideoPlayerRemoteController getStickyVideoRemoteController() {

        return mStickyVideoRemoteController;
    }

    /**
     * Example: a visible sticky player, one playing embedded player, one buffering and one paused
     * gives 1 + 1 + 1 = 3. An invisible sticky player adds nothing even if it is playing.
     */
    public synchronized int getRunningVideoPlayerCount() {

        int total = 0;

        if (mStickyVideoRemoteController != null && mStickyVideoRemoteController.isVisible()) {
            total++;
        }

        if (mPlayerMap != null) {

            Set<Long> keys = mPlayerMap.keySet();

            if (keys.size() > 0) {

                for (long key : keys) {

                    if (mPlayerMap.get(key).isPlaying() || mPlayerMap.get(key).isBuffering())
                        total++;
                }
            }
        }

        return total;
    }

    public void remoteAutoPlayEmbedPlayer() {

        if (mPlayerMap != null && mPlayerMap.keySet().size() > 0) {

            Set<Long> keySet = mPlayerMap.keySet();

            for (long k : keySet) {

                // Only embedded players receive AUTO_PLAY; the sticky controller is not messaged
                // here.
                mPlayerMap.get(k).remoteMessage(RemoteMessage.AUTO_PLAY);
            }

        }
    }

    public void setFragmentVisibility(boolean visibility) {

        if (mPlayerMap != null && mPlayerMap.keySet().size() > 0) {

            Set<Long> keySet = mPlayerMap.keySet();

            for (long k : keySet) {

                if (visibility)
                    mPlayerMap.get(k).remoteMessage(RemoteMessage.FRAGMENT_VISIBILITY_ON);
                else
                    mPlayerMap.get(k).remoteMessage(RemoteMessage.FRAGMENT_VISIBILITY_OFF);
            }

        }
    }

    public void msgToAllEmbedPlayers(RemoteMessage action) {

        if (mPlayerMap != null && mPlayerMap.keySet().size() > 0) {

            Set<Long> keySet = mPlayerMap.keySet();

            for (long k : keySet) {

                mPlayerMap.get(k).remoteMessage(action);
            }

        }
    }


    /**
     * Embedded players get the message first, then the sticky one if it has been set.
     */
    public void msgToAllPlayers(RemoteMessage action) {

        msgToAllEmbedPlayers(action);

        if (mStickyVideoRemoteController != null)
            mStickyVideoRemoteController.remoteMessage(action);
    }

    void addVideoPlayerRemoteController(JalrefenVideoPlayerRemoteController rm) {

        // A null controller, or one whose id is already present, is ignored. The first player
        // registered under an id keeps its slot until it is removed.
        if (rm == null || mPlayerMap.containsKey(rm.getVideoId()))
            return;

        mPlayerMap.put(rm.getVideoId(), rm);
    }

    void removeVideoPlayerRemoteController(long videoId) {

        if (!mPlayerMap.containsKey(videoId))
            return;

        mPlayerMap.remove(videoId);
    }

    /**
     * Pre-increment means the first id handed out is 1. Each later call returns one more than the
     * last within this instance.
     */
    long getUniquePlayerID() {
        return ++mLastGivenID;
    }
}
