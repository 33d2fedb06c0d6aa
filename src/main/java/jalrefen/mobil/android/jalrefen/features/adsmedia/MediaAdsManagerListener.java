/*
 * Declares the abstract hooks a media ad component calls on its host: it reads the ad container,
 * the ad URL and the content position and duration, and it pauses or resumes content, shows or
 * hides the container and reports a loaded ad.
 */
package jalrefen.mobil.android.jalrefen.features.adsmedia;

import android.view.ViewGroup;

public abstract class MediaAdsManagerListener {
    public abstract ViewGroup getAdContainerView();

    public abstract String getMediaAdUrl();

    public abstract long getCurrentVideoPosition();

    public abstract long getContentDuration();


    public abstract void onPauseContent();

    public abstract void onPlayContent();

    public abstract void onShowAdContainer();
    
    public abstract void onHideAdContainer();

    public abstract boolean onAdLoaded();
}
