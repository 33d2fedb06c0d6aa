/*
 * Base class for video player event callbacks. Every method has an empty default body, so a
 * subclass overrides only the events it needs. It is Serializable, so any fields a subclass adds
 * must also be serializable for an instance to be written out.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import java.io.Serializable;

public abstract class JalrefenVideoPlayerListener implements Serializable {

    public void onStarted() {

    }

    public void onStopped() {

    }

    public void onPaused() {

    }

    public void onStarting() {

    }


    public void onShareClicked() {

    }

    public void onEnterFullScreen() {

    }

    public void onExitFullScreen() {

    }

    public void onCompleted() {

    }

    public void onDetaching() {

    }

    public void onAdStarted() {

    }

    public void onAdCompleted() {

    }

    public void onAllAdsCompleted() {

    }

    public void onEmbedAutoplay() {

    }

    public void onEmbedManualStartToFullScreen() {

    }

    public void onEmbedAutoPlayToFullScreen() {

    }

    public void onSkipPreviousClicked() {

    }

    public void onSkipNextClicked() {

    }

    public void onFullScreenExitWithButton() {

    }

    public void onFullScreenExitWithSwipe() {

    }

    /**
     * Unlike the other callbacks, this one returns a value. The default ignores the progress
     * fraction and returns 0.
     */
    public float onProgressChanged(float progress) {
        return 0;
    }

    public void onStickyFullScreen() {

    }

    public void onStickyClose() {

    }

    public void onStickyAppeared() {

    }
}
