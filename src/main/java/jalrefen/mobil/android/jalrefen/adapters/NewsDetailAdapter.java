/*
 * Feeds a RecyclerView with one news article laid out as a single list: an optional banner ad row,
 * a header, a description, one row per body node in the content's details, a footer, a tags row,
 * and then the rows of an optional feed of ads, Taboola units, related-news items and redirects.
 * notifyPositionChanges turns the current sizes into fixed row positions. getItemViewType maps a
 * position to a view type by those positions, by the node's type string or by the feed item's
 * class. onCreateViewHolder builds the matching holder, and onBindViewHolder turns the position
 * back into a details or feedList index to bind it. setDetailContent and setFeedList also create
 * ad views and store them in one map shared with every AdViewHolder, under keys that
 * onBindViewHolder recomputes from the position; neither setter notifies the RecyclerView, so the
 * caller has to.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.google.android.gms.ads.AdListener;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaStickyVideoHelper;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.AuthorHeaderViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.BlockQuoteViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailDescriptionViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailFooterViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailImageViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailNewsHeaderViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailSwipeTutorialViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailTextViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DetailVideoViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.EditorViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.FeaturedNewsViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.GalleryViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.IFrameViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.InlineImageCardViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.QuotationTextViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RedirectCommonViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RedirectSportViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsCardViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsFooterViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsHeaderViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.RelatedNewsVideoViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.SuggestedNewsRecyclerViewViewHolder;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.TagViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.AdViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.features.ads.TaboolaViewHolder;
import jalrefen.mobil.android.jalrefen.model.SwipeTutorialFeed;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TaboolaAdFeed;
import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsCardFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsHeaderFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsVideoFeed;
import tr.com.jalrefen.androidsdk.response.content.SuggestedRelatedNews;

/**
 * Row positions are kept in fields rather than worked out on each call, so every change of content
 * or feed has to go through the setters for getItemCount, getItemViewType and onBindViewHolder to
 * agree.
 */
