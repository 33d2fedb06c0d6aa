/*
 * Feeds a RecyclerView with a mixed list of header, author column, ad and offline-mode rows,
 * picking each row's kind from its AuthorsDataItem mType. The constructor builds an ad view for
 * every ad item up front, and loadAds must be called afterwards to request banners; each loaded ad
 * triggers a full rebind. Column rows load the author photo through Picasso and open either the
 * column detail, using the separate authorColumns list, or the author page. Header and offline
 * rows log analytics through the DataLayer given by setDataLayer, and onDestroy drops the ad views
 * and list references.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.google.android.gms.ads.AdListener;
import com.rey.material.widget.Switch;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.features.ads.AdViewHolder;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.model.AuthorsDataItem;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AuthorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Resolved once when the class loads; used only for the bold spans in the offline info box.
     */
    private static final String STR_HELVETICA_BOLD = HApp.getStrWithID(R.string.font_helveticaneue_bold);
    /**
     * Row type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so each must stay distinct.
     */
    private static final int TYPE_OFFLINE_MODE = 3;
    private static final int TYPE_COLUMN = 2;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_AD = 0;

    /**
     * Adapter positions index this list directly, so header and ad rows count as positions too;
     * its size is the item count.
     */
    private final ArrayList<AuthorsDataItem> authorsDataList;
    private final JalrefenPageController pageController;
    private final AuthorsFragment authorsFragment;
    /**
     * Maps a list position to its ad view; the same map is handed to every AdViewHolder.
     */
    private final HashMap<Integer, JalrefenAdView> mAdViewItems = new HashMap<>();
    /**
     * Any ad finishing its load rebinds every row, so an ad row bound before its ad arrived gets
     * redrawn with it.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            notifyDataSetChanged();
        }
    };
    /**
     * Holds only column contents and is passed whole to the detail screen; a row's
     * mDataRealPosition indexes into it.
     */
    private ArrayList<Content> authorColumns;
    private boolean isOffline;
    private DataLayer dataLayer;
    /**
     * Side length requested in the photo URL, read once from R.dimen.column_author_photo.
     */
    private int photo_size;

    public AuthorsAdapter(JalrefenPageController pageController,
                          ArrayList<AuthorsDataItem> items, ArrayList<Content> columns, AuthorsFragment authorsFragment, boolean isOffline) {
        authorsDataList = items;
        this.pageController = pageController;
        this.authorsFragment = authorsFragment;
        this.authorColumns = columns;
        this.isOffline = isOffline;

        photo_size = HApp.getDimenWithID(R.dimen.column_author_photo);

        // Ad views exist only for ad items present at construction, and items must not be null
        // here because bakeAdViews iterates it.
        bakeAdViews();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside the four known codes returns null.
        switch (viewType) {
            case TYPE_AD:
                return new AdViewHolder(inflateView(parent, R.layout.item_ad_container), mAdViewItems);
            case TYPE_HEADER:
                return new HeaderViewHolder(inflateView(parent, R.layout.header_column_list));
            case TYPE_COLUMN:
                return new ColumnViewHolder(inflateView(parent, R.layout.item_author_column_list));
            case TYPE_OFFLINE_MODE:
                return new OfflineModeViewHolder(inflateView(parent, R.layout.item_column_offline));
        }

        return null;
    }

    private View inflateView(ViewGroup parent, int id) {
        return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Offline-mode rows have no case because their holder does all its setup in its
        // constructor, so rebinding does not refresh the switch.
        switch (holder.getItemViewType()) {
            case TYPE_AD: {
                ((AdViewHolder) holder).setData(position);
            }
            break;
            case TYPE_HEADER: {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.allAuthors.setVisibility(isOffline ? View.GONE : View.VISIBLE);
            }
            break;
            case TYPE_COLUMN:
                // The column's mDataRealPosition is passed rather than the adapter position, since
                // header and ad rows shift adapter positions away from indexes in authorsDataList.
                bindColumn((ColumnViewHolder) holder, authorsDataList.get(position).getAsAuthorColumn(), authorsDataList.get(position).mDataRealPosition);
                break;
        }

    }

    /**
     * A null column leaves the row as bound before, apart from the logged error. Every other
     * branch rewrites photo, texts, follow marker and click listener, which matters because
     * holders are recycled between columns.
     */
    private void bindColumn(final ColumnViewHolder holder, final Content column, final int position) {
        if (column == null) {
            L.e("Author column is null.");
            return;
        }
        // The URL puts the size between prefix and suffix: with photo_size 150 the request is
        // prefix + "150x150" + suffix.
        if (column.photo != null) {
            RequestCreator requestCreator = HApp.getPicasso()
                    .load(column.photo.getPrefix() + photo_size + "x" + photo_size + column.photo.getSuffix());

            // Without a connection Picasso is limited to its cache; a cache miss falls back to the
            // placeholder set below.
            if (!JalrefenHelper.checkInternetConnection()) {
                requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
            }

            requestCreator.placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.photo);
        } else {
            // Loading the placeholder through Picasso also replaces any photo left from a recycled
            // row.
            HApp.getPicasso().load(R.drawable.placeholder).into(holder.photo);

        }
        holder.author.setText(column.editor);
        holder.date.setText(column.date);
        holder.title.setText(column.title);

        // The follow marker is hidden when the column has no id.
        holder.following.setVisibility(column.uniqueId != null && JalrefenHelper.isAuthorFollowing(column.uniqueId) ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured at bind time and indexes authorColumns, not the adapter
                // list.
                pageController.launchContentDetail(authorColumns, position, false, holder.photo, HApp.getStrWithID(R.string.todays_columns), null, null);
            }
        });

        // Photo taps are wired only online. The column's uniqueId is compared against every author
        // cached in HApp.getH(); the first match opens the author page, and no match or an empty
        // list does nothing.
        if (!isOffline) {
            holder.photoClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HApp.getH() != null && HApp.getH().getAllAuthors() != null && HApp.getH().getAllAuthors().size() >= 1) {

                        Author selectedAuth = null;
                        for (Author auth : HApp.getH().getAllAuthors()) {
                            if (auth.getUniqueId() != null && column.uniqueId != null && auth.getUniqueId().equals(column.uniqueId)) {
                                selectedAuth = auth;
                                break;
                            }
                        }

                        if (selectedAuth != null) {
                            pageController.launchAuthor(selectedAuth, true, null);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView asks for nothing.
        return authorsDataList == null ? 0 : authorsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any mType outside the four cases yields -1.
        AuthorsDataItem dataItem = authorsDataList.get(position);
        switch (dataItem.mType) {
            case AD:
                return TYPE_AD;
            case AUTHOR:
                return TYPE_COLUMN;
            case HEADER:
                return TYPE_HEADER;
            case OFFLINE_INFO:
                return TYPE_OFFLINE_MODE;
        }

        return -1;
    }

    /**
     * Until this is set, header and offline rows skip their analytics events.
     */
    public void setDataLayer(DataLayer datalayer) {
        this.dataLayer = datalayer;
    }

    /**
     * One JalrefenAdView per ad item, each registered with mAdListener. Ads are only built here,
     * not requested.
     */
    private void bakeAdViews() {
        // A single configuration shared by all ad views: the stored user id plus a fixed content
        // id and category.
        PublisherRequestConfigurations publisherRequestConfigurations = new PublisherRequestConfigurations();
        publisherRequestConfigurations.mHurPassID = SharedPreferencesHelper.getUserId();
        publisherRequestConfigurations.mContentID = "1";
        publisherRequestConfigurations.mCategoryName = "yazarlar";

        // Ad views are keyed by their position in the list
        Integer adIndex = 0;
        for (AuthorsDataItem item : authorsDataList) {
            AdFeed adFeed = item.getAsAdFeed();
            if (adFeed != null) {
                JalrefenAdView adView = new JalrefenAdView(CoreApp.getAppContext(), adFeed, publisherRequestConfigurations);
                adView.addExternalAdListener(mAdListener);
                mAdViewItems.put(adIndex, adView);
            }

            adIndex++;
        }
    }

    /**
     * Only BANNER ad views are requested here; other ad types stay built but unloaded. An
     * exception stops the remaining loads and is ignored, and nothing happens when ads are
     * disabled or the map is empty.
     */
    public void loadAds() {
        try {
            if (HConstants.IS_AD_ENABLED && mAdViewItems != null && mAdViewItems.size() > 0) {
                for (JalrefenAdView adView : mAdViewItems.values()) {
                    if (adView != null && adView.getAdType() == AdType.BANNER) {
                        adView.loadAd();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Caches the row's views once so bindColumn only sets data and listeners.
     */
    class ColumnViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView author;
        public final View photoClickable;
        public final ImageView photo;
        public final View following;

        public ColumnViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.item_author_column_list_photo);
            photoClickable = itemView.findViewById(R.id.item_author_column_list_photo_clickable);
            author = (TextView) itemView.findViewById(R.id.column_item_author);
            date = (TextView) itemView.findViewById(R.id.column_item_date);
            title = (TextView) itemView.findViewById(R.id.column_item_title);
            following = itemView.findViewById(R.id.column_item_following);
        }
    }

    /**
     * Switch state, listener and info box are set up once, when the holder is created.
     */
    class OfflineModeViewHolder extends RecyclerView.ViewHolder {
        public Switch mSwitchOffline;

        public OfflineModeViewHolder(View itemView) {
            super(itemView);
            mSwitchOffline = (Switch) itemView.findViewById(R.id.item_column_offline_switch);
            // The switch starts from the stored preference, not from the adapter's isOffline flag.
            mSwitchOffline.setChecked(SharedPreferencesHelper.getOfflineAuthorsActive());
            // Each toggle first applies the new offline mode through JalrefenHelper, then logs an
            // on or off event when a DataLayer is present.
            mSwitchOffline.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(Switch aSwitch, boolean b) {
                    JalrefenHelper.changeOfflineAuthorsMode(HApp.getAppContext(), b);
                    if (b) {
                        if (dataLayer != null) {
                            JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_authors_today), HApp.getStrWithID(R.string.analytics_value_event_label_authors_permission_on),
                                    HApp.getStrWithID(R.string.analytics_value_screenname_authors_today), true);
                        }
                    } else {
                        if (dataLayer != null) {
                            JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_authors_today), HApp.getStrWithID(R.string.analytics_value_event_label_authors_permission_off),
                                    HApp.getStrWithID(R.string.analytics_value_screenname_authors_today), true);
                        }
                    }
                }
            });

            // The box appears only until the user has closed it once.
            if (!SharedPreferencesHelper.isOfflineAuthorsInfoBoxClosed()) {
                final View infoBox = itemView.findViewById(R.id.item_column_offline_info_box);
                infoBox.setVisibility(View.VISIBLE);
                String strInfo = HApp.getStrWithID(R.string.offline_mode_info_box_text);
                SpannableStringBuilder builderInfo = new SpannableStringBuilder(strInfo);
                // Two fixed character ranges of the info text are set bold, so the string resource
                // must be at least 85 characters long or setSpan throws.
                builderInfo.setSpan(new CustomTypefaceSpan("", TypefaceHelpers.get(STR_HELVETICA_BOLD)), 0, 65, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builderInfo.setSpan(new CustomTypefaceSpan("", TypefaceHelpers.get(STR_HELVETICA_BOLD)), 78, 85, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                TextView tvInfo = (TextView) itemView.findViewById(R.id.item_column_offline_info_box_text);
                tvInfo.setText(builderInfo);

                // Closing stores the flag, so holders created later skip the box, and hides it in
                // this row at once.
                itemView.findViewById(R.id.item_column_offline_info_box_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferencesHelper.setOfflineAuthorsInfoBoxClosed();
                        infoBox.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * The all-authors link is hidden per bind in offline mode, while its click listener is
     * attached once here.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        View allAuthors;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            allAuthors = itemView.findViewById(R.id.column_header_all_authors);

            // Logs the all-authors event when a DataLayer is set, then opens the all-authors page
            // in either case.
            allAuthors.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                HApp.getStrWithID(R.string.analytics_value_event_action_authors_today), HApp.getStrWithID(R.string.analytics_value_event_label_authors_all),
                                HApp.getStrWithID(R.string.analytics_value_screenname_authors_today), true);
                    }
                    pageController.launchAllAuthors();
                }
            });
        }
    }

    /**
     * Releases the ad views and the shared references. Afterwards analytics logging is skipped and
     * a column tap passes a null list to the detail screen.
     */
    public void onDestroy() {
        if (mAdViewItems != null) {
            mAdViewItems.clear();
        }
        dataLayer = null;
        authorColumns = null;
    }
}
