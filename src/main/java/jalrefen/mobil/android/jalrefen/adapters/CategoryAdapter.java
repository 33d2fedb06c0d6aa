/*
 * Adapter for a category page's RecyclerView that turns a list of Feed objects into rows of many
 * kinds, such as ads, sliders, news cards, bubbles, economy, video and title rows. The constructor
 * prepares the data first: it collects contents for the detail pager, builds banner views keyed by
 * their final row position, starts interstitial loads and then removes interstitial feeds from the
 * list. After that, getItemViewType maps each feed to a type code, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it from the feed at that position. The
 * slider binders share the selectedPage and changedByClick fields and keep the current page in
 * MainActivity. The host sets the selection listener, calls loadAds, and forwards onResume,
 * onPause and onDestroy so the banner views follow its lifecycle.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prisator.CoreApp;
import com.prisator.utils.customviews.loopviewpager.LoopViewPager;
import com.google.android.gms.ads.AdListener;
import com.rd.animation.type.AnimationType;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.AstrologyWidgetViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.CategoryBubbleFeedViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.CategoryBubbleWeatherSelectedViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.EconomyViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.IFrameViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.LoanViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.MiniSliderViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.NewsModuleViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RamadanViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RedirectCommonViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RedirectSportViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.SliderViewHolderV3;
import jalrefen.mobil.android.jalrefen.features.ads.AdViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenInterstitialAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.MaInterstitialAdHelper;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.AstrologyWidget;
import tr.com.jalrefen.androidsdk.model.content.CardsFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.IFrameFeed;
import tr.com.jalrefen.androidsdk.model.content.MiniSliderFeed;
import tr.com.jalrefen.androidsdk.model.content.NewsModule;
import tr.com.jalrefen.androidsdk.model.content.SliderCategoryFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV2;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV3;
import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.LeagueSelectorFeed;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;
import tr.com.jalrefen.androidsdk.response.content.TitleFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final JalrefenPageController pageController;
    private final CategoryAdapterListener categoryAdapterListener;
    private final String categoryName;
    /**
     * Holds the very list object passed to the constructor, so removing interstitial feeds there
     * also shrinks the caller's list. Every adapter position indexes straight into this list.
     */
    private final ArrayList<Feed> feedsDataList;
    private final boolean isCategoryFragment;
    private final boolean isHomePage;
    /**
     * Ordered contents of the ContentFeed items whose type is neither external nor photo gallery.
     * Click handlers pass this list and an index into it to launchContentDetail, so the detail
     * screen can page through the neighbouring contents.
     */
    private final ArrayList<Content> contentFeeds;
    /**
     * Slider pager size in pixels. It is computed once in the constructor and applied on every
     * bindSlider call.
     */
    private int sliderWidth;
    private int sliderHeight;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. A feed that matches none of them keeps -1 and gets an EmptyViewHolder.
     * Within this class the codes only need to be distinct.
     */
    private static final int ITEM_TYPE_AD_FEED = 0;
    private static final int ITEM_TYPE_SLIDE_FEED = 2;
    private static final int ITEM_TYPE_MINI_SLIDER = 3;
    private static final int ITEM_TYPE_CONTENT_FEED_NEWS = 4;
    private static final int ITEM_TYPE_CARD_FEED = 5;
    private static final int ITEM_TYPE_CONTENT_FEED_GALLERY = 7;
    private static final int ITEM_TYPE_CONTENT_FEED_EXTERNAL = 8;
    private static final int ITEM_TYPE_IFRAME_FEED = 10;
    private static final int ITEM_TYPE_BUBBLE_FEED = 11;
    private static final int ITEM_TYPE_BUBBLE_WEATHER_SELECTED = 12;
    private static final int ITEM_TYPE_RAMADAN = 13;
    private static final int ITEM_TYPE_ECONOMY = 14;
    private static final int ITEM_TYPE_LOAN = 15;
    private static final int ITEM_TYPE_REDIRECT_SPORT = 16;
    private static final int ITEM_TYPE_REDIRECT_COMMON = 17;
    private static final int ITEM_TYPE_VIDEO_FEED = 18;
    private static final int ITEM_TYPE_VIDEO_ROW_FEED = 19;
    private static final int ITEM_TYPE_VIDEO_SELECTOR_FEED = 20;
    private static final int ITEM_TYPE_TITLE_FEED = 21;
    private static final int ITEM_TYPE_ECONOMY_V2 = 22;
    private static final int ITEM_TYPE_SLIDE_FEED_V2 = 23;
    private static final int ITEM_TYPE_SLIDE_CATEGORY = 24;
    private static final int ITEM_TYPE_CONTENT_FEED_NEWS_SMALL = 25;
    private static final int ITEM_TYPE_ASTROLOGY_WIDGET = 26;
    private static final int ITEM_TYPE_SLIDE_FEED_V3 = 27;
    private static final int ITEM_TYPE_NEWS_MODULE = 28;
    private DynamicListItemSelectionListener listSelectionCompletedListener;
    /**
     * Set to true just before a page change caused by the prev or next buttons or by restoring the
     * saved position, so onPageSelected skips the gesture analytics event. onPageSelected clears
     * it again. A single flag is shared by every slider this adapter binds.
     */
    private boolean changedByClick;
    /**
     * Last page reported by onPageSelected. Comparing it with the new page tells a forward gesture
     * from a backward one. A single value is shared by every slider this adapter binds.
     */
    private int selectedPage;
    /**
     * Banner views keyed by the adapter position they occupy once interstitial feeds are removed.
     * AdViewHolder receives this map, and loadAds and the lifecycle methods look views up in it by
     * position.
     */
    private final HashMap<Integer, JalrefenAdView> mAdViewItems = new HashMap<>();

    /**
     * Walks the feeds once while keeping a running row index. Content feeds go into the detail
     * list, interstitial ads start a delayed load, and banner ads get a view built now and stored
     * under their final position. Interstitial feeds are removed only after the loop, because
     * removing them from the same list inside the for-each would throw a
     * ConcurrentModificationException.
     */
    public CategoryAdapter(MaInterstitialAdHelper maInterstitialAdHelper, CategoryAdapterListener categoryAdapterListener, JalrefenPageController pageController, String categoryName, ArrayList<Feed> feedsDataList, RecyclerView pageRecyclerView, boolean isCategoryFragment, boolean isHomePage) {
        this.pageController = pageController;
        this.categoryAdapterListener = categoryAdapterListener;
        this.categoryName = categoryName;
        this.feedsDataList = feedsDataList;
        this.isCategoryFragment = isCategoryFragment;
        this.isHomePage = isHomePage;
        // The slider width is the screen width minus 20dp. For example, a 1080px screen at density
        // 3 gives 1080 - 60 = 1020.
        sliderWidth = JalrefenHelper.getScreenWidth(CoreApp.getAppContext()) - JalrefenHelper.dpToPx((20));
        // The height keeps a 16:9 picture and adds room for the description. Integer division runs
        // first: with a 1020px width, 1020 / 16 = 63, and 63 * 9 = 567, to which the description
        // dimension is added.
        sliderHeight = sliderWidth / 16 * 9 + HApp.getDimenWithID(R.dimen.category_item_slider_description_height);
        contentFeeds = new ArrayList<>();
        List<Feed> interstitialFeedList = new ArrayList<>();
        // Clears any interstitial the helper still holds before new ones are queued for this page.
        maInterstitialAdHelper.removeAd();
        int index = 0;
        for (Feed feed : feedsDataList) {
            if (feed instanceof ContentFeed && ((ContentFeed) feed).content != null) {
                if (((ContentFeed) feed).content.type != ContentType.EXTERNAL && ((ContentFeed) feed).content.type != ContentType.PHOTO_GALLERY) {
                    // keep every content except external and photo gallery types for the detail pager
                    contentFeeds.add(((ContentFeed) feed).content);
                }
            } else if (feed instanceof AdFeed) {
                AdFeed adFeed = (AdFeed) feed;
                // Each ad feed gets its own request configuration, carrying the stored user id,
                // the category name and the category URL. The content id is left blank.
                PublisherRequestConfigurations publisherRequestConfigurationsBanner = new PublisherRequestConfigurations();
                publisherRequestConfigurationsBanner.mHurPassID = SharedPreferencesHelper.getUserId();
                publisherRequestConfigurationsBanner.mContentID = "";
                publisherRequestConfigurationsBanner.mCategoryName = categoryName;
                publisherRequestConfigurationsBanner.mContentUrl = categoryAdapterListener.getCategoryUrl();

                if (adFeed.getAdType() == AdType.INTERSTITIAL) {
                    interstitialFeedList.add(adFeed);
                    // An interstitial takes no row, so the index is stepped back here and the
                    // index++ at the end of the loop cancels that out. Example: feeds [content,
                    // interstitial, banner] give index 0, then 0 again, so the banner is stored
                    // under 1, which is its position once the interstitial is removed.
                    index--;

                    // The load is handed to the helper together with this page's name. The
                    // listener lets the helper ask later which page is current, so the ad can be
                    // matched to the page that is showing.
                    maInterstitialAdHelper.loadAdDelayed(adFeed, getFullName(), publisherRequestConfigurationsBanner, new JalrefenInterstitialAdListener() {
                        @Override
                        public String getCurrentPageID() {
                            // check if tab fragment is showing on screen or not
                            return categoryAdapterListener.isVisible() ? getFullName() : "";
                        }
                    });
                } else {
                    // A banner view is created for each non-interstitial ad feed, bound to the
                    // page's RecyclerView. loadAds is what calls loadAd on it from this adapter.
                    JalrefenAdView jalrefenBanner = new JalrefenAdView(CoreApp.getAppContext(), adFeed, publisherRequestConfigurationsBanner, pageRecyclerView);
                    jalrefenBanner.addExternalAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Rebinds every row once this banner has loaded, so the AdViewHolder
                            // at its position can show it.
                            notifyDataSetChanged();
                        }
                    });
                    // Stored under the position the banner has in the final list, which is the
                    // same position AdViewHolder.setData receives at bind time.
                    mAdViewItems.put(index, jalrefenBanner);
                }
            }

            // Runs for every feed, including interstitials, whose earlier decrement makes the step
            // a net zero for them.
            index++;
        }

        // remove interstitial feed item from adapter's list after loading the interstitial
        if (interstitialFeedList.size() > 0) {
            // After these removals the list positions match the keys in mAdViewItems.
            for (Feed interstitialFeed : interstitialFeedList) {
                if (interstitialFeed != null)
                    this.feedsDataList.remove(interstitialFeed);
            }
        }
    }

    /**
     * Page name made from a fixed prefix and the category URL. It is the page id given to
     * interstitial loads and returned while the page is visible.
     */
    private String getFullName() {
        return "CategoryFragment" + categoryAdapterListener.getCategoryUrl();
    }

    /**
     * Starts loading banner-type views only, and only when ads are enabled. Positions are scanned
     * from 0 to the list size minus one, so a view keyed outside that range is never loaded.
     * Constructing the adapter does not call loadAd on the banners itself, so the host calls this
     * method.
     */
    public void loadAds() {
        if (HConstants.IS_AD_ENABLED) {
            if (mAdViewItems != null && mAdViewItems.size() > 0) {
                for (int i = 0; i < feedsDataList.size(); i++) {
                    if (mAdViewItems.containsKey(i)) {
                        if (mAdViewItems.get(i) != null && mAdViewItems.get(i).getAdType() == AdType.BANNER) {
                            mAdViewItems.get(i).loadAd();
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_AD_FEED:
                // The ad holder gets the whole banner map and picks its view by position at bind
                // time.
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container), mAdViewItems);
            case ITEM_TYPE_SLIDE_FEED:
                return new SliderViewHolder(inflateView(parent, R.layout.category_item_slider));
            case ITEM_TYPE_SLIDE_FEED_V2:
                return new SliderViewHolderV2(inflateView(parent, R.layout.category_item_slider_v2), categoryAdapterListener.getDataLayer(), pageController);
            case ITEM_TYPE_SLIDE_CATEGORY:
                return new SliderViewHolderCategoryV2(inflateView(parent, R.layout.category_detail_item_slider_v2), categoryAdapterListener.getDataLayer(), pageController);
            case ITEM_TYPE_MINI_SLIDER:
                return new MiniSliderViewHolder(inflateView(parent, R.layout.category_item_mini_slider));
            case ITEM_TYPE_CARD_FEED:
                return new NewsCardViewHolder(inflateView(parent, R.layout.category_item_news_card));
            case ITEM_TYPE_CONTENT_FEED_NEWS:
                return new FeedNewsViewHolder(inflateView(parent, R.layout.category_item_feed_news));
            case ITEM_TYPE_CONTENT_FEED_NEWS_SMALL:
                return new FeedNewsSmallViewHolder(inflateView(parent, R.layout.category_item_feed_news_small));
            case ITEM_TYPE_CONTENT_FEED_GALLERY:
                return new GalleryNewsViewHolder(inflateView(parent, R.layout.category_item_gallery_news));
            case ITEM_TYPE_CONTENT_FEED_EXTERNAL:
                // External content reuses the regular news layout. ExternalNewsViewHolder hides
                // the category and editor views in it.
                return new ExternalNewsViewHolder(inflateView(parent, R.layout.category_item_feed_news));
            case ITEM_TYPE_IFRAME_FEED:
                return new IFrameViewHolder(inflateView(parent, R.layout.item_iframe), pageController);
            case ITEM_TYPE_BUBBLE_FEED:
                return new CategoryBubbleFeedViewHolder(inflateView(parent, R.layout.category_item_bubble), listSelectionCompletedListener, pageController, categoryName);
            case ITEM_TYPE_BUBBLE_WEATHER_SELECTED:
                return new CategoryBubbleWeatherSelectedViewHolder(inflateView(parent, R.layout.category_item_weather), listSelectionCompletedListener, pageController);
            case ITEM_TYPE_RAMADAN:
                return new RamadanViewHolder(inflateView(parent, R.layout.category_item_ramadan), listSelectionCompletedListener, pageController);
            case ITEM_TYPE_ECONOMY:
                return new EconomyViewHolder(inflateView(parent, R.layout.category_item_economy), pageController);
            case ITEM_TYPE_ECONOMY_V2:
                return new EconomyViewHolderV2(inflateView(parent, R.layout.category_item_economy_v2), pageController);
            case ITEM_TYPE_LOAN:
                return new LoanViewHolder(inflateView(parent, R.layout.category_item_loan));
            case ITEM_TYPE_REDIRECT_SPORT: {
                return new RedirectSportViewHolder(inflateView(parent, R.layout.item_spor_arena_banner), pageController);
            }
            case ITEM_TYPE_REDIRECT_COMMON: {
                return new RedirectCommonViewHolder(inflateView(parent, R.layout.item_redirect_common), pageController, this);
            }
            case ITEM_TYPE_VIDEO_FEED: {
                return new CategoryVideoViewHolder(inflateView(parent, R.layout.item_category_video_player), pageController);
            }
            case ITEM_TYPE_VIDEO_ROW_FEED: {
                return new CategoryVideoRowViewHolder(inflateView(parent, R.layout.item_category_video_items_row), pageController, categoryAdapterListener.getDataLayer());
            }
            case ITEM_TYPE_VIDEO_SELECTOR_FEED: {
                return new CategoryVideoSelectorViewHolder(inflateView(parent, R.layout.item_category_league_selector), pageController);
            }
            case ITEM_TYPE_TITLE_FEED: {
                return new CategoryItemTitleViewHolder(inflateView(parent, R.layout.item_category_title));
            }
            case ITEM_TYPE_ASTROLOGY_WIDGET:
                return new AstrologyWidgetViewHolder(inflateView(parent, R.layout.item_astrology_widget));
            case ITEM_TYPE_SLIDE_FEED_V3:
                return new SliderViewHolderV3(inflateView(parent, R.layout.category_item_slider_v3));
            case ITEM_TYPE_NEWS_MODULE:
                return new NewsModuleViewHolder(inflateView(parent, R.layout.category_item_news_module), pageController);
            default:
                return new EmptyViewHolder(new View(parent.getContext()));
        }
    }

    /**
     * Inflates without attaching, so the view gets layout params from the RecyclerView parent,
     * which makes the cast to RecyclerView.LayoutParams below valid. On a category fragment every
     * row gets a 10dp bottom margin. Elsewhere the layout's own margins stay.
     */
    private View inflateView(ViewGroup parent, @LayoutRes int layout) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (isCategoryFragment) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            lp.bottomMargin = JalrefenHelper.dpToPx(10);
        }
        return v;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_AD_FEED:
                final AdViewHolder adHolder = (AdViewHolder) holder;
                adHolder.setData(position);
                // Extra top padding is added to the ad row only when the adapter is not on a
                // category fragment.
                if (!isCategoryFragment) {
                    adHolder.setTopPadding(HApp.getDimenWithID(R.dimen.unit14));
                }
                break;
            case ITEM_TYPE_SLIDE_FEED:
                bindSlider((SliderViewHolder) holder, position);
                break;
            case ITEM_TYPE_SLIDE_FEED_V2:
                ((SliderViewHolderV2) holder).setData(feedsDataList.get(position));
                break;
            case ITEM_TYPE_SLIDE_CATEGORY:
                ((SliderViewHolderCategoryV2) holder).setData(feedsDataList.get(position));
                break;
            case ITEM_TYPE_MINI_SLIDER:
                ((MiniSliderViewHolder) holder).setData((MiniSliderFeed) feedsDataList.get(position));
                break;
            case ITEM_TYPE_CARD_FEED:
                bindNewsCard((NewsCardViewHolder) holder, position);
                break;
            case ITEM_TYPE_CONTENT_FEED_NEWS:
                bindFeedNews((FeedNewsViewHolder) holder, position);
                break;
            case ITEM_TYPE_CONTENT_FEED_NEWS_SMALL:
                bindFeedSmallNews((FeedNewsSmallViewHolder) holder, position);
                break;
            case ITEM_TYPE_CONTENT_FEED_GALLERY:
                bindGalleryNews((GalleryNewsViewHolder) holder, position);
                break;
            case ITEM_TYPE_CONTENT_FEED_EXTERNAL:
                bindExternalNews((ExternalNewsViewHolder) holder, position);
                break;
            case ITEM_TYPE_IFRAME_FEED:
                ((IFrameViewHolder) holder).bindData((IFrameFeed) feedsDataList.get(position));
                break;
            case ITEM_TYPE_BUBBLE_FEED:
                ((CategoryBubbleFeedViewHolder) holder).setData((CategoryBubbleFeed) feedsDataList.get(position));
                break;
            case ITEM_TYPE_BUBBLE_WEATHER_SELECTED:
                ((CategoryBubbleWeatherSelectedViewHolder) holder).setData((CategoryBubbleFeed) feedsDataList.get(position));
                break;
            case ITEM_TYPE_RAMADAN:
                ((RamadanViewHolder) holder).setData((CategoryBubbleFeed) feedsDataList.get(position));
                break;
            case ITEM_TYPE_ECONOMY:
                EconomyViewHolder holderEconomy = (EconomyViewHolder) holder;
                // The listener is set again on every bind because holders are recycled across
                // positions.
                holderEconomy.setCategoryAdapterListener(categoryAdapterListener);
                holderEconomy.setData((EconomyData) feedsDataList.get(position));
                break;
            case ITEM_TYPE_ECONOMY_V2:
                EconomyViewHolderV2 holderEconomyV2 = (EconomyViewHolderV2) holder;
                holderEconomyV2.setCategoryAdapterListener(categoryAdapterListener);
                holderEconomyV2.setData((EconomyData) feedsDataList.get(position));
                break;
            case ITEM_TYPE_LOAN:
                ((LoanViewHolder) holder).setData();
                break;
            case ITEM_TYPE_REDIRECT_SPORT:
                ((RedirectSportViewHolder) holder).setData(feedsDataList.get(position));
                break;
            case ITEM_TYPE_REDIRECT_COMMON:
                ((RedirectCommonViewHolder) holder).setData(feedsDataList.get(position));
                break;
            case ITEM_TYPE_VIDEO_FEED: {
                ((CategoryVideoViewHolder) holder).setData(feedsDataList.get(position), categoryAdapterListener.getUserVisibleHint());
                break;
            }
            case ITEM_TYPE_VIDEO_ROW_FEED: {
                CategoryVideoRowViewHolder videoRowViewHolder = (CategoryVideoRowViewHolder) holder;
                videoRowViewHolder.setData(feedsDataList.get(position));
                // A video row followed by a non-video-row feed gets no bottom margin. Otherwise,
                // including for the last item in the list, it gets the unit4 margin. Example:
                // [VideoRow, VideoRow, Title] gives unit4 at position 0 and 0 at position 1.
                if (position + 1 < feedsDataList.size() && !(feedsDataList.get(position + 1) instanceof VideoRowFeed))
                    videoRowViewHolder.setBottomMargin(0);
                else
                    videoRowViewHolder.setBottomMargin(HApp.getDimenWithID(R.dimen.unit4));
                break;
            }
            case ITEM_TYPE_VIDEO_SELECTOR_FEED: {
                ((CategoryVideoSelectorViewHolder) holder).setData(feedsDataList.get(position));
                break;
            }
            case ITEM_TYPE_TITLE_FEED: {
                ((CategoryItemTitleViewHolder) holder).setData(feedsDataList.get(position));
                break;
            }
            case ITEM_TYPE_ASTROLOGY_WIDGET:
                ((AstrologyWidgetViewHolder) holder).setData(((AstrologyWidget) feedsDataList.get(position)));
                break;
            case ITEM_TYPE_SLIDE_FEED_V3:
                bindSliderV2((SliderViewHolderV3) holder, position);
                break;
            case ITEM_TYPE_NEWS_MODULE:
                ((NewsModuleViewHolder) holder).setData((NewsModule) feedsDataList.get(position), contentFeeds, categoryName);
                break;
        }
    }

    private void bindSlider(SliderViewHolder holder, int position) {
        // Builds one dot per non-ad content, sizes the looping pager, installs an adapter over the
        // filtered contents, restores the page stored in MainActivity, and wires prev and next
        // buttons that wrap around. Without the main activity, only the dots are rebuilt and the
        // pager is left untouched.
        final ArrayList<Content> contents = ((SliderFeed) feedsDataList.get(position)).data;

        // create views for dots
        holder.layoutDots.removeAllViews();
        int unit8 = HApp.getDimenWithID(R.dimen.unit8);
        ArrayList<Content> filteredContents = new ArrayList<>();
        int index = 0;
        for (Content content : contents) {
            // AD_NEWS contents get neither a dot nor a place in the filtered list. The pager
            // adapter receives both the filtered list and the full list.
            if (content.type != ContentType.AD_NEWS) {
                filteredContents.add(content);
                JalrefenTextView dotView = new JalrefenTextView(CoreApp.getAppContext());
                dotView.setLayoutParams(new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
                dotView.setFontType(10);
                dotView.setPadding(unit8, unit8 / 2, unit8, unit8 / 2);
                dotView.setTextColor(index != filteredContents.size() - 1 ? Color.WHITE : Color.BLACK);
                holder.layoutDots.addView(dotView);
                index++;
            }
        }

        MainActivity activity = HApp.getMainActivity();
        if (activity == null) {
            return;
        }

        // The saved position lives on MainActivity, so it is shared by every slider and survives
        // rebinding. The dots are marked before the pager is moved.
        int sliderPosition = activity.getSliderPosition();
        selectSliderIndicator(holder.layoutDots, sliderPosition);

        // The pager takes the size computed in the constructor on every bind.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.viewPager.getLayoutParams();
        params.width = sliderWidth;
        params.height = sliderHeight;
        holder.viewPager.setLayoutParams(params);

        // set pager adapter
        final CategorySliderPagerAdapter categorySliderPagerAdapter = new CategorySliderPagerAdapter(pageController, filteredContents, contents);
        holder.viewPager.setAdapter(categorySliderPagerAdapter);
        holder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Comparing with selectedPage decides the label: a higher position logs the next
                // gesture, and an equal or lower one logs the previous gesture. Nothing is logged
                // when the change came from a button or a restore, or when the host has no data
                // layer.
                if (selectedPage < position) {
                    if (!changedByClick && categoryAdapterListener.getDataLayer() != null)
                        JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_next_gesture), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());
                } else {
                    if (!changedByClick && categoryAdapterListener.getDataLayer() != null)
                        JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_prev_gesture), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());
                }
                // Records the page and clears the button flag, so the next swipe is logged again.
                selectedPage = position;
                changedByClick = false;

                // Keeps the dot highlight in step with the visible page after every change,
                // whether it came from a swipe, a button or a restore.
                selectSliderIndicator(holder.layoutDots, position);

                // store current position
                activity.setSliderPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached before restoring, so a page change caused by the restore goes
        // through the same handler, marked like a button change so no gesture is logged.
        changedByClick = true;
        holder.viewPager.setCurrentItem(sliderPosition);
        changedByClick = false;

        holder.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming page change as a button change, so onPageSelected logs no
                // gesture. The click itself is logged just below with its own label.
                changedByClick = true;

                if (categoryAdapterListener.getDataLayer() != null)
                    JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_prev_click), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());

                // Wraps from the first page to the last. With 5 pages, prev on page 0 moves to
                // page 4.
                if (holder.viewPager.getCurrentItem() > 0)
                    holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() - 1);
                else
                    holder.viewPager.setCurrentItem(holder.viewPager.getAdapter().getCount() - 1);
            }
        });

        holder.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changedByClick = true;

                if (categoryAdapterListener.getDataLayer() != null)
                    JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_next_click), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());

                // Wraps from the last page to the first. With 5 pages, next on page 4 moves to
                // page 0.
                if (holder.viewPager.getCurrentItem() != categorySliderPagerAdapter.getCount() - 1)
                    holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() + 1);
                else
                    holder.viewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * Same flow as bindSlider, but for the V3 holder, which has a page indicator view in place of
     * hand-built dots and no sizing or button setup. It shares selectedPage, changedByClick and
     * the stored slider position with bindSlider.
     */
    private void bindSliderV2(SliderViewHolderV3 holder, int position) {
        final ArrayList<Content> contents = ((SliderFeedV3) feedsDataList.get(position)).data;

        ArrayList<Content> filteredContents = new ArrayList<>();
        for (Content content : contents) {
            if (content.type != ContentType.AD_NEWS) {
                filteredContents.add(content);
            }
        }

        MainActivity activity = HApp.getMainActivity();
        // Without the main activity nothing is bound, so a recycled holder keeps its earlier pager
        // content.
        if (activity == null) {
            return;
        }

        final CategorySliderPagerAdapterV3 categorySliderPagerAdapter = new CategorySliderPagerAdapterV3(pageController, filteredContents, contents);
        holder.getViewPager().setAdapter(categorySliderPagerAdapter);
        holder.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator follows every page change, including the restore below.
                holder.getPageIndicatorView().setSelection(position);
                if (selectedPage < position) {
                    if (!changedByClick && categoryAdapterListener.getDataLayer() != null)
                        JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_next_gesture), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());
                } else {
                    if (!changedByClick && categoryAdapterListener.getDataLayer() != null)
                        JalrefenAnalytics.logEvent(categoryAdapterListener.getDataLayer(), HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_slider_prev_gesture), categoryAdapterListener.getDataLayer().trackingUrl, categoryAdapterListener.getUserVisibleHint());
                }
                selectedPage = position;
                changedByClick = false;

                // store current position
                activity.setSliderPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The restore runs after the listener is attached and is flagged like a button change, as
        // in bindSlider. It moves the indicator and stores the position without logging a gesture.
        int sliderPosition = activity.getSliderPosition();
        changedByClick = true;
        holder.getViewPager().setCurrentItem(sliderPosition);
        changedByClick = false;

        holder.getPageIndicatorView().setAnimationType(AnimationType.COLOR);
        // The indicator count comes from the pager adapter. Its selected item is read from the
        // pager after the restore, so it reflects the restored page.
        holder.getPageIndicatorView().setCount(holder.getViewPager().getAdapter().getCount());
        holder.getPageIndicatorView().setSelected(holder.getViewPager().getCurrentItem());
    }

    /**
     * Paints the dot at position red and every other dot gray. A position outside 0 to childCount
     * - 1 leaves all dots gray. Each child must be a TextView, which holds for the dots built in
     * bindSlider.
     */
    private void selectSliderIndicator(ViewGroup layoutCategorySliderDots, int position) {
        for (int i = 0; i < layoutCategorySliderDots.getChildCount(); i++) {
            TextView tv = (TextView) layoutCategorySliderDots.getChildAt(i);
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(i == position ? R.color.red_ed1c24 : R.color.gray_cccccc);
            tv.setTextSize(4);
        }
    }

    /**
     * Styles the row from the content's color property, sets the title and picture, and wires a
     * click that opens the content. Each property in the list overwrites the colors, so the last
     * one decides. A Color/Renk property with value Siyah gives a black row, one with Kırmızı
     * gives a red row, and any other property resets the row to white with black text.
     */
    private void bindFeedNews(final FeedNewsViewHolder holder, final int position) {
        final Content content = ((ContentFeed) feedsDataList.get(position)).content;
        List<ContentProperty> data = content.properties;
        if (content != null) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).ixName.equals("Color") && data.get(i).name.equals("Renk") && data.get(i).property.value.equals("Siyah")) {
                        holder.rl_feed_news.setBackgroundColor(Color.BLACK);
                        holder.txtEditorOfNews.setTextColor(Color.WHITE);
                        holder.txtTitleOfNews.setTextColor(Color.WHITE);
                        holder.txtCategoryOfNews.setBackgroundColor(Color.WHITE);
                    } else if (data.get(i).ixName.equals("Color") && data.get(i).name.equals("Renk") && data.get(i).property.value.equals("Kırmızı")) {
                        holder.rl_feed_news.setBackgroundColor(Color.parseColor("#DB3831"));
                        holder.txtEditorOfNews.setTextColor(Color.WHITE);
                        holder.txtTitleOfNews.setTextColor(Color.WHITE);
                        holder.txtCategoryOfNews.setBackgroundColor(Color.WHITE);
                    } else {
                        holder.rl_feed_news.setBackgroundColor(Color.WHITE);
                        holder.txtEditorOfNews.setTextColor(Color.BLACK);
                        holder.txtTitleOfNews.setTextColor(Color.BLACK);
                        holder.txtCategoryOfNews.setBackgroundColor(Color.WHITE);
                    }
                }
            }

            // The category and editor labels start hidden on every bind because holders are
            // recycled.
            holder.txtCategoryOfNews.setVisibility(View.GONE);

            holder.txtTitleOfNews.setText(content.title);
            holder.txtEditorOfNews.setVisibility(View.GONE);
            // Cancels any pending image load for this recycled ImageView and clears the old
            // picture, so a slow earlier request cannot paint another row's image here.
            HApp.getPicasso().cancelRequest(holder.imgNews);
            holder.imgNews.setImageDrawable(null);

            if (content.photo != null) {
                if (content.photo.isRealPhoto()) {
                    holder.frameLayoutImageView.setVisibility(View.VISIBLE);
                    // In developer builds with forced GIFs enabled, every real photo is replaced
                    // by a fixed test GIF.
                    if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                        ImageLoader.gifLoader(holder.imgNews, "http://images.example/i/test/75/", "/598420406d77453b284fc9ec.gif", false, true);
                    } else {
                        // GIF photos go through the GIF loader and all other real photos through
                        // the regular image loader, both given the photo's prefix and suffix.
                        if (content.photo.isGif()) {
                            ImageLoader.gifLoader(holder.imgNews, content.photo.getPrefix(), content.photo.getSuffix(), false, true);
                        } else {
                            ImageLoader.imageLoader(holder.imgNews, content.photo.getPrefix(), content.photo.getSuffix(), false, true);
                        }
                    }
                } else {
                    // Without a real photo, the image frame collapses and the category text
                    // becomes the category name, followed by the editor when one is set.
                    holder.frameLayoutImageView.setVisibility(View.GONE);
                    if (content.editor != null && content.editor.length() > 0) {
                        holder.txtCategoryOfNews.setText(content.categoryName + " - " + content.editor);
                    } else {
                        holder.txtCategoryOfNews.setText(content.categoryName);
                    }
                    Log.i("Not_Real_Photo: ", content.title);
                }
            }

            // Finds this content's place in contentFeeds by id. If the content is not there, for
            // example because it is external, the loop ends at the list size and the index falls
            // back to 0. With three contents and no match, index reaches 3 and becomes 0.
            int index = 0;
            for (Content item : contentFeeds) {
                if (!item.id.equals(((ContentFeed) feedsDataList.get(position)).content.id))
                    index++;
                else
                    break;
            }
            final int finalIndex = index == contentFeeds.size() ? 0 : index;
            holder.rl_feed_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing without a detail URL. External content opens outside
                    // the app, with the site prefix added when the URL lacks "http". Other content
                    // opens the detail pager at this item's index.
                    if (!TextUtils.isEmpty(content.detailURL)) {
                        if (content.type == ContentType.EXTERNAL) {
                            if (!content.detailURL.contains("http"))
                                pageController.openExternal("http://news.example" + content.detailURL);
                            else
                                pageController.openExternal(content.detailURL);
                        } else {
                            pageController.launchContentDetail(contentFeeds, finalIndex, false, holder.imgNews, categoryName, null, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Small card used for any content whose cardType is not 0. It applies the same last-property
     * color rule as bindFeedNews, but to the root and the title only, and shows a type icon only
     * for spot videos.
     */
    private void bindFeedSmallNews(final FeedNewsSmallViewHolder holder, final int position) {
        final ContentFeed feed = ((ContentFeed) feedsDataList.get(position));
        final Content content = feed.content;
        List<ContentProperty> data = feed.content.properties;
        if (content != null) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).ixName.equals("Color") && data.get(i).name.equals("Renk") && data.get(i).property.value.equals("Siyah")) {
                        holder.rootV.setBackgroundColor(Color.BLACK);
                        holder.txtTitleOfNews.setTextColor(Color.WHITE);
                    } else if (data.get(i).ixName.equals("Color") && data.get(i).name.equals("Renk") && data.get(i).property.value.equals("Kırmızı")) {
                        holder.rootV.setBackgroundColor(Color.parseColor("#DB3831"));
                        holder.txtTitleOfNews.setTextColor(Color.WHITE);
                    } else {
                        holder.rootV.setBackgroundColor(Color.WHITE);
                        holder.txtTitleOfNews.setTextColor(Color.BLACK);
                    }
                }
            }

            Picasso picasso = HApp.getPicasso();
            holder.imgNewsType.setVisibility(View.GONE);
            holder.txtTitleOfNews.setText(content.title);
            // Cancels the earlier request and clears the image for the same recycling reason as in
            // bindFeedNews.
            picasso.cancelRequest(holder.imgNews);
            holder.imgNews.setImageDrawable(null);
            // Real photos load through ImageLoader. When there is no photo but there is a gallery
            // headline, the headline URL loads through Picasso, with the placeholder shown while
            // loading and on error.
            if (content.photo != null) {
                if (content.photo.isRealPhoto()) {
                    if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                        ImageLoader.gifLoader(holder.imgNews, "http://images.example/i/test/75/", "/598420406d77453b284fc9ec.gif", false, true);
                    } else {
                        if (content.photo.isGif()) {
                            ImageLoader.gifLoader(holder.imgNews, content.photo.getPrefix(), content.photo.getSuffix(), false, true);
                        } else {
                            ImageLoader.imageLoader(holder.imgNews, content.photo.getPrefix(), content.photo.getSuffix(), false, true);
                        }
                    }
                }
            } else {
                if (content.galleryHeadline != null) {
                    holder.imgNewsType.setImageResource(R.drawable.ic_item_camera);
                    holder.imgNewsType.setVisibility(View.GONE);
                    picasso.load(content.galleryHeadline).placeholder(R.drawable.placeholder).noFade().error(R.drawable.placeholder).into(holder.imgNews);
                }
            }
            // Spot videos show the play icon. This runs after the branches above, so it overrides
            // the hidden state set there.
            if (content.spotVideo) {
                holder.imgNewsType.setImageResource(R.drawable.ic_item_play_home_card);
                holder.imgNewsType.setVisibility(View.VISIBLE);
            }
            int index = 0;
            for (Content item : contentFeeds) {
                if (!item.id.equals(((ContentFeed) feedsDataList.get(position)).content.id))
                    index++;
                else
                    break;
            }
            // Same lookup and fallback to 0 as in bindFeedNews.
            final int finalIndex = index == contentFeeds.size() ? 0 : index;

            holder.rootV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(content.detailURL)) {
                        if (content.type == ContentType.EXTERNAL) {
                            if (!content.detailURL.contains("http"))
                                pageController.openExternal("http://news.example" + content.detailURL);
                            else
                                pageController.openExternal(content.detailURL);
                        } else {
                            // Gallery-headline content opens alone in the detail screen with the
                            // back label as its title, not inside the category's detail list.
                            if (content.galleryHeadline != null) {
                                ArrayList<Content> contentsTemp = new ArrayList<>();
                                contentsTemp.add(content);
                                pageController.launchContentDetail(contentsTemp, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                            } else {
                                pageController.launchContentDetail(contentFeeds, finalIndex, false, holder.imgNews, categoryName, null, null);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Photo gallery rows always use the single-image layout with the gallery headline picture. A
     * click opens only this gallery in the detail screen.
     */
    private void bindGalleryNews(GalleryNewsViewHolder holder, int position) {
        final Content content = ((ContentFeed) feedsDataList.get(position)).content;

        Picasso picasso = HApp.getPicasso();

        holder.txtTitleOfNews.setText(content.title);
        holder.txtEditorOfNews.setVisibility(View.GONE);

        holder.relMultipleImage.setVisibility(View.GONE);
        holder.relSingleImage.setVisibility(View.VISIBLE);
        // The headline is loaded through Picasso, with the placeholder shown while loading and on
        // error.
        picasso.load(content.galleryHeadline).placeholder(R.drawable.placeholder).noFade().error(R.drawable.placeholder).into(holder.photoHeadliner);

        holder.rlGalleryNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Content> contentsTemp = new ArrayList<>();
                contentsTemp.add(content);
                pageController.launchContentDetail(contentsTemp, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
            }
        });
    }

    /**
     * Sets the card title, sizes the pager and installs a pager adapter over the feed's contents.
     */
    private void bindNewsCard(NewsCardViewHolder holder, int position) {
        final CardsFeed feed = (CardsFeed) feedsDataList.get(position);
        holder.title.setText(feed.getTitle());

        // Brands-and-stories cards get a 256dp pager and all other cards 224dp, each converted to
        // pixels.
        int height = JalrefenHelper.dpToPx(feed.isBrandsAndStories() ? 256 : 224);
        ViewGroup.LayoutParams params = holder.pager.getLayoutParams();
        params.height = height;
        holder.pager.setLayoutParams(params);

        NewsCardPagerAdapter adapter = new NewsCardPagerAdapter(pageController, feed.getContents());
        holder.pager.setAdapter(adapter);
    }

    /**
     * Shows the title and either the photo or a placeholder. A click opens the detail URL outside
     * the app, adding the site prefix when the URL lacks "http". An empty or null URL does
     * nothing.
     */
    private void bindExternalNews(final ExternalNewsViewHolder holder, final int position) {
        final Content content = ((ContentFeed) feedsDataList.get(position)).content;
        holder.title.setText(content.title);

        Picasso picasso = HApp.getPicasso();

        if (content.photo != null) {
            ImageLoader.imageLoader(holder.image, content.photo.getPrefix(), content.photo.getSuffix());
        } else {
            picasso.load(R.drawable.placeholder).noFade().into(holder.image);
        }

        holder.rlExternalNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.detailURL != null && content.detailURL.length() > 0) {
                    if (!content.detailURL.contains("http"))
                        pageController.openExternal("http://news.example" + content.detailURL);
                    else
                        pageController.openExternal(content.detailURL);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return feedsDataList == null ? 0 : feedsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = -1;
        Feed feed = feedsDataList.get(position);
        if (feed instanceof AdFeed && ((AdFeed) feed).getAdType() != AdType.INTERSTITIAL) {
            itemViewType = ITEM_TYPE_AD_FEED;
        } else if (feed instanceof SliderFeed) {
            itemViewType = ITEM_TYPE_SLIDE_FEED;
        } else if (feed instanceof SliderFeedV2) {
            itemViewType = ITEM_TYPE_SLIDE_FEED_V2;
        } else if (feed instanceof SliderFeedV3) {
            itemViewType = ITEM_TYPE_SLIDE_FEED_V3;
        } else if (feed instanceof SliderCategoryFeed) {
            itemViewType = ITEM_TYPE_SLIDE_CATEGORY;
        } else if (feed instanceof MiniSliderFeed) {
            itemViewType = ITEM_TYPE_MINI_SLIDER;
        } else if (feed instanceof CardsFeed) {
            itemViewType = ITEM_TYPE_CARD_FEED;
        } else if (feed instanceof IFrameFeed) {
            itemViewType = ITEM_TYPE_IFRAME_FEED;
        } else if (feed instanceof NewsModule) {
            itemViewType = ITEM_TYPE_NEWS_MODULE;
        } else if (feed instanceof ContentFeed) {
            ContentFeed c = (ContentFeed) feed;
            // A ContentFeed whose content is null keeps -1.
            if (c.content == null) {
                // A feed without content keeps -1 and shows an empty row.
            } else if (c.content.cardType == 0) {
                // News and column contents share one row type. A cardType-0 content of any other
                // type not listed below keeps -1.
                if (c.content.type == ContentType.NEWS || c.content.type == ContentType.COLUMN) {
                    itemViewType = ITEM_TYPE_CONTENT_FEED_NEWS;
                } else if (c.content.type == ContentType.PHOTO_GALLERY) {
                    itemViewType = ITEM_TYPE_CONTENT_FEED_GALLERY;
                } else if (c.content.type == ContentType.EXTERNAL) {
                    itemViewType = ITEM_TYPE_CONTENT_FEED_EXTERNAL;
                }
            } else {
                itemViewType = ITEM_TYPE_CONTENT_FEED_NEWS_SMALL;
            }
        } else if (feed instanceof CategoryBubbleFeed) {
            // Bubble types not listed here leave the type at -1 and show an empty row.
            switch (((CategoryBubbleFeed) feed).type) {
                case RAMADAN:
                    itemViewType = ITEM_TYPE_RAMADAN;
                    break;
                case LOAN:
                    itemViewType = ITEM_TYPE_LOAN;
                    break;
                case BUBBLE_REDIRECT:
                case BUBBLE_LOCAL_NEWS:
                case BUBBLE_WEATHER:
                    itemViewType = ITEM_TYPE_BUBBLE_FEED;
                    break;
                case BUBBLE_WEATHER_SELECTED:
                    itemViewType = ITEM_TYPE_BUBBLE_WEATHER_SELECTED;
                    break;
            }
        } else if (feed instanceof EconomyData) {
            // A type string equal, ignoring case, to one fixed name selects the V2 economy row.
            // Every other type, including null, uses the first economy row.
            itemViewType = "hangikredi".equalsIgnoreCase(((EconomyData) feed).getType()) ? ITEM_TYPE_ECONOMY_V2 : ITEM_TYPE_ECONOMY;
        } else if (feed instanceof RedirectFeed) {
            // Redirect feeds split on the isSporArena flag into the sport banner row and the
            // common redirect row.
            if (((RedirectFeed) feed).isSporArena) {
                itemViewType = ITEM_TYPE_REDIRECT_SPORT;
            } else {
                itemViewType = ITEM_TYPE_REDIRECT_COMMON;
            }
        } else if (feed instanceof VideoFeed) {
            itemViewType = ITEM_TYPE_VIDEO_FEED;
        } else if (feed instanceof LeagueSelectorFeed) {
            itemViewType = ITEM_TYPE_VIDEO_SELECTOR_FEED;
        } else if (feed instanceof TitleFeed) {
            itemViewType = ITEM_TYPE_TITLE_FEED;
        } else if (feed instanceof VideoRowFeed) {
            itemViewType = ITEM_TYPE_VIDEO_ROW_FEED;
        } else if (feed instanceof AstrologyWidget) {
            itemViewType = ITEM_TYPE_ASTROLOGY_WIDGET;
        }

        return itemViewType;
    }

    /**
     * Must be called before bubble, weather or Ramadan rows are created, because those holders
     * take the listener when they are built.
     */
    public void setListSelectionListener(DynamicListItemSelectionListener itemSelectionListener) {
        listSelectionCompletedListener = itemSelectionListener;
    }

    /**
     * Resumes the banner stored under each current position. Positions past the list size are not
     * visited.
     */
    public void onResume() {
        if (feedsDataList != null && feedsDataList.size() >= 1 && mAdViewItems != null) {
            for (int i = 0; i < feedsDataList.size(); i++) {
                Object object = mAdViewItems.get(i);
                if (object != null) {
                    ((JalrefenAdView) object).resume();
                }
            }
        }
    }

    /**
     * Pauses the banner stored under each current position, mirroring onResume.
     */
    public void onPause() {
        if (feedsDataList != null && feedsDataList.size() >= 1 && mAdViewItems != null) {
            for (int i = 0; i < feedsDataList.size(); i++) {
                Object object = mAdViewItems.get(i);
                if (object != null) {
                    ((JalrefenAdView) object).pause();
                }
            }
        }
    }

    /**
     * Destroys the banner stored under each current position. The views stay in the map
     * afterwards, so loadAds and onResume would still find them.
     */
    public void onDestroy() {
        if (feedsDataList != null && feedsDataList.size() >= 1 && mAdViewItems != null) {
            for (int i = 0; i < feedsDataList.size(); i++) {
                Object object = mAdViewItems.get(i);
                if (object != null) {
                    ((JalrefenAdView) object).destroy();
                }
            }
        }
    }

    /**
     * Holder for rows whose feed has no usable type. It wraps a bare View and binds nothing.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Holds the looping pager, the dot strip and the prev and next buttons used by bindSlider.
     */
    private class SliderViewHolder extends RecyclerView.ViewHolder {
        LoopViewPager viewPager;
        LinearLayout layoutDots;
        View prev, next;

        SliderViewHolder(View v) {
            super(v);
            layoutDots = v.findViewById(R.id.category_item_slider_dots);
            viewPager = v.findViewById(R.id.category_item_slider_pager);
            prev = v.findViewById(R.id.category_item_slider_prev);
            next = v.findViewById(R.id.category_item_slider_next);
        }
    }

    private class NewsCardViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ViewPager pager;

        NewsCardViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.news_card_title);
            pager = v.findViewById(R.id.news_card_pager);
            // Adds a 1dp gap between pages of the card pager.
            pager.setPageMargin(JalrefenHelper.dpToPx(1));
        }
    }

    /**
     * Holds the views bindFeedNews styles and fills. rl_feed_news is both the colored background
     * and the click target.
     */
    private class FeedNewsViewHolder extends RecyclerView.ViewHolder {
        FixedAspectRatioRelativeLayout frameLayoutImageView;
        TextView txtCategoryOfNews, txtTitleOfNews, txtEditorOfNews;
        ImageView imgNews;
        RelativeLayout rl_feed_news;

        FeedNewsViewHolder(View v) {
            super(v);
            frameLayoutImageView = v.findViewById(R.id.frameFixedImageview);
            txtCategoryOfNews = v.findViewById(R.id.txt_category_of_news);
            txtTitleOfNews = v.findViewById(R.id.txt_title_feed_news);
            txtEditorOfNews = v.findViewById(R.id.txt_editor);
            imgNews = v.findViewById(R.id.img_feed_news);
            rl_feed_news = v.findViewById(R.id.rl_feed_news);
        }

        public void setData(Feed feed) {
            if (feed instanceof TitleFeed) {

            } else if (feed == null) {

            }

        }
    }

    /**
     * Holds the views for the small news card. rootV is both the colored background and the click
     * target.
     */
    private class FeedNewsSmallViewHolder extends RecyclerView.ViewHolder {
        View rootV;
        JalrefenTextView txtTitleOfNews;
        ImageView imgNewsType;
        ImageView imgNews;

        FeedNewsSmallViewHolder(View v) {
            super(v);
            rootV = v.findViewById(R.id.related_news_card_root);
            txtTitleOfNews = v.findViewById(R.id.txt_title_feed_news);
            imgNewsType = v.findViewById(R.id.imgNewsType);
            imgNews = v.findViewById(R.id.img_feed_news);
        }
    }

    /**
     * Holds both the single-image and the multiple-image containers. bindGalleryNews shows only
     * the single one.
     */
    private class GalleryNewsViewHolder extends RecyclerView.ViewHolder {
        JalrefenTextView txtTitleOfNews, txtEditorOfNews;
        RelativeLayout relSingleImage, relMultipleImage;
        ImageView photoHeadliner;
        RelativeLayout rlGalleryNews;

        GalleryNewsViewHolder(View v) {
            super(v);
            txtTitleOfNews = v.findViewById(R.id.txt_title_feed_news);
            txtEditorOfNews = v.findViewById(R.id.txt_editor);
            relSingleImage = v.findViewById(R.id.rel_single_image_gallery_feed);
            relMultipleImage = v.findViewById(R.id.rel_multiple_images_gallery_feed);
            photoHeadliner = v.findViewById(R.id.img_gallery_headliner);
            rlGalleryNews = v.findViewById(R.id.rl_gallery_news);
        }
    }

    /**
     * Reuses the feed news layout and hides its category and editor labels once, at creation,
     * since bindExternalNews never shows them.
     */
    private class ExternalNewsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        RelativeLayout rlExternalNews;

        ExternalNewsViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.txt_title_feed_news);
            image = v.findViewById(R.id.img_feed_news);

            rlExternalNews = v.findViewById(R.id.rl_feed_news);

            v.findViewById(R.id.txt_category_of_news).setVisibility(View.GONE);
            v.findViewById(R.id.txt_editor).setVisibility(View.GONE);
        }
    }


    /**
     * Callbacks supplied by the host page. The data layer feeds analytics and some holders, the
     * category URL goes into ad requests and the page name, the visibility hint goes to video rows
     * and analytics, and isVisible tells the interstitial listener whether this page is showing.
     */
    public interface CategoryAdapterListener {
        DataLayer getDataLayer();

        String getCategoryUrl();

        boolean getUserVisibleHint();

        boolean isVisible();

        boolean isResumed();
    }
}
