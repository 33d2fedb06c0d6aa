/*
 * Shows the saved reading-list entries in a RecyclerView and lets the user open or delete each
 * one. Each row is filled from a ReadingList record. Tapping the row rebuilds a single Content
 * from that record and hands it to the page controller, which opens a gallery, an external URL or
 * a content detail page. Tapping the remove icon deletes the entry from ReadingListDB by URL and
 * from the shared list, and tells the fragment to show its empty layout once no entries remain.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.database.ReadingListDB;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.model.ReadingList;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class ReadingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the caller passed in; rows are removed from it in place, so the
     * caller's list loses deleted entries too.
     */
    private ArrayList<ReadingList> alReadingListDB;
    private JalrefenPageController mPageController;
    private ReadingListFragment fragment;
    private ReadingListDB db;

    public ReadingListAdapter(JalrefenPageController pageController, ReadingListFragment fragment, ArrayList<ReadingList> alReadingListDB) {
        mPageController = pageController;
        this.fragment = fragment;
        this.alReadingListDB = alReadingListDB;
        // Used only to delete entries when a row's remove icon is tapped.
        db = new ReadingListDB();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingListAdapter.ViewHolder(inflateView(parent, R.layout.item_reading_list));
    }

    @SuppressWarnings("SameParameterValue")
    private View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((ReadingListAdapter.ViewHolder) holder, alReadingListDB.get(position), position);
    }

    /**
     * Sets the texts and both click listeners every time a row is bound, so a recycled holder's
     * listeners always refer to the record it now shows.
     */
    private void bindRow(final ReadingListAdapter.ViewHolder holder, final ReadingList readingList, final int position) {
        holder.txtCategory.setText(readingList.getCategory());
        holder.txtEditor.setText(readingList.getEditor());
        holder.txtTitle.setText(readingList.getTitle());

        // When the editor text is empty, the editor view is set to GONE so it takes no space in
        // the row.
        if (holder.txtEditor != null && holder.txtEditor.getText().length() > 0) {
            holder.txtEditor.setVisibility(View.VISIBLE);
        } else {
            holder.txtEditor.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list always holds exactly one Content built from this record, so index 0 is
                // the tapped entry.
                ArrayList<Content> alContents = getContentsFromDB(readingList);

                // Photo galleries open with the back label from resources. External items go
                // straight to their detail URL through openExternal. Every other type opens the
                // detail screen titled with the reading-list label.
                if (alContents.get(0).type == ContentType.PHOTO_GALLERY) {
                    ArrayList<Content> contentsList = new ArrayList<>();
                    contentsList.add(alContents.get(0));
                    mPageController.launchContentDetail(contentsList, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                } else if (alContents.get(0).type == ContentType.EXTERNAL) {
                    mPageController.openExternal(alContents.get(0).detailURL);
                } else {
                    mPageController.launchContentDetail(alContents, 0, false, null, "Okuma Listem", null, null);

                }
            }
        });

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live adapter position instead of the bound position, because earlier
                // removals shift rows and the captured position would point at the wrong entry.
                // NO_POSITION means the row is no longer laid out, so the tap is ignored.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entry is deleted from the database first, keyed by URL, and then from the
                // in-memory list, so the two stay in step. For example, removing position 1 of
                // three entries leaves two, and the notify call rebinds every row.
                db.deleteFromReadingList(alReadingListDB.get(current).getUrl());
                alReadingListDB.remove(current);
                notifyDataSetChanged();
                // Once the last entry is gone, the fragment swaps in its empty layout.
                if (alReadingListDB.size() == 0) {
                    fragment.showEmptyLayout();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return alReadingListDB.size();
    }

    /**
     * Builds the Content from stored fields only, with no lookup. The stored type string is turned
     * back into a ContentType by name with valueOf, so it must match a constant name.
     */
    private ArrayList<Content> getContentsFromDB(ReadingList readingList) {
        ArrayList<Content> alContents = new ArrayList<>();
        Content content = new Content();
        content.categoryName = readingList.getCategory();
        content.editor = readingList.getEditor();
        content.title = readingList.getTitle();
        content.detailURL = readingList.getUrl();
        String type = readingList.getType();
        content.type = ContentType.valueOf(type);
        alContents.add(content);
        return alContents;
    }

    /**
     * Keeps direct references to the row's views so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        JalrefenTextView txtCategory;
        JalrefenTextView txtEditor;
        JalrefenTextView txtTitle;
        ImageView remove;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCategory = (JalrefenTextView) itemView.findViewById(R.id.txt_category);
            txtEditor = (JalrefenTextView) itemView.findViewById(R.id.txt_editor);
            txtTitle = (JalrefenTextView) itemView.findViewById(R.id.txt_title);
            remove = (ImageView) itemView.findViewById(R.id.remove);
        }
    }
}
