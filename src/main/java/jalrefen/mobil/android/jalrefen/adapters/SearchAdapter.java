/*
 * Drives a mixed search-results list in which each item's runtime class decides its row:
 * SectionModel headers, Author rows, SearchContent news rows and ShowMoreModel footers.
 * getItemViewType maps the class to a view-type constant, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then casts the item and passes it, with the page controller,
 * to the holder. Show-more taps are reported through SearchAdapterInterface, and callers append
 * items with add or addAll and can drop a trailing news footer with removeFooterShowMore.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.EmptyViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.response.authors.Author;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_SECTION_TITLE = 1;
    private static final int ITEM_TYPE_AUTHOR_SINGLE = 2;
    private static final int ITEM_TYPE_NEWS_SINGLE = 3;
    private static final int ITEM_TYPE_SHOW_MORE = 4;

    private LayoutInflater mLayoutInflater;
    /**
     * Mixed items in display order. The caller's list object is kept, and add and
     * removeFooterShowMore change it in place.
     */
    private List<Serializable> filteredList;
    /**
     * Authors are collected once, in the constructor. Authors appended later through add are not
     * included, so isAuthorFirstItem judges only against the initial set.
     */
    private List<Author> authorList;
    private JalrefenPageController pageController;
    private Context mContext;
    private SearchAdapterInterface mSearchAdapterInterface;

    /**
     * Callback for the show-more footers, with one method per section.
     */
    public interface SearchAdapterInterface {
        void authorsShowMoreClicked();

        void newsShowMoreClicked();
    }

    public SearchAdapter(Context context,
                         JalrefenPageController pageController, List<Serializable> filteredList,
                         SearchAdapterInterface mSearchAdapterInterface) {
        this.pageController = pageController;
        this.filteredList = filteredList;
        authorList = new ArrayList<>();
        // Keeps the authors in the order they appear in the list, which makes index 0 the first
        // author row shown.
        for (int i = 0; i < filteredList.size(); i++) {
            if (filteredList.get(i) instanceof Author) {
                authorList.add((Author) filteredList.get(i));
            }
        }
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mSearchAdapterInterface = mSearchAdapterInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_SECTION_TITLE:
                return new SearchSectionViewHolder(inflateView(parent, R.layout.item_search_section_title));
            case ITEM_TYPE_AUTHOR_SINGLE:
                return new SearchAuthorViewHolder(inflateView(parent, R.layout.item_search_author_single));
            case ITEM_TYPE_NEWS_SINGLE:
                return new SearchNewsViewHolder(inflateView(parent, R.layout.item_search_news_single));
            case ITEM_TYPE_SHOW_MORE:
                return new SearchShowMoreViewHolder(inflateView(parent, R.layout.item_search_show_more));
        }
        // Unknown types, for which getItemViewType returns -1, get a bare empty View so the list
        // still lays out; onBindViewHolder binds nothing for them.
        return new EmptyViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type, which was derived from the class of the item at this
        // position, so each cast matches that item.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_SECTION_TITLE:
                ((SearchSectionViewHolder) holder).setData((SectionModel) filteredList.get(position));
                break;
            case ITEM_TYPE_AUTHOR_SINGLE:
                ((SearchAuthorViewHolder) holder).setData(pageController, (Author) filteredList.get(position), isAuthorFirstItem((Author) filteredList.get(position)));
                break;
            case ITEM_TYPE_NEWS_SINGLE:
                ((SearchNewsViewHolder) holder).setData(pageController, (SearchContent) filteredList.get(position));
                break;
            case ITEM_TYPE_SHOW_MORE:
                ((SearchShowMoreViewHolder) holder).setData(pageController, mSearchAdapterInterface, (ShowMoreModel) filteredList.get(position));
                break;
        }
    }

    /**
     * True only for the first author when there are at least two. With authors A and B, A returns
     * true and B false; with only A, it returns false. Matching is by uniqueId, and the loop can
     * succeed only at index 0.
     */
    private boolean isAuthorFirstItem(Author i) {
        if (authorList.size() < 2) {
            return false;
        }

        for (int j = 0; j < authorList.size(); j++) {
            if (j == 0 && i.getUniqueId().equals(authorList.get(j).getUniqueId())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("SameParameterValue")
    private View inflateView(ViewGroup parent, int layoutId) {
        return mLayoutInflater.inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return filteredList == null ? 0 : filteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item is classified by its class; anything that is none of the four classes maps to
        // -1.
        Serializable item = filteredList.get(position);
        if (item instanceof SectionModel)
            return ITEM_TYPE_SECTION_TITLE;
        else if (item instanceof SearchContent)
            return ITEM_TYPE_NEWS_SINGLE;
        else if (item instanceof Author)
            return ITEM_TYPE_AUTHOR_SINGLE;
        else if (item instanceof ShowMoreModel)
            return ITEM_TYPE_SHOW_MORE;
        return -1;
    }


    public Serializable getItem(int position) {
        return filteredList.get(position);
    }

    /**
     * Removes the last item only if it is a NEWS show-more footer; an AUTHOR footer or any other
     * last item stays. The removal is announced with notifyItemRemoved, so only that row animates
     * out.
     */
    public void removeFooterShowMore() {
        int position = filteredList.size() - 1;
        Serializable item = getItem(position);
        if (item != null && item instanceof ShowMoreModel) {
            ShowMoreModel sm = (ShowMoreModel) item;
            if (sm.type == ShowMoreModel.Type.NEWS) {
                filteredList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void add(Serializable model) {
        filteredList.add(model);
        // Each insertion is announced at the new last index. For example, addAll of three items on
        // a list of five notifies positions 5, 6 and 7 in turn.
        notifyItemInserted(filteredList.size() - 1);
    }

    public void addAll(List<Serializable> modelList) {
        for (Serializable model : modelList) {
            add(model);
        }
    }


    /**
     * Data for a section header: the title text and the count shown beside it.
     */
    public static class SectionModel implements Serializable {
        public String title;
        public int count;

        public SectionModel(String title, int count) {
            this.title = title;
            this.count = count;
        }
    }


    /**
     * Data for a footer row; type marks its section, and only NEWS footers are dropped by
     * removeFooterShowMore.
     */
    public static class ShowMoreModel implements Serializable {
        public enum Type {AUTHOR, NEWS}

        public String text;
        public Type type;

        public ShowMoreModel(String text, Type type) {
            this.text = text;
            this.type = type;
        }
    }


}
