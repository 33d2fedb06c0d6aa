/*
 * Gives typed access to the item_content_footer layout under a LinearLayout root: two separator
 * views, a text view, a RecyclerView, and an included block wrapped in its own
 * AuthorFollowBoxBinding. inflate builds the tree and passes it to bind. bind resolves each id in
 * order. For the included block, it binds the found view with AuthorFollowBoxBinding.bind before
 * moving on to the next id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemContentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View editorTagSeparator;

  @NonNull
  public final View editorTagSeparator2;

  /**
   * Holds a nested binding object rather than the included view itself.
   */
  @NonNull
  public final AuthorFollowBoxBinding newsDetailAuthorFollow;

  @NonNull
  public final JalrefenTextView newsDetailComments;

  @NonNull
  public final RecyclerView newsDetailEditorTagRecycler;

  private ItemContentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View editorTagSeparator, @NonNull View editorTagSeparator2,
      @NonNull AuthorFollowBoxBinding newsDetailAuthorFollow,
      @NonNull JalrefenTextView newsDetailComments,
      @NonNull RecyclerView newsDetailEditorTagRecycler) {
    this.rootView = rootView;
    this.editorTagSeparator = editorTagSeparator;
    this.editorTagSeparator2 = editorTagSeparator2;
    this.newsDetailAuthorFollow = newsDetailAuthorFollow;
    this.newsDetailComments = newsDetailComments;
    this.newsDetailEditorTagRecycler = newsDetailEditorTagRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the new root, not parent, which is what bind needs.
    // The addView below attaches the root on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.editor_tag_separator;
      View editorTagSeparator = ViewBindings.findChildViewById(rootView, id);
      if (editorTagSeparator == null) {
        break missingId;
      }

      id = R.id.editor_tag_separator2;
      View editorTagSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (editorTagSeparator2 == null) {
        break missingId;
      }

      id = R.id.news_detail_author_follow;
      // Found first as a plain View so the null check can report its id the same way as every
      // other lookup.
      View newsDetailAuthorFollow = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailAuthorFollow == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything AuthorFollowBoxBinding.bind throws
      // surfaces ahead of a missing news_detail_comments or recycler.
      AuthorFollowBoxBinding binding_newsDetailAuthorFollow = AuthorFollowBoxBinding.bind(newsDetailAuthorFollow);

      id = R.id.news_detail_comments;
      JalrefenTextView newsDetailComments = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailComments == null) {
        break missingId;
      }

      id = R.id.news_detail_editor_tag_recycler;
      RecyclerView newsDetailEditorTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailEditorTagRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemContentFooterBinding((LinearLayout) rootView, editorTagSeparator,
          editorTagSeparator2, binding_newsDetailAuthorFollow, newsDetailComments,
          newsDetailEditorTagRecycler);
    }
    // id names the first missing view in lookup order. If only news_detail_editor_tag_recycler is
    // absent, the message ends in id/news_detail_editor_tag_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
