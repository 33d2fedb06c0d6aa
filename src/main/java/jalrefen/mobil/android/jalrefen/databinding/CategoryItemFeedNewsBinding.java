/*
 * Binds category_item_feed_news, whose root is a RelativeLayout, to references for a
 * FixedAspectRatioRelativeLayout frame, an image and three text views. inflate builds the tree and
 * passes its root to bind, which finds five children by id and takes rlFeedNews from the root
 * itself. Any child that is not found ends binding with a NullPointerException that names its
 * resource.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemFeedNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedAspectRatioRelativeLayout frameFixedImageview;

  @NonNull
  public final ImageView imgFeedNews;

  /**
   * Refers to the same object that getRoot returns, since bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlFeedNews;

  @NonNull
  public final JalrefenTextView txtCategoryOfNews;

  @NonNull
  public final JalrefenTextView txtEditor;

  @NonNull
  public final JalrefenTextView txtTitleFeedNews;

  private CategoryItemFeedNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedAspectRatioRelativeLayout frameFixedImageview, @NonNull ImageView imgFeedNews,
      @NonNull RelativeLayout rlFeedNews, @NonNull JalrefenTextView txtCategoryOfNews,
      @NonNull JalrefenTextView txtEditor, @NonNull JalrefenTextView txtTitleFeedNews) {
    this.rootView = rootView;
    this.frameFixedImageview = frameFixedImageview;
    this.imgFeedNews = imgFeedNews;
    this.rlFeedNews = rlFeedNews;
    this.txtCategoryOfNews = txtCategoryOfNews;
    this.txtEditor = txtEditor;
    this.txtTitleFeedNews = txtTitleFeedNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // shapes its layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_item_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemFeedNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Typed as FixedAspectRatioRelativeLayout, so a view of another type under this id fails the
      // assignment cast instead of the null check.
      id = R.id.frameFixedImageview;
      FixedAspectRatioRelativeLayout frameFixedImageview = ViewBindings.findChildViewById(rootView, id);
      if (frameFixedImageview == null) {
        break missingId;
      }

      id = R.id.img_feed_news;
      ImageView imgFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedNews == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it needs no null check, can never be the
      // reported missing id, and a root that is not a RelativeLayout throws ClassCastException
      // here, before the text view lookups run.
      RelativeLayout rlFeedNews = (RelativeLayout) rootView;

      id = R.id.txt_category_of_news;
      JalrefenTextView txtCategoryOfNews = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryOfNews == null) {
        break missingId;
      }

      id = R.id.txt_editor;
      JalrefenTextView txtEditor = ViewBindings.findChildViewById(rootView, id);
      if (txtEditor == null) {
        break missingId;
      }

      id = R.id.txt_title_feed_news;
      JalrefenTextView txtTitleFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeedNews == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlFeedNews.
      return new CategoryItemFeedNewsBinding((RelativeLayout) rootView, frameFixedImageview,
          imgFeedNews, rlFeedNews, txtCategoryOfNews, txtEditor, txtTitleFeedNews);
    }
    // Reached only by a break, so id is the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
