/*
 * Binds an Author to a search-result row: it loads the avatar through Picasso at a size taken from
 * a dimension resource, shows the full name, and shows the half divider only on the first author
 * row. setData stores the page controller and the author that a root click later uses to open the
 * author page, so it must run before a click is handled.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.response.authors.Author;

public class SearchAuthorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_author_root)
    LinearLayout rootView;
    @BindView(R.id.search_author_image)
    CircleImageView image;
    @BindView(R.id.search_author_title)
    JalrefenTextView title;
    @BindView(R.id.search_author_half_divider)
    View dividerView;

    private JalrefenPageController pageController;
    private Author author;

    public SearchAuthorViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setData(JalrefenPageController pageController, Author author, boolean isFirstItem) {
        this.pageController = pageController;
        this.author = author;
        // A null author stops binding before any view is touched.
        if (this.author == null) {
            return;
        }
        Picasso picasso = HApp.getPicasso();
        if (author.getPhoto() != null) {
            // The image URL is the prefix, the photo dimension, an x, the same dimension again,
            // then the suffix; with a dimension of 80 that gives prefix + 80x80 + suffix. The
            // placeholder shows until the load finishes.
            picasso.load(author.getPhoto().getPrefix() + HApp.getDimenWithID(R.dimen.column_author_photo) + "x" + HApp.getDimenWithID(R.dimen.column_author_photo) + author.getPhoto().getSuffix())
                    .placeholder(R.drawable.placeholder)
                    .into(image);
        } else {
            // Without photo data the placeholder is loaded, so a recycled row does not keep the
            // previous author's picture.
            picasso.load(R.drawable.placeholder)
                    .into(image);
        }
        if (isFirstItem) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
        }
        // The full name is the first name, a space, then the last name.
        title.setText(String.format("%s %s", author.getFirstName(), author.getLastName()));
    }

    @OnClick(R.id.search_author_root)
    public void onClickRoot(View view) {
        pageController.launchAuthor(author, true, CoreFragmentAnimation.ANIMATION_TYPE_DEFAULT);
    }

}
