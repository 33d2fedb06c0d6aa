/*
 * Binds a list of Author records into RecyclerView rows, each showing a photo, the full name and a
 * following marker. Tapping a row opens that author through the shared JalrefenPageController. The
 * list is held by reference and read on every bind, and the photo size is read once at
 * construction.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.authors.Author;

public class AllAuthorsAdapter extends RecyclerView.Adapter<AllAuthorsAdapter.AuthorViewHolder> {

    private JalrefenPageController pageController;
    private ArrayList<Author> authors;
    /**
     * Pixel size from the column_author_photo dimension, used for both width and height in the
     * photo URL.
     */
    private int photo_size;

    public AllAuthorsAdapter(JalrefenPageController pageController, ArrayList<Author> authors) {
        this.pageController = pageController;
        this.authors = authors;
        photo_size = HApp.getDimenWithID(R.dimen.column_author_photo);
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuthorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_author, parent, false));
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        final Author author = authors.get(position);

        Picasso picasso = HApp.getPicasso();
        if (author.getPhoto() != null) {
            // The URL is prefix, then size, "x", size, then suffix, so a size of 80 gives prefix +
            // "80x80" + suffix. The placeholder shows while loading and also when loading fails.
            picasso.load(author.getPhoto().getPrefix() + photo_size + "x" + photo_size + author.getPhoto().getSuffix())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.photo);
        } else {
            // Rows without a photo still load the placeholder through Picasso, so a recycled row
            // is reset instead of keeping an earlier author's image.
            picasso.load(R.drawable.placeholder).into(holder.photo);
        }

        holder.name.setText(String.format("%s %s", author.getFirstName(), author.getLastName()));

        // INVISIBLE rather than GONE keeps the marker's space in the row whether or not the author
        // is followed.
        holder.following.setVisibility(JalrefenHelper.isAuthorFollowing(author.getUniqueId()) ?
                View.VISIBLE : View.INVISIBLE );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author captured at bind time is passed on, with true and null forwarded
                // unchanged to launchAuthor.
                pageController.launchAuthor(author, true, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return authors == null ? 0 : authors.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so an id names a slot, not a particular author.
        return i;
    }

    class AuthorViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView name;
        View following;

        AuthorViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across every later bind.
            photo = (ImageView) itemView.findViewById(R.id.all_author_item_photo);
            name = (TextView) itemView.findViewById(R.id.all_author_item_name);
            following = itemView.findViewById(R.id.all_author_item_following);
        }
    }
}
