/*
 * Renders a video detail feed list as ad rows, an autoplay switch row and single video rows,
 * choosing the row kind from each feed's class. Ad views are built once in the constructor, keyed
 * by feed position, and shared with every AdViewHolder, which binds by position. Those keys stay
 * tied to the list as it was at construction. Video rows receive the listener given at
 * construction when they are bound. destroy releases and forgets all prebuilt ad views.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.EmptyViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.VideoDetailAutoplayViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.VideoDetailSingleRowViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.AdViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TitleSwitchControlFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoPlayListRowFeed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks supplied by the hosting page. This class only stores the listener and hands it to
     * the video rows.
     */
    public interface VideoDetailAdapterListener {
        void itemClicked(Feed item);

        Activity getActivity();

        void setPauseListener(Runnable pauseListener);

        void autoPlayChanged(Boolean autoPlay);

        PublisherRequestConfigurations getAdConfigurations();

        boolean getUserVisibleHint();

        boolean isViewDestroyed();

        DataLayer getDataLayer();
    }

    /**
     * View type ids that onCreateViewHolder and onBindViewHolder switch on.
     */
    private static final int ITEM_TYPE_VIDEO_MAIN = 1;
    private static final int ITEM_TYPE_AD = 2;
    private static final int ITEM_TYPE_VIDEO_AUTOPLAY = 3;
    private static final int ITEM_TYPE_VIDEO_SINGLE_ROW = 4;

    private List<Feed> feedList;
    private Context context;
    /**
     * One ad view per AdFeed, keyed by that feed's index in feedList, and handed to each
     * AdViewHolder.
     */
    private final HashMap<Integer, JalrefenAdView> adViewItems;
    private RecyclerView recyclerView;
    private VideoDetailAdapterListener videoDetailAdapterListener;

    public VideoDetailAdapter(Context context, List<Feed> feedList, RecyclerView recyclerView, VideoDetailAdapterListener videoDetailAdapterListener) {
        this.context = context;
        this.feedList = feedList;
        this.adViewItems = new HashMap<>();
        this.recyclerView = recyclerView;
        this.videoDetailAdapterListener = videoDetailAdapterListener;
        // The loop in initAdViewItems walks feedList, so feedList must not be null when the
        // adapter is constructed.
        initAdViewItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type this switch does not handle, such as -1 from getItemViewType, gets an empty
        // placeholder view.
        switch (i) {
            case ITEM_TYPE_AD: {
                return new AdViewHolder(inflateView(viewGroup, R.layout.item_ad_container), adViewItems, true);
            }
            case ITEM_TYPE_VIDEO_AUTOPLAY: {
                return new VideoDetailAutoplayViewHolder(inflateView(viewGroup, R.layout.item_video_autoplay));
            }
            case ITEM_TYPE_VIDEO_SINGLE_ROW: {
                return new VideoDetailSingleRowViewHolder(inflateView(viewGroup, R.layout.item_video_single_row));
            }
            default: {
                return new EmptyViewHolder(new View(viewGroup.getContext()));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows bind nothing. Ad rows get only their position, which is the key into
        // adViewItems.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_AD: {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.setData(position);
                break;
            }
            case ITEM_TYPE_VIDEO_AUTOPLAY: {
                ((VideoDetailAutoplayViewHolder) holder).setData(feedList.get(position), videoDetailAdapterListener);
                break;
            }
            case ITEM_TYPE_VIDEO_SINGLE_ROW: {
                ((VideoDetailSingleRowViewHolder) holder).setData(feedList.get(position), videoDetailAdapterListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return (feedList != null) ? feedList.size() : 0;
    }

    private View inflateView(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [VideoPlayListRowFeed, AdFeed, TitleSwitchControlFeed] gives types
        // 4, 2 and 3. Any other feed class gives -1.
        Feed feed = feedList.get(position);
        if (feed instanceof AdFeed) {
            return ITEM_TYPE_AD;
        } else if (feed instanceof TitleSwitchControlFeed) {
            return ITEM_TYPE_VIDEO_AUTOPLAY;
        } else if (feed instanceof VideoPlayListRowFeed) {
            return ITEM_TYPE_VIDEO_SINGLE_ROW;
        }
        return -1;
    }

    private void initAdViewItems() {
        PublisherRequestConfigurations requestConfigurations = new PublisherRequestConfigurations();
        // All ad views share one request configuration that carries the stored user id.
        requestConfigurations.mHurPassID = SharedPreferencesHelper.getUserId();
        // i counts every item, not only ads. For [row, ad, row, ad], the ad views land under keys
        // 1 and 3.
        int i = 0;

        // Ad views are keyed by their position in the feed list
        for (Feed item : feedList) {
            if (item instanceof AdFeed) {
                // Ad views are built with the application context, not the context passed to the
                // adapter.
                JalrefenAdView view = new JalrefenAdView(CoreApp.getAppContext(), (AdFeed) item, requestConfigurations, recyclerView);

                adViewItems.put(i, view);
            }
            i++;
        }
    }

    public void destroy() {
        // The map is cleared after each view is destroyed, so a second call to destroy does
        // nothing.
        if (adViewItems != null && adViewItems.size() > 0) {
            for (JalrefenAdView adView : adViewItems.values()) {
                if (adView != null) {
                    adView.destroy();
                }
            }
            adViewItems.clear();
        }
    }

    /**
     * Fades a view from fully transparent to opaque over 500 ms.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }
}
