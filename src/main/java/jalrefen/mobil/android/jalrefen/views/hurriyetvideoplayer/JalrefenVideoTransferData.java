/*
 * Serializable bundle describing one video and how to play it: source, thumbnail, title, start
 * position, aspect ratio and playback flags. The constructor sets the core values and the other
 * public fields are assigned directly, while the remaining flags and the share URL sit behind
 * accessors. getVideoUri turns the stored string into a Uri and returns null when there is nothing
 * to parse.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class JalrefenVideoTransferData implements Serializable {

    public String thumbUrl;
    public String videoUrl;
    public String mediaAdEmbedUrl;
    public String title;
    public long currentPosition;
    public int aspectRatioWidth;
    public int aspectRatioHeight;
    public boolean isAutoPlayEnabled;
    /**
     * Starts at 0 unless a caller assigns it. Nothing in this class reads it.
     */
    public float nextProgressAlertThreshold = 0;
    public int customEmbedPlayIcon = -1;
    /**
     * Defaults to full-screen unless a caller picks another action.
     */
    public JalrefenVideoPlayer.CustomEmbedAction customEmbedAction = JalrefenVideoPlayer.CustomEmbedAction.FULL_SCREEN;
    private boolean isSilent;
    private boolean isReplay;
    private boolean isPlaying;
    private boolean isOrientationLocked;
    private String shareUrl;
    private boolean haveNextVideo;
    private boolean havePreviousVideo;
    private boolean isVideoDetail;

    /**
     * Only the seven core values are set here. The private flags start false and shareUrl starts
     * null until their setters run, and the other public fields keep their declared defaults.
     */
    public JalrefenVideoTransferData(String thumbUrl, String videoUrl, String title, long currentPosition,
                                     int aspectRatioWidth, int aspectRatioHeight, boolean isAutoPlayEnabled) {
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;
        this.title = title;
        this.currentPosition = currentPosition;
        this.aspectRatioWidth = aspectRatioWidth;
        this.aspectRatioHeight = aspectRatioHeight;
        this.isAutoPlayEnabled = isAutoPlayEnabled;
    }

    public Uri getVideoUri() {

        // TextUtils.isEmpty is true for both null and zero-length strings, so neither reaches
        // Uri.parse and both yield null.
        if (TextUtils.isEmpty(videoUrl))
            return null;

        return Uri.parse(videoUrl);
    }

    public boolean isVideoDetail() {
        return isVideoDetail;
    }

    public void setVideoDetail(boolean videoDetail) {
        isVideoDetail = videoDetail;
    }

    public boolean isHaveNextVideo() {
        return haveNextVideo;
    }

    public void setHaveNextVideo(boolean haveNextVideo) {
        this.haveNextVideo = haveNextVideo;
    }

    public boolean isHavePreviousVideo() {
        return havePreviousVideo;
    }

    public void setHavePreviousVideo(boolean havePreviousVideo) {
        this.havePreviousVideo = havePreviousVideo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public boolean isReplay() {
        return isReplay;
    }

    public void setReplay(boolean replay) {
        isReplay = replay;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isOrientationLocked() {
        return isOrientationLocked;
    }

    public void setOrientationLocked(boolean orientationLocked) {
        isOrientationLocked = orientationLocked;
    }

}
