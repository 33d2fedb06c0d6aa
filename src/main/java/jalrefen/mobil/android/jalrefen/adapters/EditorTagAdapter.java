/*
 * Adapts a list of editor tags to a RecyclerView, with one item_content_editor_tag row per tag.
 * Each view holder receives the whole list when it is created, and on bind it gets only the
 * position, so the holder reads its own tag from that shared list.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.EditorTagViewHolder;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.EditorTag;

public class EditorTagAdapter extends RecyclerView.Adapter<EditorTagViewHolder> {

    private ArrayList<EditorTag> editorTags;

    public EditorTagAdapter(ArrayList<EditorTag> editorTags) {
        this.editorTags = editorTags;
    }

    @Override
    public EditorTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.item_content_editor_tag);
        return new EditorTagViewHolder(view, this.editorTags);
    }

    @Override
    public void onBindViewHolder(EditorTagViewHolder holder, int position) {
        holder.setEditorTag(position);
    }

    @Override
    public int getItemCount() {
        return editorTags.size();
    }

    private View inflateView (ViewGroup parent, int resourceId) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
    }
}
