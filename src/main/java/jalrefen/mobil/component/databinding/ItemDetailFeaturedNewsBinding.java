/*
 * Binds the item_detail_featured_news layout, whose LinearLayout root must contain a RecyclerView,
 * two TextViews and a plain View. inflate builds the tree and delegates to bind, which resolves
 * each child by id in a fixed order and either builds the binding or throws, naming the first view
 * not found. bind can also wrap a view inflated elsewhere, provided its root is a LinearLayout.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemDetailFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView: bind assigns the root itself here instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout articleDetailLinearLayoutAdLayout;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewFeaturedNews;

  @NonNull
  public final TextView articleDetailTextViewFeaturedNewsTitle;

  @NonNull
  public final TextView articleDetailTextViewShowAllFeaturedNews;

  @NonNull
  public final View articleDetailViewLine;

  private ItemDetailFeaturedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleDetailLinearLayoutAdLayout,
      @NonNull RecyclerView articleDetailRecyclerViewFeaturedNews,
      @NonNull TextView articleDetailTextViewFeaturedNewsTitle,
      @NonNull TextView articleDetailTextViewShowAllFeaturedNews, @NonNull View articleDetailViewLine) {
    this.rootView = rootView;
    this.articleDetailLinearLayoutAdLayout = articleDetailLinearLayoutAdLayout;
    this.articleDetailRecyclerViewFeaturedNews = articleDetailRecyclerViewFeaturedNews;
    this.articleDetailTextViewFeaturedNewsTitle = articleDetailTextViewFeaturedNewsTitle;
    this.articleDetailTextViewShowAllFeaturedNews = articleDetailTextViewShowAllFeaturedNews;
    this.articleDetailViewLine = articleDetailViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_detail_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFeaturedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup for this one, so a root lacking the ad layout id still binds; the cast
      // throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout articleDetailLinearLayoutAdLayout = (LinearLayout) rootView;

      // Lookups stop at the first null. With both the title and the line missing, id holds the
      // title's id at the break, so only the title is reported.
      id = R.id.articleDetail_recyclerView_featuredNews;
      RecyclerView articleDetailRecyclerViewFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewFeaturedNews == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_featuredNewsTitle;
      TextView articleDetailTextViewFeaturedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewFeaturedNewsTitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_showAllFeaturedNews;
      TextView articleDetailTextViewShowAllFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewShowAllFeaturedNews == null) {
        break missingId;
      }

      id = R.id.articleDetail_view_line;
      View articleDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailViewLine == null) {
        break missingId;
      }

      return new ItemDetailFeaturedNewsBinding((LinearLayout) rootView,
          articleDetailLinearLayoutAdLayout, articleDetailRecyclerViewFeaturedNews,
          articleDetailTextViewFeaturedNewsTitle, articleDetailTextViewShowAllFeaturedNews,
          articleDetailViewLine);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
