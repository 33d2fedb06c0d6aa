/*
 * Displays one video row of a video-detail list. ButterKnife binds the four views in the
 * constructor. setData fills them from a VideoPlayListRowFeed and picks a highlighted or plain
 * background from its selection flag. A tap on the row root reports the stored feed to the
 * adapter's listener. setData must run before any tap, because the click handler uses the feed and
 * listener it saves.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.VideoDetailAdapter;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.VideoPlayListRowFeed;

public class VideoDetailSingleRowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_video_single_row_duration)
    JalrefenTextView duration;

    @BindView(R.id.item_video_single_row_root)
    RelativeLayout rootView;

    @BindView(R.id.item_video_single_row_thumbnail)
    ImageView thumbnail;

    @BindView(R.id.item_video_single_row_title)
    JalrefenTextView title;
    /**
     * Both fields are saved by setData so the click handler can pass the bound feed back to the
     * adapter.
     */
    private VideoDetailAdapter.VideoDetailAdapterListener videoDetailAdapterListener;
    private Feed feed;

    public VideoDetailSingleRowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(final Feed feed, VideoDetailAdapter.VideoDetailAdapterListener
            videoDetailAdapterListener) {
        // The feed and listener are stored before any type check, so a tap still reports a feed
        // that is not a VideoPlayListRowFeed or has no data.
        this.feed = feed;
        this.videoDetailAdapterListener = videoDetailAdapterListener;

        if (feed != null && feed instanceof VideoPlayListRowFeed) {
            VideoPlayListRowFeed tempFeed = ((VideoPlayListRowFeed) feed);

            // Without data the method returns early, and a recycled holder keeps the text, image
            // and background from its previous row.
            if (tempFeed.data == null) {
                return;
            }

            // The thumbnail loads from the photo's prefix and suffix; with no photo the previous
            // image is left in place.
            if (tempFeed.data.photo != null) {
                ImageLoader.imageLoader(thumbnail,
                        tempFeed.data.photo.getPrefix(),
                        tempFeed.data.photo.getSuffix(),
                        false,
                        true);
            }

            duration.setText(tempFeed.data.duration);
            title.setText(tempFeed.data.title);

            // isSelected decides between the selected and the plain gradient, so exactly one of
            // the two backgrounds is applied on every call that reaches here.
            if (tempFeed.isSelected) {
                rootView.setBackground(HApp.getDrawableWithID(R.drawable.bg_gradient_single_selected_video));
            } else {
                rootView.setBackground(HApp.getDrawableWithID(R.drawable.bg_gradient_single_video));
            }
        }
    }

    @OnClick(R.id.item_video_single_row_root)
    public void onClickRootView(View view) {
        videoDetailAdapterListener.itemClicked(feed);
    }

}
