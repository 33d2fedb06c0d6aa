/*
 * Shows a list of comments in a RecyclerView. Each row comes from the shared item_comments_list
 * layout and is filled with the comment's body, the author's full name and a relative date text.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.comment.Comments;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up after the
     * next notify call; a null list shows zero rows.
     */
    ArrayList<Comments> comments;

    public CommentsAdapter(ArrayList<Comments> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder, whatever the view
        // type.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final Comments comment = comments.get(position);
        this.bindRow(itemHolder, comment);
    }

    private void bindRow(final ItemViewHolder holder, final Comments item) {
        holder.txtComment.setText(item.getCommentBody());
        holder.txtCommentOwner.setText(item.getFullName());
        holder.txtCommentDate.setText(item.getDateDifference());
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        }
        return comments.size();
    }

    /**
     * Looks up the three text views once per inflated row so that binding only sets text.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        JalrefenTextView txtComment, txtCommentOwner, txtCommentDate;

        public ItemViewHolder(final View view) {
            super(view);
            txtComment = view.findViewById(R.id.txt_comment);
            txtCommentOwner = view.findViewById(R.id.txt_comment_owner);
            txtCommentDate = view.findViewById(R.id.txt_comment_date);
        }
    }
}
