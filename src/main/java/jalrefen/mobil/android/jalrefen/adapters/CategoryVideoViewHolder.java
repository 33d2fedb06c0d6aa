/*
 * Binds one list row to an inline video player and a title, driven by a feed item and a visibility
 * hint from the caller. setData builds the player's transfer data from a VideoFeed and attaches a
 * listener. That listener hides the title, holds the screen awake while playing and hands the
 * video to a full-screen activity through the page controller. When the full-screen screen exits,
 * a callback restores the inline player's position. If the row is not visible or the item is not a
 * video, setData stops the player instead.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoListener;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.VideoFeed;

/**
 * Holds the player and title views found once at construction; the page controller is kept to
 * reach the main activity's window and to launch full screen.
 */
class CategoryVideoViewHolder extends RecyclerView.ViewHolder {
    private JalrefenVideoPlayer jalrefenVideoPlayer;
    private TextView titleTv;
    private final JalrefenPageController pageController;

    public CategoryVideoViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;
        jalrefenVideoPlayer = view.findViewById(R.id.category_video_player_player);
        titleTv = view.findViewById(R.id.category_video_player_title);
    }

    public void setData(Feed feed, boolean userVisibleHint) {
        // Only a visible VideoFeed is loaded; any other feed type, a null feed or a false hint
        // falls to the else branch.
        if (userVisibleHint && feed != null && feed instanceof VideoFeed) {
            VideoFeed video = (VideoFeed) feed;
            titleTv.setVisibility(View.VISIBLE);
            // The photo URL is combined through ImageLoader before use; the three numeric
            // arguments are passed as zero and the flag as true.
            JalrefenVideoTransferData jalrefenVideoTransferData = new JalrefenVideoTransferData(ImageLoader.getCombinedUrl(video.photo), video.sourceUrl, video.title, 0, 0,0, true);
            // This writes a field on a shared singleton, so each bind overwrites it and the most
            // recently bound video's URL is the one held.
            VideoEventTrackingHelper.getInstance().videoUrl = video.url;
            jalrefenVideoPlayer.setVideoTransferData(jalrefenVideoTransferData);
            // Each bind installs a new listener on the player.
            jalrefenVideoPlayer.setExternalListener(new JalrefenVideoPlayerListener() {
                @Override
                public void onStarting() {
                    // The title is hidden once playback starts, and shown again on the next bind.
                    titleTv.setVisibility(View.GONE);
                    keepScreenOn();
                }

                @Override
                public void onStopped() {
                    // Only onStopped clears the keep-awake flag; onCompleted and onPaused below
                    // leave the window flag as it is.
                    keepScreenClear();
                }

                @Override
                public void onEnterFullScreen() {
                    try {
                        FullScreenVideoListener fullScreenVideoListener = new FullScreenVideoListener() {
                            @Override
                            public void onExitFullScreen(boolean wasPlaying, long currentPosition, int currentIndex) {
                                try{
                                    jalrefenVideoPlayer.setCurrentPosition(currentPosition);
                                    jalrefenVideoPlayer.seekToCurrentPosition();
                                    if (wasPlaying)
                                        jalrefenVideoPlayer.play();
                                }catch (Exception e){

                                }
                            }
                        };
                        // The full-screen activity gets the player's current transfer data plus
                        // the callback above, so it can report back position and play state.
                        FullScreenVideoActivityData dt = new FullScreenVideoActivityData(jalrefenVideoPlayer.getVideoTransferData(), fullScreenVideoListener);
                        pageController.launchFullScreenVideoActivity(dt);
                        // After launching full screen, a STOP message is sent to the sticky video
                        // remote controller; any exception in this block is caught and discarded.
                        HApp.getH().getVideoRemote().getStickyVideoRemoteController().remoteMessage(RemoteMessage.STOP);
                    }catch (Exception ignored){

                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onPaused() {

                }
            });
        } else if (jalrefenVideoPlayer != null) {
            // The null check guards the case where the layout had no player view.
            jalrefenVideoPlayer.stop();
        }
    }

    /**
     * The flag is set on the whole main activity window, not only on this row, so it stays set
     * until keepScreenClear runs.
     */
    private void keepScreenOn() {
        pageController.getMainActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void keepScreenClear() {
        pageController.getMainActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
