/*
 * Lifecycle hooks a video player calls for media ads (starting, completed, resume, pause and
 * destroy), plus a switch for diagnostic logging.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad;

public abstract class MediaAdsManagerInterface {

    public abstract void mediaAdOnStarting();
    public abstract void mediaAdOnCompleted();
    public abstract void mediaAdOnResume();
    public abstract void mediaAdOnPause();
    public abstract void mediaAdOnDestroy();

    public abstract boolean isLogsEnabled();

}