public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type strings of body nodes. getItemViewType matches them exactly against HtmlNode.getType(),
     * and NODE_NAME_AD also marks the nodes that setDetailContent builds ad views for.
     */
    public static final String NODE_NAME_AD = "AdNews";
    public static final String NODE_NAME_VIDEO = "Video";
    public static final String NODE_NAME_TEXT = "Text";

    //feed item type
    private static final int TYPE_AD_FEED = 100;
    /**
     * Feed row types start at 100 so they never collide with the node row types below, which share
     * the same viewType space. TYPE_AD_FEED serves both the banner row at the top and the ad rows
     * inside the feed.
     */
    private static final int ITEM_TYPE_RELATED_NEWS_HEADER = 101;
    private static final int ITEM_TYPE_RELATED_NEWS_VIDEO = 102;
    private static final int ITEM_TYPE_RELATED_NEWS_FOOTER = 103;
    private static final int ITEM_TYPE_RELATED_NEWS_CARD = 104;
    private static final int ITEM_TYPE_REDIRECT_SPORT = 105; // spor arena
    private static final int ITEM_TYPE_REDIRECT_COMMON = 106;
    private static final int TYPE_TABOOLA_FEED = 107;

    //node type
    private static final int TYPE_NEWS_HEADER = 1;
    /**
     * Row types for the article and its body nodes. getItemViewType returns -1 for anything
     * unmatched, and onCreateViewHolder turns that into an empty row.
     */
    private static final int TYPE_AUTHOR_HEADER = 2;
    private static final int TYPE_DESCRIPTION = 4;
    private static final int TYPE_TEXT = 5;
    private static final int TYPE_IMAGE = 6;
    private static final int TYPE_VIDEO = 7;
    private static final int TYPE_QUOTE = 8;
    private static final int TYPE_FOOTER = 9;
    private static final int TYPE_SWIPE_TUTORIAL = 10;
    private static final int TYPE_INSTAGRAM = 11;
    private static final int TYPE_TWITTER = 12;
    private static final int TYPE_IFRAME = 13;
    private static final int TYPE_AD = 14;
    private static final int TYPE_SINGLE_BLOCKQUOTE_DESCRIPTION = 15;
    private static final int TYPE_SINGLE_BLOCKQUOTE_WITHOUT_IMAGE = 16;
    private static final int TYPE_SINGLE_SQUARE_GALLERY = 17;
    private static final int TYPE_BLOCKQUOTE = 18;
    private static final int TYPE_RELATED_NEWS = 19;
    private static final int TYPE_RELATED_PHOTO_GALLERY = 20;
    private static final int TYPE_QUOTATION_TEXT = 21;
    private static final int TYPE_SUGGESTED_TEXT = 22;
    private static final int TYPE_TAG = 23;
    private static final int TYPE_FEATURED_NEWS = 24;
    private static final int TYPE_INLINE_IMAGE_CARD = 25;

    /**
     * Article being shown; it is null after destroy, and then onCreateViewHolder builds only empty
     * holders.
     */
    private Content detailContent;
    private DetailVideoViewHolder detailVideoViewHolder;
    /**
     * Ad views by key: feed ads use their index in feedList (0, 1, ...), and body ads use -1 minus
     * their node index (-1, -2, ...). The same map object is handed to every AdViewHolder and
     * returned by getAdViewItems.
     */
    private HashMap<Integer, JalrefenAdView> adViewItems = new HashMap<>();
    private final NewsDetailAdapterListener adapterListener;
    private DetailNewsHeaderViewHolder detailNewsHeaderViewHolder;
    /**
     * When true, the top row is always the news header, whatever the content type.
     */
    private boolean isSlider;
    /**
     * Passed to the header holders when they are created; the author header also receives it again
     * on each bind.
     */
    private boolean isInitPosition;
    private final MaStickyVideoHelper stickyVideoHelper;
    private final JalrefenPageController pageController;
    /**
     * Loaded once in the constructor and shared by the holders that get them: text rows get both,
     * and the footer gets only the bold one.
     */
    private Typeface fontItalic, fontBold;
    /**
     * Returns the map itself, so callers see ad views added later; after destroy it returns null.
     */
    public HashMap<Integer, JalrefenAdView> getAdViewItems(){
        return adViewItems;
    }
    private ArrayList<SuggestedRelatedNews> suggestedRelatedNews;
    /**
     * True when the last setFeedList kept a banner ad. It shifts every row down by one so the
     * banner can take position 0.
     */
    private boolean mHasAdBannerFeed=false;
    /**
     * Filtered copy built by setFeedList. Interstitial ads and Taboola units without the display
     * flag are left out, so feed positions index this list, not the caller's.
     */
    private ArrayList<Feed> feedList;
    /**
     * Read only when binding Taboola rows; it stays null until setNewsUrl is called.
     */
    private String newsUrl;

    public interface NewsDetailAdapterListener {
        Activity getActivity();

        PublisherRequestConfigurations getAdConfigurations();

        DataLayer getDataLayer();

        boolean getUserVisibleHint();

        void setIFrameWebview(WebView mWebView);

        void setPauseListener(Runnable runnable);

        boolean isViewDestroyed();
    }

    /**
     * One listener shared by every ad view this adapter creates, for both body ads and feed ads.
     */
    private final AdListener mAdListener = new JalrefenAdListener() {
        @Override
        public void onAdLoaded() {
            // Every row is rebound, since the callback carries no position that would tell which
            // row holds the loaded ad.
            notifyDataSetChanged();
        }

        @Override
        public void onFirstAdMeasured() {
            super.onFirstAdMeasured();
            // The event is logged only when a data layer is available, because its tracking URL
            // goes into the event.
            if(adapterListener != null && adapterListener.getDataLayer() != null)
                JalrefenAnalytics.logEvent(adapterListener.getDataLayer(),
                        HApp.getStrWithID(R.string.analytics_value_event_category_advertisement),
                        HApp.getStrWithID(R.string.analytics_value_event_action_slider_inner_ad),
                        HApp.getStrWithID(R.string.analytics_value_event_label_viewed),
                        adapterListener.getDataLayer().trackingUrl, true);
        }
    };

    /**
     * Players of every video holder created, in creation order.
     */
    private ArrayList<JalrefenVideoPlayer> jalrefenVideoPlayers = new ArrayList<>();

    /**
     * Row counts summed by getItemCount: body nodes, the single tags row, and the feed rows, which
     * include one extra row when a banner is shown.
     */
    private int detailContentSize = 0;
    private int tagContentSize = 0;
    private int mFeedContentSize=0;

    /**
     * Row positions recomputed by notifyPositionChanges. A value of -1 means the row is absent,
     * and no valid position matches it.
     */
    private int mAdBannerPosition=-1;
    private int mHeaderPosition=-1;
    private int mDescriptionPosition=-1;
    private int mFooterPosition = -1;
    private int mTagsPosition =-1;
    private int mFeedStartPosition=-1;

    private int mDefaultItemCount = 0;//header, description, footer
    /**
     * Number of non-interstitial ad feeds counted by the last setFeedList call; the count is only
     * written in this class.
     */
    private int mFeedAdCount=0;

    /**
     * Used only to bind Taboola rows.
     */
    Context context;

    /**
     * Positions are computed at once from the content. With no feed list yet there is no banner,
     * so the header sits at 0 and the first body node at 2. Ad views for body ads are created only
     * by setDetailContent, not here.
     */
    public NewsDetailAdapter(JalrefenPageController pageController, MaStickyVideoHelper stickyVideoHelper, NewsDetailAdapterListener adapterListener, Content content, boolean isSlider, boolean isInitPosition, Context context) {
        this.adapterListener = adapterListener;
        this.detailContent = content;
        this.isSlider = isSlider;
        this.isInitPosition = isInitPosition;
        this.stickyVideoHelper = stickyVideoHelper;
        this.pageController = pageController;

        fontItalic = TypefaceHelpers.get("fonts/helveticaneue_italic.otf");
        fontBold = TypefaceHelpers.get("fonts/helveticaneue_bold.otf");
        notifyPositionChanges();
        this.context = context;
    }

    /**
     * Rows that are already bound keep the old URL until they are bound again.
     */
    public void setNewsUrl(String url)
    {
        newsUrl = url;
    }

    /**
     * Each viewType builds one holder class and inflates its layout. Unknown types, TYPE_QUOTE,
     * and any call made while detailContent is null all get an EmptyViewHolder, which
     * onBindViewHolder skips.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (detailContent == null) {
            return new EmptyViewHolder(inflateView(parent, R.layout.item_author_column_list));
        }

        switch (viewType) {
            case TYPE_NEWS_HEADER:
                return new DetailNewsHeaderViewHolder(inflateView(parent, R.layout.item_content_news_header), detailContent.detailURL, isSlider, isInitPosition, pageController, stickyVideoHelper, adapterListener);

            case TYPE_AUTHOR_HEADER:
                return new AuthorHeaderViewHolder(inflateView(parent, R.layout.item_author_column_list), detailContent.detailURL, pageController);

            case TYPE_DESCRIPTION:
                return new DetailDescriptionViewHolder(inflateView(parent, R.layout.item_content_description));

            case TYPE_TEXT:
                return new DetailTextViewHolder(inflateView(parent, R.layout.item_content_text), pageController, fontBold, fontItalic);

            case TYPE_IMAGE:
                return new DetailImageViewHolder(inflateView(parent, R.layout.item_content_image), pageController);

            case TYPE_VIDEO:
                // The newest video holder is kept in this field; video binding in
                // onBindViewHolder uses the holder passed in.
                detailVideoViewHolder =  new DetailVideoViewHolder(inflateView(parent, R.layout.item_news_detail_content_video), pageController, stickyVideoHelper, adapterListener);

                detailVideoViewHolder.getJalrefenVideoView().isFragmentVisible = true;

                // Each created player is appended and never removed in this class. Callers reach
                // the list through getJalrefenVideoPlayers.
                jalrefenVideoPlayers.add(detailVideoViewHolder.getJalrefenVideoView());
                return detailVideoViewHolder;

            case TYPE_QUOTE:
                return new EmptyViewHolder(inflateView(parent, R.layout.item_author_column_list));

            case TYPE_FOOTER:
                return new DetailFooterViewHolder(inflateView(parent, R.layout.item_content_footer), detailContent, pageController, fontBold);

            case TYPE_SWIPE_TUTORIAL:
                return new DetailSwipeTutorialViewHolder(inflateView(parent, R.layout.item_content_swipe_tutorial));

            case TYPE_IFRAME:
            // Iframe, Instagram and Tweet nodes share one holder, and the bind method picks the
            // variant.
            case TYPE_INSTAGRAM:
            case TYPE_TWITTER:
                return new IFrameViewHolder(inflateView(parent, R.layout.item_iframe), pageController);

            case TYPE_AD:
                // Body ad rows pass an extra true flag to the holder, while feed ad rows at
                // TYPE_AD_FEED use the two-argument constructor. Both read from the same
                // adViewItems map.
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container), adViewItems, true);

            case TYPE_SINGLE_SQUARE_GALLERY:
            case TYPE_BLOCKQUOTE:
            case TYPE_SINGLE_BLOCKQUOTE_DESCRIPTION:
            case TYPE_SINGLE_BLOCKQUOTE_WITHOUT_IMAGE:
                return new BlockQuoteViewHolder(inflateView(parent, R.layout.item_content_blockquote), pageController);

            case TYPE_RELATED_NEWS:
                return new EditorViewHolder(inflateView(parent, R.layout.item_content_editors_choice), pageController);

            case TYPE_RELATED_PHOTO_GALLERY:
                return new GalleryViewHolder(inflateView(parent, R.layout.item_content_gallery), pageController);
            case TYPE_QUOTATION_TEXT:
                return new QuotationTextViewHolder(inflateView(parent, R.layout.item_content_quotation_text));
            case TYPE_TAG:
                return new TagViewHolder(inflateView(parent, R.layout.item_tag));
            case TYPE_SUGGESTED_TEXT:
                return new SuggestedNewsRecyclerViewViewHolder(inflateView(parent, R.layout.item_recycler_suggested_related_news), pageController);
            case TYPE_FEATURED_NEWS:
                return new FeaturedNewsViewHolder(inflateView(parent,R.layout.item_content_featured_news));
            case TYPE_INLINE_IMAGE_CARD:
                return new InlineImageCardViewHolder(inflateView(parent, R.layout.item_content_inline_image_card));
            case TYPE_AD_FEED:
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container),adViewItems);
            case ITEM_TYPE_RELATED_NEWS_HEADER:
                return new RelatedNewsHeaderViewHolder(inflateView(parent, R.layout.item_related_news_header));
            case ITEM_TYPE_RELATED_NEWS_FOOTER:
                RelatedNewsFooterViewHolder relatedNewsFooterViewHolder = new RelatedNewsFooterViewHolder(
                        inflateView(parent, R.layout.item_related_news_footer), pageController);
                return relatedNewsFooterViewHolder;
            case ITEM_TYPE_RELATED_NEWS_VIDEO:
                RelatedNewsVideoViewHolder relatedNewsVideoViewHolder = new RelatedNewsVideoViewHolder(
                        inflateView(parent, R.layout.item_related_news_video), pageController);
                return relatedNewsVideoViewHolder;
            case ITEM_TYPE_RELATED_NEWS_CARD:
                return new RelatedNewsCardViewHolder(inflateView(parent, R.layout.item_related_news_card), pageController);

            case ITEM_TYPE_REDIRECT_COMMON:
                return new RedirectCommonViewHolder(inflateView(parent, R.layout.item_redirect_common), pageController, this);

            case ITEM_TYPE_REDIRECT_SPORT:
                return new RedirectSportViewHolder(inflateView(parent, R.layout.item_spor_arena_banner), pageController);

            case TYPE_TABOOLA_FEED:
                return new TaboolaViewHolder(inflateView(parent, R.layout.item_taboola_ads));
            default:
                return new EmptyViewHolder(inflateView(parent, R.layout.item_empty));
        }
    }

    /**
     * Inflates against the parent without attaching, so the view gets layout params generated by
     * the RecyclerView parent, which is what makes the casts below valid. The related-news footer,
     * sport banner and common redirect rows then get a 10dp bottom margin.
     */
    private View inflateView(ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        switch (layoutRes){
            case R.layout.item_related_news_footer:
                RecyclerView.LayoutParams relNewsLp = (RecyclerView.LayoutParams) view.getLayoutParams();
                relNewsLp.bottomMargin = JalrefenHelper.dpToPx(10);
                break;
            case R.layout.item_spor_arena_banner:
                RecyclerView.LayoutParams sporLp = (RecyclerView.LayoutParams) view.getLayoutParams();
                sporLp.bottomMargin = JalrefenHelper.dpToPx(10);
                break;
            case R.layout.item_redirect_common:
                RecyclerView.LayoutParams redirectCommonLp = (RecyclerView.LayoutParams) view.getLayoutParams();
                redirectCommonLp.bottomMargin = JalrefenHelper.dpToPx(10);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Body rows turn their position into an index in details as position - 3 + headerAdjust. This
     * gives position - 2 without a banner and position - 3 with one, the same offsets
     * getItemViewType uses. For example, with no banner the first body node sits at position 2,
     * and 2 - 3 + 1 = 0. Feed rows use position - mFeedStartPosition as their index into feedList.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder)
            return;
        // headerAdjust is 1 without a banner and 0 with one, which offsets the banner row that
        // sits above the header.
        int headerAdjust = 1;
        if(mHasAdBannerFeed){
            headerAdjust = 0;
        }

        switch (holder.getItemViewType()) {
            case TYPE_NEWS_HEADER:
                ((DetailNewsHeaderViewHolder) holder).setData(adapterListener.getDataLayer(), detailContent, detailContent.shareURL);
                break;
            case TYPE_AUTHOR_HEADER:
                ((AuthorHeaderViewHolder) holder).setData(detailContent, isInitPosition);
                break;
            case TYPE_DESCRIPTION:
                ((DetailDescriptionViewHolder) holder).setData(detailContent);
                break;
            case TYPE_TEXT:
                // Each body case checks the index against details before reading it, so a position
                // past the end of details leaves the holder unbound rather than throwing.
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount +headerAdjust) {
                    ((DetailTextViewHolder) holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                }
                break;
            case TYPE_IMAGE:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {

                    ((DetailImageViewHolder) holder).setData(adapterListener.getDataLayer(), detailContent.details.get(position - mDefaultItemCount + headerAdjust), detailContent.title, detailContent.shareURL);

                }
                break;
            case TYPE_VIDEO:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((DetailVideoViewHolder) holder).getJalrefenVideoView().setSeekbarBackground(R.color.gray_f1f1f1);
                    ((DetailVideoViewHolder) holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust), adapterListener.getUserVisibleHint());
                }
                break;
            case TYPE_FOOTER:
                ((DetailFooterViewHolder) holder).bindData(detailContent);
                break;
            case TYPE_INSTAGRAM:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((IFrameViewHolder) holder).bindDataInstagram(detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                }
                break;
            case TYPE_TWITTER:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((IFrameViewHolder) holder).bindDataTwitter(detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                }
                break;
            case TYPE_IFRAME:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((IFrameViewHolder) holder).bindData(adapterListener.getUserVisibleHint(), detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                    // The listener is handed this row's WebView on each bind of an iframe row.
                    adapterListener.setIFrameWebview(((IFrameViewHolder) holder).mWebView);
                }
                break;
            case TYPE_AD:
                ((AdViewHolder)holder).setData(-1 - (position - mDefaultItemCount + headerAdjust));
                break;
            case TYPE_SINGLE_SQUARE_GALLERY:
            case TYPE_BLOCKQUOTE:
            case TYPE_SINGLE_BLOCKQUOTE_DESCRIPTION:
            case TYPE_SINGLE_BLOCKQUOTE_WITHOUT_IMAGE:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((BlockQuoteViewHolder) holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust), position);
                }
                break;
            case TYPE_RELATED_NEWS:
                ((EditorViewHolder) holder).setData(position - mDefaultItemCount + headerAdjust, detailContent.details);
                break;
            case TYPE_RELATED_PHOTO_GALLERY:
                ((GalleryViewHolder) holder).setData(detailContent, position - mDefaultItemCount + headerAdjust);
                break;
            case TYPE_QUOTATION_TEXT:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((QuotationTextViewHolder) holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                }
                break;
            case TYPE_TAG:
                ((TagViewHolder) holder).setData(detailContent.tags);
                break;
            case TYPE_SUGGESTED_TEXT:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((SuggestedNewsRecyclerViewViewHolder) holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust));
                }
                break;
            case TYPE_FEATURED_NEWS:
                if(detailContent.details!=null && detailContent.details.size()>position - mDefaultItemCount+headerAdjust){
                    ((FeaturedNewsViewHolder)holder).setData(detailContent.details.get(position - mDefaultItemCount + headerAdjust), pageController);
                }
                break;
            case TYPE_INLINE_IMAGE_CARD:
                if (detailContent.details != null && detailContent.details.size() > position - mDefaultItemCount + headerAdjust) {
                    ((InlineImageCardViewHolder) holder).setData(adapterListener.getDataLayer(), detailContent.details.get(position - mDefaultItemCount + headerAdjust), pageController, detailContent.title, detailContent.shareURL);
                }
                break;
            case TYPE_AD_FEED:
                boolean hasBanner = mHasAdBannerFeed;
                // The banner row at the top reads key 0. Every other feed ad reads its index in
                // feedList, which is the key setFeedList gave it. For example, with no banner and
                // 5 body nodes the feed starts at 9, so the ad at position 11 reads key 2.
                if(hasBanner && position==0){
                    ((AdViewHolder)holder).setData(0);
                }
                else{
                    ((AdViewHolder)holder).setData(position-mFeedStartPosition);
                }
                break;
            case ITEM_TYPE_RELATED_NEWS_HEADER:
                // Feed rows bind only while a feed list is set, and position - mFeedStartPosition
                // is the index into the filtered feedList.
                if(feedList!=null)
                    ((RelatedNewsHeaderViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case ITEM_TYPE_RELATED_NEWS_FOOTER:
                if(feedList!=null)
                    ((RelatedNewsFooterViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case ITEM_TYPE_RELATED_NEWS_VIDEO:
                if(feedList!=null)
                    ((RelatedNewsVideoViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case ITEM_TYPE_RELATED_NEWS_CARD:
                if(feedList!=null)
                    ((RelatedNewsCardViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case ITEM_TYPE_REDIRECT_SPORT:
                if(feedList!=null)
                    ((RedirectSportViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case ITEM_TYPE_REDIRECT_COMMON:
                if(feedList!=null)
                    ((RedirectCommonViewHolder)holder).setData(feedList.get(position-mFeedStartPosition));
                break;
            case TYPE_TABOOLA_FEED:
                ((TaboolaViewHolder) holder).setData(context, newsUrl, false);
                break;
            default:
                break;
        }
    }

    /**
     * Loads a blank page into an iframe row's WebView when the row leaves the window, replacing
     * whatever embed it was showing. Any exception from the load is ignored, so detaching a row
     * never fails.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof IFrameViewHolder) {
            try {
                ((IFrameViewHolder) holder).mWebView.loadUrl("about:blank");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Three fixed rows (header, description, footer), one row per body node, one tags row and the
     * feed rows; mFeedContentSize already includes the banner row. For example, 5 nodes plus a
     * 4-item feed with a banner gives 3 + 5 + 1 + 5 = 14 rows, positions 0 to 13.
     */
    @Override
    public int getItemCount() {
        return mDefaultItemCount + detailContentSize + tagContentSize+mFeedContentSize;
    }

    /**
     * Fixed rows are matched first by position, then feed rows by the class of the feedList item,
     * then body rows by the node's type string. Anything else yields -1.
     */
    @Override
    public int getItemViewType(int position) {
        //default item is: header, description,tags and footer
        int headerAdjust;
        // Offset from position to details index: 2 for the header and description, or 3 when the
        // banner row sits above them. Without a banner, position 2 maps to node 0.
        headerAdjust = 2;
        if(mHasAdBannerFeed){
            headerAdjust = 3;
        }

        // When there is no banner this position is -1 and never matches.
        if(position == mAdBannerPosition)
            return TYPE_AD_FEED;

        if(position == mHeaderPosition){
            // Articles of type NEWS and any slider page get the news header, and other content
            // types get the author header. When content is missing, the news header is used.
            return detailContent!=null?((detailContent.type==ContentType.NEWS||isSlider)?TYPE_NEWS_HEADER:TYPE_AUTHOR_HEADER):TYPE_NEWS_HEADER;
        }
        else if(position == mDescriptionPosition){
            return TYPE_DESCRIPTION;
        }
        else if(position == mTagsPosition){
            return TYPE_TAG;
        }
        else if(position == mFooterPosition){
            return TYPE_FOOTER;
        }
        else if(feedList!=null && mFeedContentSize>0 && mFeedStartPosition>-1 && position>= mFeedStartPosition){
            Feed feedItem = feedList.get(position-mFeedStartPosition);
            if(feedItem instanceof AdFeed){
                return TYPE_AD_FEED;
            }
            else if(feedItem instanceof TaboolaAdFeed){
                return TYPE_TABOOLA_FEED;
            }
            else if(feedItem instanceof RelatedNewsHeaderFeed){
                return ITEM_TYPE_RELATED_NEWS_HEADER;
            }
            else if(feedItem instanceof RelatedNewsVideoFeed){
                return ITEM_TYPE_RELATED_NEWS_VIDEO;
            }
            else if(feedItem instanceof RelatedNewsFooterFeed){
                return ITEM_TYPE_RELATED_NEWS_FOOTER;
            }
            else if(feedItem instanceof RelatedNewsCardFeed){
                return ITEM_TYPE_RELATED_NEWS_CARD;
            }
            else if(feedItem instanceof SwipeTutorialFeed){
                return TYPE_SWIPE_TUTORIAL;
            }
            else if(feedItem instanceof RedirectFeed){
                // Redirects pick the sport layout or the common layout by their isSporArena flag.
                return ((RedirectFeed)feedItem).isSporArena?ITEM_TYPE_REDIRECT_SPORT:ITEM_TYPE_REDIRECT_COMMON;
            }
            // A feed item of any other class gives -1 and is shown as an empty row.
            return -1;
        }
        else if(detailContent != null && detailContent.details != null && detailContent.details.size() > position - headerAdjust && detailContent.details.get(position - headerAdjust).getType() != null
                && detailContent.details.size() > position - headerAdjust && position - headerAdjust > -1) {

            String value = detailContent.details.get(position - headerAdjust).getType();
            // Matching is by exact, case-sensitive string, and both single-blockquote strings map
            // to one row type.
            switch (value) {
                case NODE_NAME_TEXT:
                    return TYPE_TEXT;
                case NODE_NAME_VIDEO:
                    return TYPE_VIDEO;
                case "Instagram":
                    return TYPE_INSTAGRAM;
                case "Tweet":
                    return TYPE_TWITTER;
                case "Iframe":
                    return TYPE_IFRAME;
                case NODE_NAME_AD:
                    return TYPE_AD;
                case "SingleSquareGallery":
                    return TYPE_SINGLE_SQUARE_GALLERY;
                case "SingleBlockquoteWithoutImg":
                case "SingleBlockquoteWithDescription":
                    return TYPE_SINGLE_BLOCKQUOTE_DESCRIPTION;
                case "blockquote":
                    return TYPE_BLOCKQUOTE;
                case "Image":
                    return TYPE_IMAGE;
                case "RelatedPhotoGallery":
                    return TYPE_RELATED_PHOTO_GALLERY;
                case "RelatedNews":
                    return TYPE_RELATED_NEWS;
                case "QuotationText":
                    return TYPE_QUOTATION_TEXT;
                case "Quote":
                    return TYPE_QUOTE;
                case "SuggestedNews":
                    return TYPE_SUGGESTED_TEXT;
                case "InlineImageCard":
                    return TYPE_INLINE_IMAGE_CARD;
                case "CategoryNewsCard":
                    return TYPE_FEATURED_NEWS;
            }
        }
        // Also reached for node types not listed in the switch.
        return -1;
    }

    /**
     * A null or empty list returns at once and leaves the previous feed untouched. Otherwise the
     * feed is rebuilt from scratch, ad views are created for the ads that are kept, and positions
     * are recomputed.
     */
    public void setFeedList(ArrayList<Feed> feedList){
        if(feedList==null || feedList.size()<1)
            return;

        this.feedList = new ArrayList<>();
        mFeedAdCount = 0;
        boolean isAdBannerFeedAdded = false;
        // key of the ad view; counts ad, plain and shown Taboola feed items
        int feedIndex = 0;
        for(Feed feedItem:feedList){
            if(feedItem instanceof AdFeed){
                AdFeed adFeed = (AdFeed)feedItem;
                // Interstitial ads get no row and no ad view; every other ad type becomes a feed
                // row with its own ad view.
                if(adFeed.getAdType()!= AdType.INTERSTITIAL){
                    this.feedList.add(adFeed);
                    // A banner ad also adds a banner row at position 0 once positions are
                    // recomputed.
                    if(adFeed.getAdType()==AdType.BANNER)
                        isAdBannerFeedAdded=true;
                    JalrefenAdView jalrefenAdView = new JalrefenAdView(CoreApp.getAppContext(),adFeed,adapterListener.getAdConfigurations());
                    jalrefenAdView.addExternalAdListener(mAdListener);
                    // Only the item under key 0, meaning the first kept feed item when it is an
                    // ad, gets the 10dp bottom padding.
                    if(feedIndex==0)
                        jalrefenAdView.setPadding(0, 0, 0, JalrefenHelper.dpToPx(10));
                    // feedIndex is the next free key, so plain and shown Taboola feed items also
                    // use up key numbers.
                    adViewItems.put(feedIndex, jalrefenAdView);
                    feedIndex++;
                    mFeedAdCount++;
                }
            }
            else if(feedItem instanceof TaboolaAdFeed) {
                TaboolaAdFeed taboolaAdFeed = (TaboolaAdFeed) feedItem;
                boolean showTaboola = false;
                // A Taboola unit is kept only when its properties hold a DisplayStatus entry with
                // exactly the value checked below. A unit with no properties is dropped and does
                // not use up a key.
                if(taboolaAdFeed.properties != null){
                    for (ContentProperty property : taboolaAdFeed.properties) {
                        if(property.ixName != null) {
                            if(property.ixName.equals("DisplayStatus")) {
                                if(property.property != null) {
                                    if(property.property.value.equals("Açık")) {
                                        showTaboola = true;
                                    }
                                }
                            }
                        }
                    }

                    if(showTaboola) {
                        this.feedList.add(feedItem);
                        feedIndex++;
                    }
                }
            }
            else{
                // Related-news, redirect, tutorial and any other feed items are kept as they are.
                this.feedList.add(feedItem);
                feedIndex++;
            }
        }

        if(this.feedList!=null && this.feedList.size()>0){
            // One extra row is counted for the banner, so a 4-item feed with a banner takes 5
            // rows.
            this.mFeedContentSize = this.feedList.size()+(isAdBannerFeedAdded?1:0);
            mHasAdBannerFeed = isAdBannerFeedAdded;
        }
        else {
            this.mFeedContentSize = 0;
            mHasAdBannerFeed = false;
        }
        notifyPositionChanges();
    }

    /**
     * content must not be null, because its details are read at once. The ad views made here are
     * added to the same map as the feed ads.
     */
    public void setDetailContent(Content content) {
        this.detailContent = content;

        if(content.details != null && this.detailContent.details.size()>0) {
            int nodeItemIndex = 0;
            for (HtmlNode nodeItem : this.detailContent.details) {
                // Every node whose type equals the ad name gets an ad view with measure info
                // enabled. Every node needs a non-null type here, since equals is called on it.
                if (nodeItem.getType().equals(NODE_NAME_AD)) {
                    JalrefenAdView jalrefenAdView = new JalrefenAdView(CoreApp.getAppContext(), nodeItem.getAdFeed(), adapterListener.getAdConfigurations());
                    jalrefenAdView.addExternalAdListener(mAdListener);
                    jalrefenAdView.setMeasureInfoEnabled(true);
                    // Body ads are keyed by -1 minus the node's index in details, so their keys
                    // stay apart from the feed keys whichever list is set first.
                    adViewItems.put(-1 - nodeItemIndex, jalrefenAdView);
                }
                // The index advances for every node, not only for ads, so keys follow positions in
                // details: an ad at node 3 is stored under -4.
                nodeItemIndex++;
            }
        }
        // Recomputes positions only; the caller still has to notify the RecyclerView.
        notifyPositionChanges();
    }

    /**
     * Recomputes sizes and fixed positions from detailContent and mHasAdBannerFeed without
     * notifying the RecyclerView. With no banner and 5 body nodes: header 0, description 1, nodes
     * 2 to 6, footer 7, tags 8, and the feed from 9 on. A banner shifts each of these by one.
     */
    private void notifyPositionChanges(){
        detailContentSize = detailContent!=null&&detailContent.details!=null?detailContent.details.size():0;
        // Header, description and footer are always counted, and the tags row always exists, even
        // when there are no tags.
        mDefaultItemCount = 3;
        tagContentSize = 1;

        int position = -1;
        if(mHasAdBannerFeed)
            mAdBannerPosition = ++position;
        else
            mAdBannerPosition = -1;
        mHeaderPosition = ++position;
        mDescriptionPosition = ++position;
        // The footer follows the last body node, then the tags row, then the feed.
        mFooterPosition = position+detailContentSize+1;
        mTagsPosition = position+detailContentSize+2;
        mFeedStartPosition = position+detailContentSize+3;
    }

    /**
     * Destroys every ad view in the map, body and feed alike, then drops the content, fonts, feed
     * and map. Holders created afterwards are empty ones, because detailContent is then null.
     */
    public void destroy() {
        if(adViewItems!=null && adViewItems.size()>0){
            for (JalrefenAdView adView : adViewItems.values()) {
                if(adView!=null)
                    adView.destroy();
            }
        }
        detailContent = null;
        fontItalic = null;
        fontBold = null;
        feedList = null;
        adViewItems = null;
    }

    /**
     * Holder with no binding; onBindViewHolder returns at once for it.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns the live list of every player created. The list is never cleared in this class, not
     * even by destroy.
     */
    public ArrayList<JalrefenVideoPlayer> getJalrefenVideoPlayers() {
        return jalrefenVideoPlayers;
    }

}
