/*
 * Configures an inline video player item on a news detail page and connects it to full-screen
 * mode. setData acts only for the selected page. It hides the item when the node has no video
 * data. Otherwise it picks a preview image, packs the video URL, title, ad tag and share URL into
 * transfer data, and hands that to the player. Entering full screen copies the player's transfer
 * data, playing state and silent state to a full-screen activity and stops the sticky video.
 * Leaving full screen restores the position and resumes playback if it was playing.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoListener;
import jalrefen.mobil.android.jalrefen.activities.main.MaStickyVideoHelper;
import jalrefen.mobil.android.jalrefen.adapters.NewsDetailAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class DetailVideoViewHolder extends RecyclerView.ViewHolder{

    private final JalrefenVideoPlayer jalrefenVideoView;
    private final JalrefenPageController pageController;
    private final MaStickyVideoHelper stickyVideoHelper;
    private final NewsDetailAdapter.NewsDetailAdapterListener adapterListener;
    private final View rootView;

    public DetailVideoViewHolder(View view, JalrefenPageController controller, MaStickyVideoHelper stickyVideoHelper, NewsDetailAdapter.NewsDetailAdapterListener adapterListener){
        super(view);
        this.rootView = view;
        this.pageController = controller;
        this.stickyVideoHelper = stickyVideoHelper;
        this.adapterListener = adapterListener;
        // The item view itself is the player, so the layout root must be a JalrefenVideoPlayer.
        jalrefenVideoView = (JalrefenVideoPlayer) view;

    }

    public void setData(HtmlNode htmlNode, boolean isSelectedPage){
        // For any page other than the selected one nothing is changed, so the player keeps
        // whatever it was bound to before.
        if(isSelectedPage) {
            if (htmlNode == null || htmlNode.getData() == null) {
                rootView.setVisibility(View.GONE);
                return;
            }
            rootView.setVisibility(View.VISIBLE);
            String thumbImg = htmlNode.getData().getVideoThumbImage();
            // The preview image falls back from the thumbnail to the medium image and then to the
            // large image. If all three are empty, the empty thumbnail value is passed on.
            if (TextUtils.isEmpty(thumbImg)) {
                if (!TextUtils.isEmpty(htmlNode.getData().getVideoMediumImage())) {
                    thumbImg = htmlNode.getData().getVideoMediumImage();
                } else if (!TextUtils.isEmpty(htmlNode.getData().getVideoLargeImage())) {
                    thumbImg = htmlNode.getData().getVideoLargeImage();
                }
            }
            JalrefenVideoTransferData jalrefenVideoTransferData = new JalrefenVideoTransferData(
                    thumbImg, htmlNode.getData().getVideoUrl(), htmlNode.getData().getTitle(), 0L, 0, 0, true);
            jalrefenVideoTransferData.mediaAdEmbedUrl = htmlNode.getData().getAdTagUnitUrlAndroid();
            jalrefenVideoTransferData.setShareUrl(htmlNode.getUrl());

            // When autoplay is allowed the video is set to start silent. Otherwise the play icon
            // is shown and sound stays on.
            if(VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                jalrefenVideoTransferData.setSilent(true);
            } else {
                jalrefenVideoView.getmPlayPauseImg().setImageResource(R.drawable.ic_video_play);
                jalrefenVideoTransferData.setSilent(false);
            }
            jalrefenVideoView.setVideoTransferData(jalrefenVideoTransferData);
            jalrefenVideoView.setIsFragmentVisible(true);

            jalrefenVideoView.setNestedScrollingEnabled(true);
            jalrefenVideoView.setScrollContainer(true);
            jalrefenVideoView.setFocusable(true);
            jalrefenVideoView.setClickable(true);

            final FullScreenVideoListener fullScreenVideoListener = new FullScreenVideoListener() {
                @Override
                public void onExitFullScreen(boolean isPlaying, long currentPositionMilis, int percentage) {
                    try{
                        // The full-screen activity reports where playback stopped. That position
                        // is stored and then sought to, and playback resumes only if it was
                        // playing there. Any failure here is caught and ignored.
                        jalrefenVideoView.setCurrentPosition(currentPositionMilis);
                        jalrefenVideoView.seekToCurrentPosition();
                        if(isPlaying){
                            jalrefenVideoView.play();
                        }
                    }catch (Exception e){}
                }
            };

            jalrefenVideoView.setExternalListener(new JalrefenVideoPlayerListener() {
                @Override
                public void onEnterFullScreen() {
                    try {
                        final FullScreenVideoActivityData data = new FullScreenVideoActivityData(
                                jalrefenVideoView.getVideoTransferData(), fullScreenVideoListener);
                        // The playing and silent flags are read from the live player at the moment
                        // of the switch, so full screen starts in the same state.
                        data.jalrefenVideoTransferData.setPlaying(jalrefenVideoView.isPlaying());
                        data.jalrefenVideoTransferData.setSilent(jalrefenVideoView.isSilent());

                        pageController.launchFullScreenVideoActivity(data);
                        // The sticky video player is told to stop once the full-screen activity
                        // has been launched.
                        HApp.getH().getVideoRemote().getStickyVideoRemoteController().remoteMessage(RemoteMessage.STOP);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    public JalrefenVideoPlayer getJalrefenVideoView() { return jalrefenVideoView; }
}
