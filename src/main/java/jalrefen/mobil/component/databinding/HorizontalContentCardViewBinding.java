/*
 * Wraps the inflated horizontal content card layout and exposes its six named children, plus the
 * root, as typed non-null fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every child by id and constructs the binding only once all of them are found, so any binding
 * that exists has every field set. The root must be a ConstraintLayout, and rootView and root end
 * up holding that same view.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class HorizontalContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hContentCardBookmark;

  @NonNull
  public final ImageView hContentCardImage;

  @NonNull
  public final ImageView hContentCardShare;

  @NonNull
  public final TextView hContentCardTag;

  @NonNull
  public final TextView hContentCardTitle;

  @NonNull
  public final CardView hContentCardView;

  /**
   * Holds the same object as rootView, because bind fills both from the one cast of the root view;
   * it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  private HorizontalContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hContentCardBookmark, @NonNull ImageView hContentCardImage,
      @NonNull ImageView hContentCardShare, @NonNull TextView hContentCardTag,
      @NonNull TextView hContentCardTitle, @NonNull CardView hContentCardView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.hContentCardBookmark = hContentCardBookmark;
    this.hContentCardImage = hContentCardImage;
    this.hContentCardShare = hContentCardShare;
    this.hContentCardTag = hContentCardTag;
    this.hContentCardTitle = hContentCardTitle;
    this.hContentCardView = hContentCardView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false.
    // Adding to the parent then happens only through the explicit addView below, and only when
    // attachToParent is true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalContentCardViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.h_content_card_bookmark;
      ImageView hContentCardBookmark = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardBookmark == null) {
        break missingId;
      }

      id = R.id.h_content_card_image;
      ImageView hContentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardImage == null) {
        break missingId;
      }

      id = R.id.h_content_card_share;
      ImageView hContentCardShare = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardShare == null) {
        break missingId;
      }

      id = R.id.h_content_card_tag;
      TextView hContentCardTag = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardTag == null) {
        break missingId;
      }

      id = R.id.h_content_card_title;
      TextView hContentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardTitle == null) {
        break missingId;
      }

      id = R.id.h_content_cardView;
      CardView hContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (hContentCardView == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new HorizontalContentCardViewBinding((ConstraintLayout) rootView, hContentCardBookmark,
          hContentCardImage, hContentCardShare, hContentCardTag, hContentCardTitle,
          hContentCardView, root);
    }
    // id still holds the last id tried, which is the one that failed. For example, if bookmark and
    // image are found but share is not, the break leaves id at h_content_card_share and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
