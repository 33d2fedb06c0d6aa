/*
 * Holds typed references to the views of the author_content_card_view layout: a shapeable author
 * image, name, title, and bookmark, notification and share icons under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and delegate to bind, which checks six children by id
 * in order, throws a NullPointerException naming the first missing one, and otherwise builds the
 * binding. The root itself becomes both rootView and authorLayout, so no lookup is made for
 * authorLayout.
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

public final class AuthorContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorBookmark;

  @NonNull
  public final ShapeableImageView authorImage;

  /**
   * Same object as the root view; bind casts the root to get it.
   */
  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorNotification;

  @NonNull
  public final ImageView authorShare;

  @NonNull
  public final TextView authorTitle;

  private AuthorContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorBookmark, @NonNull ShapeableImageView authorImage,
      @NonNull ConstraintLayout authorLayout, @NonNull TextView authorName,
      @NonNull ImageView authorNotification, @NonNull ImageView authorShare,
      @NonNull TextView authorTitle) {
    this.rootView = rootView;
    this.authorBookmark = authorBookmark;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.authorNotification = authorNotification;
    this.authorShare = authorShare;
    this.authorTitle = authorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to supplying layout parameters; when attachToParent is true the next
    // step adds the view and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.author_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorContentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The last id assigned before a break is the one reported: with bookmark, image and name found
    // but author_notification absent, the message names author_notification and the share and
    // title lookups do not run.
    missingId: {
      id = R.id.author_bookmark;
      ImageView authorBookmark = ViewBindings.findChildViewById(rootView, id);
      if (authorBookmark == null) {
        break missingId;
      }

      id = R.id.author_image;
      ShapeableImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      // The root cast sits between the image and name lookups, so a root of another type throws
      // ClassCastException once the first two children are found and before the name is checked.
      ConstraintLayout authorLayout = (ConstraintLayout) rootView;

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_notification;
      ImageView authorNotification = ViewBindings.findChildViewById(rootView, id);
      if (authorNotification == null) {
        break missingId;
      }

      id = R.id.author_share;
      ImageView authorShare = ViewBindings.findChildViewById(rootView, id);
      if (authorShare == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      return new AuthorContentCardViewBinding((ConstraintLayout) rootView, authorBookmark,
          authorImage, authorLayout, authorName, authorNotification, authorShare, authorTitle);
    }
    // getResourceName gives the id's full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
