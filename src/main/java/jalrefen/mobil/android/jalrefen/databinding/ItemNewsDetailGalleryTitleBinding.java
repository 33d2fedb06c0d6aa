/*
 * Binds the item_news_detail_gallery_title layout, a LinearLayout with a description and a title
 * text view, to two typed fields. inflate builds the tree and hands its root to bind. bind checks
 * both children by id before constructing the binding, so every binding it returns holds two
 * non-null views.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemNewsDetailGalleryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView galleryDetailDescription;

  @NonNull
  public final JalrefenTextView galleryDetailTitle;

  private ItemNewsDetailGalleryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView galleryDetailDescription,
      @NonNull JalrefenTextView galleryDetailTitle) {
    this.rootView = rootView;
    this.galleryDetailDescription = galleryDetailDescription;
    this.galleryDetailTitle = galleryDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_news_detail_gallery_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailGalleryTitleBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    // Description is looked up before title, so if both are absent the exception names
    // gallery_detail_description.
    missingId: {
      id = R.id.gallery_detail_description;
      JalrefenTextView galleryDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDescription == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title;
      JalrefenTextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      return new ItemNewsDetailGalleryTitleBinding((LinearLayout) rootView,
          galleryDetailDescription, galleryDetailTitle);
    }
    // id still holds the child whose lookup failed; its resource name, not the raw integer, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
