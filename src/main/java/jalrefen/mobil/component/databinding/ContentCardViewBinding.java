/*
 * Binds the content card layout, a ConstraintLayout root holding bookmark and share images, a
 * shapeable image, and tag and title texts. inflate builds the view tree and hands its root to
 * bind. bind finds the five children by id, stops with a NullPointerException at the first one
 * absent, and otherwise constructs the binding. The root is stored twice: privately for getRoot
 * and publicly as contentCardViewRoot.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class ContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentCardBookmark;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final ImageView contentCardShare;

  @NonNull
  public final TextView contentCardTag;

  @NonNull
  public final TextView contentCardTitle;

  /**
   * Points to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  private ContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentCardBookmark, @NonNull ShapeableImageView contentCardImage,
      @NonNull ImageView contentCardShare, @NonNull TextView contentCardTag,
      @NonNull TextView contentCardTitle, @NonNull ConstraintLayout contentCardViewRoot) {
    this.rootView = rootView;
    this.contentCardBookmark = contentCardBookmark;
    this.contentCardImage = contentCardImage;
    this.contentCardShare = contentCardShare;
    this.contentCardTag = contentCardTag;
    this.contentCardTitle = contentCardTitle;
    this.contentCardViewRoot = contentCardViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order bookmark, image, share, tag, title. With both the share image and
      // the tag absent, the exception names content_card_share and the tag is never looked up.
      id = R.id.content_card_bookmark;
      ImageView contentCardBookmark = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBookmark == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_share;
      ImageView contentCardShare = ViewBindings.findChildViewById(rootView, id);
      if (contentCardShare == null) {
        break missingId;
      }

      id = R.id.content_card_tag;
      TextView contentCardTag = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTag == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a wrong root type shows up as
      // ClassCastException only once all five children exist.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      return new ContentCardViewBinding((ConstraintLayout) rootView, contentCardBookmark,
          contentCardImage, contentCardShare, contentCardTag, contentCardTitle,
          contentCardViewRoot);
    }
    // Converts the id still held into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
