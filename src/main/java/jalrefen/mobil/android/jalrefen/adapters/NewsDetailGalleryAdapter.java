/*
 * Drives a RecyclerView for a photo gallery news page that mixes gallery entities (header, photos,
 * ads) with feed items (related news, ads, Taboola, tags). setItems copies the list, builds one
 * JalrefenAdView for each ad entry keyed by its list position, and only then notifies, so ad
 * holders bind against a filled map. getItemViewType maps each entry to a type constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the entry and fills
 * the holder. Photo rows open a full-screen pager on tap and share text from a button, and
 * scrolling reports the last fully visible row to the owning fragment.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenPhotoPagerActivity;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsCardViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsFooterViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsHeaderViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsVideoViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.TagViewHolder;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.features.ads.AdViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.features.ads.TaboolaViewHolder;
import jalrefen.mobil.android.jalrefen.fragments.SliderPhotoGalleryV1Fragment;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.model.BaseEntity;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailAdsDTO;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailHeaderDTO;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailImageDTO;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TaboolaAdFeed;
import tr.com.jalrefen.androidsdk.model.content.TagFeed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsCardFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsHeaderFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsVideoFeed;

public class NewsDetailGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Feed item types start at 101, so they never collide with the gallery entity types 1 to 4
     * that the same switch in onCreateViewHolder also handles.
     */
    private static final int ITEM_TYPE_RELATED_NEWS_HEADER = 101;
    private static final int ITEM_TYPE_RELATED_NEWS_VIDEO = 102;
    private static final int ITEM_TYPE_RELATED_NEWS_FOOTER = 103;
    private static final int ITEM_TYPE_RELATED_NEWS_CARD = 104;

    private static final int TYPE_AD_FEED = 105;
    private static final int TYPE_TABOOLA_FEED = 106;
    private static final int TYPE_TAG = 107;

    private Context context;
    private final JalrefenPageController pageController;
    /**
     * Supplies the data layer for analytics and the ad configuration for new ad views. setItemsAds
     * and photo binding call it without a null check, so it must be set before either runs.
     */
    NewsDetailGalleryAdapterListener adapterListener;
    /**
     * Receives the last completely visible position from the scroll listener added in
     * onAttachedToRecyclerView.
     */
    SliderPhotoGalleryV1Fragment fragment;


    /**
     * Callbacks the host provides. In this adapter only getDataLayer and getAdConfigurations are
     * called.
     */
    public interface NewsDetailGalleryAdapterListener {

        DataLayer getDataLayer();

        public void setPauseListener(Runnable into);

        public boolean getUserVisibleHint();

        public boolean isViewDestroyed();

        Activity getActivity();

        PublisherRequestConfigurations getAdConfigurations();
    }

    /**
     * Each value equals the BaseEntity.type it represents (1 header, 2 image, 3 ads, 4 video), and
     * getItemViewType returns it unchanged.
     */
    private final int GALLERY_NEWS_HEADER = 1;
    private final int GALLERY_NEWS_IMAGE = 2;
    private final int GALLERY_NEWS_ADS = 3;
    private final int GALLERY_NEWS_VIDEO = 4;

    /**
     * Ad views keyed by their index in items. The same map is handed to every AdViewHolder, so a
     * key is only right while the list keeps that order.
     */
    private HashMap<Integer, JalrefenAdView> adViewItems = new HashMap<>();


    /**
     * Passed to every Taboola row on bind. It stays empty until setNewsUrl is called.
     */
    String newsUrl = "";

    /**
     * One listener shared by every ad view this adapter creates, so a load or measurement from any
     * of them reaches the same callbacks.
     */
    private final AdListener mAdListener = new JalrefenAdListener() {


        @Override
        public void onAdLoaded() {
            // Rebinds all rows, so an ad row that was bound before its ad finished loading is
            // filled again.
            NewsDetailGalleryAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onFirstAdMeasured() {
            super.onFirstAdMeasured();

            // Analytics is skipped when the host or its data layer is missing, because the log
            // call needs the data layer and its tracking url.
            if (adapterListener != null && adapterListener.getDataLayer() != null) {
                JalrefenAnalytics.logEvent(adapterListener.getDataLayer(),
                        HApp.getStrWithID(R.string.analytics_value_event_category_advertisement),
                        HApp.getStrWithID(R.string.analytics_value_event_action_slider_inner_ad),
                        HApp.getStrWithID(R.string.analytics_value_event_label_viewed),
                        adapterListener.getDataLayer().trackingUrl, true);
            }
        }
    };


    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;


    }


    /**
     * Backing list for every position-based lookup. setItems replaces its contents but keeps the
     * same list instance.
     */
    List<Feed> items = new ArrayList<>();


    public NewsDetailGalleryAdapter(Context context, final JalrefenPageController pageController, NewsDetailGalleryAdapterListener adapterListener, SliderPhotoGalleryV1Fragment sliderPhotoGalleryV1Fragment) {

        this.context = context;
        this.pageController = pageController;
        this.adapterListener = adapterListener;
        this.fragment = sliderPhotoGalleryV1Fragment;
    }


    /**
     * The order matters: ad views must be in adViewItems before notifyDataSetChanged, or the ad
     * holders would bind with no view for their position.
     */
    public void setItems(List<Feed> list) {
        this.items.clear();
        this.items.addAll(list);
        setItemsAds();
        notifyDataSetChanged();
    }


    private void setItemsAds() {

        // An empty list creates no ad views.
        if (items.size() == 0)
            return;

        for (int i = 0; i < items.size(); i++) {
            // Gallery entities are tested first. Only a GalleryDetailAdsDTO whose type is 3 (the
            // ads type) gets an ad view, and other entities are skipped here.
            if (items.get(i) instanceof BaseEntity) {
                BaseEntity pageEntity = (BaseEntity) items.get(i);
                // A gallery ad DTO is turned into an AdFeed carrying its ix name and ad unit path,
                // so both ad kinds go through the same JalrefenAdView path.
                if (items.get(i) instanceof GalleryDetailAdsDTO && ((GalleryDetailAdsDTO) pageEntity).type == 3) {
                    GalleryDetailAdsDTO galleryDetailAdsDTO = (GalleryDetailAdsDTO) pageEntity;

                    AdFeed adFeed = new AdFeed();
                    adFeed.adTypeName = galleryDetailAdsDTO.getIxName();
                    adFeed.adUrl = galleryDetailAdsDTO.getAdUnitPath();

                    // Built with the application context rather than the adapter's context.
                    JalrefenAdView adView = new JalrefenAdView(CoreApp.getAppContext(), adFeed, adapterListener.getAdConfigurations());
                    adView.addExternalAdListener(mAdListener);
                    adViewItems.put(i, adView);

                }
            } else if (items.get(i) instanceof Feed) {
                // A plain AdFeed needs no conversion and is wrapped directly.
                if (items.get(i) instanceof AdFeed) {
                    JalrefenAdView adView = new JalrefenAdView(CoreApp.getAppContext(), (AdFeed) items.get(i), adapterListener.getAdConfigurations());
                    adView.addExternalAdListener(mAdListener);
                    adViewItems.put(i, adView);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // viewType comes from getItemViewType, so each case here must match a constant that method
        // can return.
        switch (viewType) {
            case GALLERY_NEWS_HEADER: {
                return new GalleryDetailHeaderViewHolder(inflateView(parent, R.layout.item_news_detail_gallery_title));
            }
            case GALLERY_NEWS_IMAGE: {
                return new GalleryDetailImageViewHolder(inflateView(parent, R.layout.item_news_detail_gallery_image));
            }
            // Gallery ads and feed ads share AdViewHolder and the same map. Only the layout key
            // differs.
            case GALLERY_NEWS_ADS: {
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container), adViewItems);
            }
            case ITEM_TYPE_RELATED_NEWS_HEADER:
                return new RelatedNewsHeaderViewHolder(inflateView(parent, R.layout.item_related_news_header));
            case ITEM_TYPE_RELATED_NEWS_VIDEO:
                return new RelatedNewsVideoViewHolder(inflateView(parent, R.layout.item_related_news_video), pageController);
            case ITEM_TYPE_RELATED_NEWS_FOOTER:
                return new RelatedNewsFooterViewHolder(inflateView(parent, R.layout.item_related_news_footer), pageController);
            case ITEM_TYPE_RELATED_NEWS_CARD:
                return new RelatedNewsCardViewHolder(inflateView(parent, R.layout.item_related_news_card), pageController);
            case TYPE_AD_FEED:
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container), adViewItems);
            case TYPE_TABOOLA_FEED:
                return new TaboolaViewHolder(inflateView(parent, R.layout.item_taboola_ads));
            case TYPE_TAG:
                return new TagViewHolder(inflateView(parent, R.layout.item_tag));
            // Catches -1 from getItemViewType and also GALLERY_NEWS_VIDEO, which has no case of
            // its own, so those entries show as an empty row.
            default:
                return new GalleryDetailEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail_gallery_empty, parent, false));

        }


    }

    private View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }


    class GalleryDetailEmptyViewHolder extends RecyclerView.ViewHolder {

        public GalleryDetailEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GalleryDetailHeaderViewHolder extends RecyclerView.ViewHolder {

        private JalrefenTextView galleryTitle;
        private JalrefenTextView galleryDesc;

        GalleryDetailHeaderViewHolder(View view) {
            super(view);
            this.galleryTitle = view.findViewById(R.id.gallery_detail_title);
            this.galleryDesc = view.findViewById(R.id.gallery_detail_description);

        }

        /**
         * Fills both text views straight from the DTO with no null handling of its own.
         */
        public void setData(GalleryDetailHeaderDTO item) {

            this.galleryTitle.setText(item.getTitle());
            this.galleryDesc.setText(item.getDescription());
        }
    }

    class GalleryDetailImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgPhoto;
        private TextView tvTitle;
        private TextView tvDesc;
        private TextView tvCount;
        private ImageButton btnShare;
        private WebView grid_gallery_video;


        GalleryDetailImageViewHolder(View view) {
            super(view);
            this.imgPhoto = view.findViewById(R.id.grid_gallery_photo);
            this.tvTitle = view.findViewById(R.id.gallery_detail_title);
            this.tvDesc = view.findViewById(R.id.gallery_detail_description);
            this.tvCount = view.findViewById(R.id.gallery_detail_count);
            this.btnShare = view.findViewById(R.id.img_button_share);
            this.grid_gallery_video = view.findViewById(R.id.grid_gallery_video);
        }

        /**
         * Rebinding a recycled holder must reset each view it changes. Every path below sets the
         * visibility of the description and the video view again.
         */
        public void setData(GalleryDetailImageDTO item, Context context, int position, final JalrefenPageController pageController, DataLayer dataLayer) {


            this.btnShare.setVisibility(View.VISIBLE);
            // Shows the item's share position as its count label. For example, a share position of
            // 5 shows "5".
            this.tvCount.setText(String.valueOf(item.getSharePosition()));
            this.tvTitle.setVisibility(View.GONE);
            // The description is shown only when it is non-null and not exactly "\n.". Both other
            // cases hide it.
            if (item.getDesc() != null && !item.getDesc().equals("\n.")) {
                this.tvDesc.setText(item.getDesc());
                this.tvDesc.setVisibility(View.VISIBLE);
            } else if (item.getDesc() != null && item.getDesc().equals("\n.")) {
                this.tvDesc.setVisibility(View.GONE);
            } else {
                this.tvDesc.setVisibility(View.GONE);
            }

            Picasso picasso = HApp.getPicasso();
            // With embedded video, the pending image request is cancelled and the image is
            // cleared, so a recycled row cannot show an earlier photo under the video.
            if (item.getEmbedVideo() != null && !item.getEmbedVideo().isEmpty()) {

                picasso.cancelRequest(this.imgPhoto);
                this.imgPhoto.setImageDrawable(null);
                grid_gallery_video.setVisibility(View.VISIBLE);
                grid_gallery_video.getSettings().setJavaScriptEnabled(true);
                // The embed string is loaded as HTML with JavaScript enabled, since embedded
                // players usually need scripts.
                grid_gallery_video.loadData(item.getEmbedVideo(), "text/html", null);

            } else {
                // Loading a blank page before hiding the WebView drops any video left from the
                // previous bind of this holder.
                grid_gallery_video.loadUrl("about:blank");
                grid_gallery_video.setVisibility(View.GONE);
                // Without a prefix and suffix there is no sized variant, so the plain file is loaded
                if ((item.getPrefix() == null || item.getPrefix().isEmpty()) && (item.getSuffix() == null || item.getSuffix().isEmpty())) {
                    picasso.load(item.getFileName()).noFade().into(this.imgPhoto);
                } else {
                    // Requests the 750-pixel-wide variant. For example, prefix "a/" and suffix
                    // "/b.jpg" load "a/750x0/b.jpg".
                    picasso.load(item.getPrefix() + "750x0" + item.getSuffix()).noFade().into(this.imgPhoto);
                }
            }
            this.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any exception while logging or opening the pager is caught and passed to
                    // L.ex, so a tap never propagates an error out of the click.
                    try {
                        String shareUrl = "";
                        String newsTitle = "";
                        JalrefenAnalytics.logEvent(dataLayer,
                                HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                                HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_gesture),
                                HApp.getStrWithID(R.string.analytics_value_event_label_photo_gallery_click),
                                item.getFileName(), true);

                        // The share title and url are filled only when the file name is non-null.
                        // Otherwise the pager gets empty strings.
                        if (item.getFileName() != null) {
                            if (item.getNewsTitle() != null && !item.getNewsTitle().isEmpty()) {
                                newsTitle = item.getNewsTitle();
                            }
                            if (item.getShareUrl() != null && !item.getShareUrl().isEmpty()) {
                                // The url points at this photo. For example, share url "u" with
                                // share position 5 gives "u/5".
                                shareUrl = item.getShareUrl() + "/" + item.getSharePosition();
                            }


                        }
                        // "0x0" in place of "750x0" asks for the unsized variant for full screen.
                        // When the prefix and suffix are both missing, the plain file name is
                        // used, as in the thumbnail.
                        String photoSize = "0x0";
                        String photoUrl = item.getPrefix() + photoSize + item.getSuffix();
                        if ((item.getPrefix() == null || item.getPrefix().isEmpty()) && (item.getSuffix() == null || item.getSuffix().isEmpty())) {
                            photoUrl = item.getFileName();
                        }


                        FullScreenPhotoPagerFragmentData fullScreenPhotoPagerFragmentData = new FullScreenPhotoPagerFragmentData(dataLayer, photoUrl, 0, null);
                        fullScreenPhotoPagerFragmentData.isSwipeToCloseEnabled = true;
                        fullScreenPhotoPagerFragmentData.isTopAreaEnabled = true;
                        fullScreenPhotoPagerFragmentData.shareTitle = newsTitle;
                        fullScreenPhotoPagerFragmentData.shareUrl = shareUrl;

                        // Opens the pager through the page controller's main activity, passing the
                        // data object built above.
                        JalrefenFragmentController.replaceOnActivity(pageController.getMainActivity(), JalrefenFragmentEnum.FULL_SCREEN_IMAGE_PAGER, FullScreenPhotoPagerActivity.class, fullScreenPhotoPagerFragmentData);

                    } catch (Exception e) {
                        L.ex(e);
                    }
                }
            });
            this.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Nothing is shared when the file name is null.
                    if (item.getFileName() != null) {
                        String body = "";

                        if (item.getNewsTitle() != null && !item.getNewsTitle().isEmpty()) {
                            body = body + item.getNewsTitle();

                        }
                        // Four spaces always separate title and link. For example, title "T",
                        // share url "u" and position 5 give "T    u/5", and with no title the body
                        // starts with the spaces.
                        body = body + "    ";
                        if (item.getShareUrl() != null && !item.getShareUrl().isEmpty()) {
                            body = body + item.getShareUrl() + "/" + item.getSharePosition();
                        }
                        // Shares with the fixed label "fotogaleri".
                        SharerHelper.share(context, body, "fotogaleri");
                    }
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's view type, so each cast below matches the holder created
        // for that type in onCreateViewHolder.
        if (holder.getItemViewType() == TYPE_TABOOLA_FEED) {
            ((TaboolaViewHolder) holder).setData((Context) context, newsUrl, true);
        } else if (holder.getItemViewType() == TYPE_AD_FEED) {
            ((AdViewHolder) holder).setData(position);
        } else if (holder.getItemViewType() == GALLERY_NEWS_ADS) {
            ((AdViewHolder) holder).setData(position);
        } else if (holder.getItemViewType() == GALLERY_NEWS_HEADER) {
            ((GalleryDetailHeaderViewHolder) holder).setData((GalleryDetailHeaderDTO) items.get(position));
        } else if (holder.getItemViewType() == GALLERY_NEWS_IMAGE) {
            ((GalleryDetailImageViewHolder) holder).setData((GalleryDetailImageDTO) items.get(position), (Context) context, position, pageController, adapterListener.getDataLayer());
        } else if (holder.getItemViewType() == ITEM_TYPE_RELATED_NEWS_HEADER) {
            ((RelatedNewsHeaderViewHolder) holder).setData((Feed) items.get(position));
        } else if (holder.getItemViewType() == ITEM_TYPE_RELATED_NEWS_VIDEO) {
            ((RelatedNewsVideoViewHolder) holder).setData((Feed) items.get(position));
        } else if (holder.getItemViewType() == ITEM_TYPE_RELATED_NEWS_FOOTER) {
            ((RelatedNewsFooterViewHolder) holder).setData((Feed) items.get(position));
        } else if (holder.getItemViewType() == ITEM_TYPE_RELATED_NEWS_CARD) {
            ((RelatedNewsCardViewHolder) holder).setData((Feed) items.get(position));
        } else if (holder.getItemViewType() == TYPE_TAG) {
            // The entry is cast to TagFeed here, so only its tag list reaches the holder.
            TagFeed tagFeed = (TagFeed) items.get(position);
            ((TagViewHolder) holder).setData(tagFeed.tagList);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The scroll listener is added only for a LinearLayoutManager, because it needs
        // findLastCompletelyVisibleItemPosition.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int completelyVisiblePosition = llm.findLastCompletelyVisibleItemPosition();
                    // The lookup returns -1 when no row is fully visible, and that value is not
                    // reported to the fragment.
                    if (completelyVisiblePosition > -1)
                        fragment.currentVisibleRecyclerPosition(completelyVisiblePosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Gallery entities map by their type field. Any type other than 1 to 4 returns -1 and gets
        // the empty holder.
        if (items.get(position) instanceof BaseEntity) {
            switch (((BaseEntity) items.get(position)).type) {
                case 1: {
                    return GALLERY_NEWS_HEADER;
                }
                case 2: {
                    return GALLERY_NEWS_IMAGE;
                }
                case 3: {
                    return GALLERY_NEWS_ADS;
                }
                case 4: {
                    return GALLERY_NEWS_VIDEO;
                }
            }
            return -1;
        } else {
            // Feed subclasses are checked in this order, and the first match decides. A feed of
            // none of these classes returns -1.
            if (items.get(position) instanceof AdFeed) {
                return TYPE_AD_FEED;
            } else if (items.get(position) instanceof RelatedNewsHeaderFeed) {
                return ITEM_TYPE_RELATED_NEWS_HEADER;
            } else if (items.get(position) instanceof RelatedNewsVideoFeed) {
                return ITEM_TYPE_RELATED_NEWS_VIDEO;
            } else if (items.get(position) instanceof RelatedNewsFooterFeed) {
                return ITEM_TYPE_RELATED_NEWS_FOOTER;
            } else if (items.get(position) instanceof RelatedNewsCardFeed) {
                return ITEM_TYPE_RELATED_NEWS_CARD;
            } else if (items.get(position) instanceof TaboolaAdFeed) {
                return TYPE_TABOOLA_FEED;
            } else if (items.get(position) instanceof TagFeed) {
                return TYPE_TAG;
            }
            return -1;
        }
    }


}
