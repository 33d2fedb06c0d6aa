/*
 * Callbacks through which the ad manager controls the player and reads its state: it shows or
 * hides the ad container, plays or pauses content, reports ad milestones, and obtains the ad URL,
 * container view, position and duration.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad;

import android.view.ViewGroup;

public abstract class MediaAdsManagerListener {

    public abstract void onHideAdContainer();
    public abstract void onShowAdContainer();
    public abstract void onPlayContent();
    public abstract void onPauseContent();
    public abstract void onAdCompleted();
    public abstract void onAdStarted();
    public abstract void onAllAdsCompleted();
    /**
     * The return value decides whether the loaded ad is started.
     */
    public abstract boolean onAdLoaded();

    public abstract String getMediaAdUrl();

    public abstract ViewGroup getAdContainerView();
    public abstract long getContentDuration();
    public abstract long getCurrentVideoPosition();


}
