/*
 * Serializable callback that receives the play state, position and scroll action when full-screen
 * video closes.
 */
package jalrefen.mobil.android.jalrefen.activities;

import java.io.Serializable;

public abstract class FullScreenVideoListener implements Serializable{
    public abstract void onExitFullScreen(boolean isPlaying, long currentPos, int scrollAction);
}
