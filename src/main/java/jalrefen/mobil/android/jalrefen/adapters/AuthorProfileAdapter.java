/*
 * Shows an author's profile as one RecyclerView. A header row holds the author's photo, name, the
 * first Content of the list and a follow switch, then there is one row per remaining Content, then
 * a footer with buttons for older columns and for all authors. Positions map straight onto the
 * columns list: the header reads index 0 and the footer is an extra last row. Follow toggles
 * rewrite a list of followed author ids saved through ClientData, call
 * JalrefenHelper.changeFollowing with a Firebase subscription step, and log analytics once
 * setDataLayer has supplied a DataLayer. Paging relies on the owning AuthorProfileFragment's
 * isLoading, isAllLoaded and loadNextColumns.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.rey.material.widget.Switch;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.AuthorProfileFragment;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.StrUtils;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AuthorProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COLUMN = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Font name resolved from resources once, when the class is initialized, and used to bold
     * parts of the info box text.
     */
    private static final String STR_HELVETICA_BOLD = HApp.getStrWithID(R.string.font_helveticaneue_bold);
    private JalrefenPageController pageController;
    private AuthorProfileFragment fragment;
    private Author author;
    private ArrayList<Content> columns;
    private int photo_size;
    /**
     * Null until setDataLayer is called, and every analytics call below is skipped while it is
     * null.
     */
    private DataLayer dataLayer;

    public AuthorProfileAdapter(JalrefenPageController _pageController, AuthorProfileFragment _fragment, Author _author, ArrayList<Content> _columns) {
        pageController = _pageController;
        fragment = _fragment;
        author = _author;
        columns = _columns;
        photo_size = HApp.getDimenWithID(R.dimen.column_author_photo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown type falls through to a column row.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflateView(parent, R.layout.item_author_column_header));
            case TYPE_FOOTER:
                return new FooterViewHolder(inflateView(parent, R.layout.item_author_show_more));
            case TYPE_COLUMN:
            default:
                return new ColumnViewHolder(inflateView(parent, R.layout.item_author_column_list));
        }
    }

    private View inflateView(ViewGroup parent, int layoutID) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                // The header always shows columns.get(0), which exists whenever getItemCount
                // reports any rows.
                bindHeader((HeaderViewHolder) holder, columns.get(0));
                break;
            // The older-columns button hides once the fragment reports everything loaded. The flag
            // is read at bind time, so a change shows only when the footer is rebound.
            case TYPE_FOOTER:
                ((FooterViewHolder)holder).showOlders.setVisibility(fragment.isAllLoaded ? View.GONE : View.VISIBLE);
                break;
            case TYPE_COLUMN:
                // Adapter position equals list index. With 3 columns, positions 1 and 2 bind
                // columns 1 and 2, while column 0 appears only in the header.
                bindColumn((ColumnViewHolder) holder, columns.get(position), position);
                break;
        }
    }

    private void bindHeader(final HeaderViewHolder holder, final Content lastColumn) {
        // The same full name fills both the header name view and the card's author view.
        String authorFullName = (author.getFirstName() + " " + author.getLastName());
        holder.authorName.setText(authorFullName);
        holder.name.setText(authorFullName);

        Picasso picasso = HApp.getPicasso();
        if (author.getPhoto() != null) {
            // Same URL scheme as the other adapters: prefix, then size + "x" + size, then suffix,
            // with the placeholder used on loading and on error.
            picasso.load(author.getPhoto().getPrefix() + photo_size + "x" + photo_size + author.getPhoto().getSuffix())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.photo);
        } else {
            picasso.load(R.drawable.placeholder).into(holder.photo);
        }

        holder.date.setText(lastColumn.date);
        holder.title.setText(lastColumn.title);
        // The label is the author_follow string formatted with the full name.
        holder.followText.setText(StrUtils.formatSingleValueString(R.string.author_follow, authorFullName));

        // The following label reflects JalrefenHelper's view of the author id, independent of the
        // switch state restored below.
        if (JalrefenHelper.isAuthorFollowing(author.getUniqueId()))
            holder.following.setVisibility(View.VISIBLE);
        else
            holder.following.setVisibility(View.GONE);

        // Stored list of followed author ids, or a new empty list when none is stored. The switch
        // is set from it only when the list is non-empty and the column has an id. Otherwise the
        // switch keeps its current state.
        final ArrayList<String> storedAuthors = (ArrayList<String>) ClientData.loadData(HApp.getAppContext(), "110x");
        final ArrayList<String> followingAuthors = storedAuthors != null ? storedAuthors : new ArrayList<String>();
        // The listener is detached before setChecked so that restoring saved state on a recycled
        // holder does not run the toggle handler. It is reattached right after.
        holder.followSwitch.setOnCheckedChangeListener(null);
        if (followingAuthors != null && !followingAuthors.isEmpty() && lastColumn.uniqueId != null)
            holder.followSwitch.setChecked(followingAuthors.contains(lastColumn.uniqueId));

        // Each user toggle does these steps in order: updates the following label, logs analytics,
        // rewrites the saved id list, calls changeFollowing, then refreshes the info box.
        holder.followSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                // ANALYTICS - FOLLOWING
                if (checked) {
                    holder.following.setVisibility(View.VISIBLE);

                    if (dataLayer != null)
                        JalrefenAnalytics.logEvent(dataLayer,
                                HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                HApp.getStrWithID(R.string.analytics_value_event_action_authors_permission),
                                columns.get(0).trackingName + "-" + HApp.getStrWithID(R.string.analytics_value_event_label_authors_permission_on),
                                dataLayer.trackingUrl, true);

                    // followingAuthors is the list object loaded at bind time, so repeated toggles
                    // on this header edit and save that same list.
                    followAuthor(followingAuthors, author.getUniqueId());

                } else {
                    holder.following.setVisibility(View.GONE);

                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer,
                                HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                HApp.getStrWithID(R.string.analytics_value_event_action_authors_permission),
                                columns.get(0).trackingName + "-" + HApp.getStrWithID(R.string.analytics_value_event_label_authors_permission_off),
                                dataLayer.trackingUrl, true);
                    }

                    // Removes the author id from the same list and saves it back.
                    unfollowAuthor(followingAuthors, author.getUniqueId());
                }

                // Receives the first column's uniqueId and the new state, plus a runnable that
                // calls FirebaseHelper.subscribeOnSpecificAuthor with the author's id and that
                // same state. When the runnable runs is up to changeFollowing.
                JalrefenHelper.changeFollowing(checked, lastColumn.uniqueId, new TryRunnable() {
                    @Override
                    public void tryRun() {
                        FirebaseHelper.subscribeOnSpecificAuthor(
                                columns.get(0).trackingName,
                                HApp.getStrWithID(R.string.localytics_value_author_follow_from_profile),
                                author.getUniqueId(),
                                checked);
                    }
                });

                // The info box appears only when following was just turned on and the user has not
                // closed it before. Turning following off always hides it.
                holder.followInfoBox.setVisibility(checked && !SharedPreferencesHelper.isAuthorDetailInfoBoxClosed() ? View.VISIBLE : View.GONE);
            }
        });

        holder.authorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card opens content detail at index 0, the column shown in the
                // header, passing the photo view along and null for the last two arguments.
                pageController.launchContentDetail(columns, 0, false, holder.photo, "Yazarlar", null, null);
            }
        });

        // This step only hides. If the box was closed before or the switch is off, it becomes
        // GONE; otherwise its visibility stays as the layout or an earlier bind left it.
        if (SharedPreferencesHelper.isAuthorDetailInfoBoxClosed() || !holder.followSwitch.isChecked())
            holder.followInfoBox.setVisibility(View.GONE);
    }

    private void bindColumn(ColumnViewHolder holder, Content column, final int pos) {
        holder.date.setText(column.date);
        holder.title.setText(column.title);

        holder.contentClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is both the adapter position and the index into columns, so the tapped
                // column is the one opened in detail.
                pageController.launchContentDetail(columns, pos, false, null, "Yazarlar", null, null);
            }
        });
    }

    /**
     * Removes only the first entry equal to uniqueID and saves the list back. A null list returns
     * without saving. uniqueID must be non-null because equals is called on it.
     */
    private void unfollowAuthor(ArrayList<String> following, String uniqueID) {
        if (following == null)
            return;

        for (int i = 0; i < following.size(); i++) {
            if (uniqueID.equals(following.get(i))) {
                following.remove(i);
                break;
            }
        }

        // Saves even when no entry matched, which rewrites the stored list unchanged.
        ClientData.saveData(HApp.getAppContext(), "110x", following);
    }

    /**
     * A null list is replaced by a new local list, so the caller's reference is not updated. The
     * id is appended at the end and the list is saved under the same key that bindHeader reads.
     */
    private void followAuthor(ArrayList<String> following, String uniqueID) {
        if (following == null)
            following = new ArrayList<>();

        following.add(uniqueID);
        ClientData.saveData(HApp.getAppContext(), "110x", following);
    }

    @Override
    public int getItemCount() {
        // One row per column plus the footer, with the header taking column 0's slot; 3 columns
        // give 4 rows. An empty or null list gives zero rows, so neither header nor footer
        // appears.
        return columns != null && columns.size() != 0 ? (columns.size()+1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-column list gives a header at 0 and a footer at 1.
        if (position == 0)
            return TYPE_HEADER;
        else if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_COLUMN;
    }

    /**
     * May be called after construction. Each event reads dataLayer when it fires, so logging
     * starts with the next event.
     */
    public void setDataLayer(DataLayer _dataLayer) {
        dataLayer = _dataLayer;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView authorName;
        final View authorCard;
        public final ImageView photo;
        public final TextView name;
        final TextView date;
        public final TextView title;
        final TextView following;
        final TextView followText;
        final Switch followSwitch;
        final View followInfoBox;

        HeaderViewHolder(View view) {
            super(view);
            authorName = (TextView) view.findViewById(R.id.author_header_name);
            authorCard = view.findViewById(R.id.item_author_column_header_header_card);
            photo = (ImageView) view.findViewById(R.id.item_author_column_list_photo);
            name = (TextView) view.findViewById(R.id.column_item_author);
            date = (TextView) view.findViewById(R.id.column_item_date);
            title = (TextView) view.findViewById(R.id.column_item_title);
            following = (TextView) view.findViewById(R.id.column_item_following);
            followText = (TextView) view.findViewById(R.id.follow_text);
            followSwitch = (Switch) view.findViewById(R.id.follow_switch);
            followInfoBox = view.findViewById(R.id.follow_info_box);

            Typeface boldFont = TypefaceHelpers.get(STR_HELVETICA_BOLD);
            SpannableStringBuilder ssb = new SpannableStringBuilder(HApp.getStrWithID(R.string.author_following_info_box_text));
            // Bolds two fixed character ranges of the info box string, so setSpan needs the string
            // to reach at least offset 60.
            ssb.setSpan(new CustomTypefaceSpan("", boldFont), 0, 43, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", boldFont), 55, 60, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ((TextView)view.findViewById(R.id.follow_info_box_text)).setText(ssb);

            view.findViewById(R.id.follow_info_box_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing is remembered in shared preferences, so later binds and toggles keep
                    // the box hidden.
                    SharedPreferencesHelper.setAuthorDetailInfoBoxClosed();
                    followInfoBox.setVisibility(View.GONE);
                }
            });
        }
    }

    private class ColumnViewHolder extends RecyclerView.ViewHolder {
        final View contentClickable;
        final TextView date;
        public final TextView title;

        ColumnViewHolder(View view) {
            super(view);
            contentClickable = view.findViewById(R.id.item_author_column_list_content_clickable);
            date = (TextView) view.findViewById(R.id.column_item_date);
            title = (TextView) view.findViewById(R.id.column_item_title);

            // Column rows reuse the list row layout but hide its photo and author name, which the
            // header already carries.
            view.findViewById(R.id.item_author_column_list_photo).setVisibility(View.GONE);
            view.findViewById(R.id.column_item_author).setVisibility(View.GONE);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        final View showOlders;

        FooterViewHolder(View view) {
            super(view);
            showOlders = view.findViewById(R.id.author_footer_show_olders);
            showOlders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while a load is in progress, so at most one loadNextColumns
                    // call runs at a time. Analytics is logged only for taps that start a load.
                    if (!fragment.isLoading) {
                        fragment.loadNextColumns();

                        // ANALYTICS
                        if (dataLayer != null)
                            JalrefenAnalytics.logEvent(dataLayer,
                                    HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_authors_articles),
                                    HApp.getStrWithID(R.string.analytics_value_event_label_authors_older_articles),
                                    dataLayer.trackingUrl, true);
                    }
                }
            });

            view.findViewById(R.id.author_footer_all_authors).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the screen listing all authors through the page controller.
                    pageController.launchAllAuthors();
                }
            });
        }
    }
}
