/*
 * Holds typed references to the views of the author_all_content_card_view layout: author image
 * inside a card, name, title, last article date, and bookmark, notification and share icons.
 * inflate builds the layout and passes it to bind, which looks up eight children by id in order,
 * throwing a NullPointerException with the first missing one's resource name, and otherwise builds
 * the binding. The root ConstraintLayout serves as both rootView and authorConstraint.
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

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.component.R;

public final class AuthorAllContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorBookmark;

  /**
   * Not a child: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageCard;

  @NonNull
  public final TextView authorLastArticleDate;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorNotification;

  @NonNull
  public final ImageView authorShare;

  @NonNull
  public final TextView authorTitle;

  private AuthorAllContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorBookmark, @NonNull ConstraintLayout authorConstraint,
      @NonNull ImageView authorImage, @NonNull MaterialCardView authorImageCard,
      @NonNull TextView authorLastArticleDate, @NonNull TextView authorName,
      @NonNull ImageView authorNotification, @NonNull ImageView authorShare,
      @NonNull TextView authorTitle) {
    this.rootView = rootView;
    this.authorBookmark = authorBookmark;
    this.authorConstraint = authorConstraint;
    this.authorImage = authorImage;
    this.authorImageCard = authorImageCard;
    this.authorLastArticleDate = authorLastArticleDate;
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
  public static AuthorAllContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorAllContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent to layout parameters only; attachToParent true then
    // adds the view by hand and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.author_all_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorAllContentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assigned last before a break names the missing view: with the bookmark and image
    // found but author_image_card absent, the message names author_image_card and the later five
    // lookups are skipped.
    missingId: {
      id = R.id.author_bookmark;
      ImageView authorBookmark = ViewBindings.findChildViewById(rootView, id);
      if (authorBookmark == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after the bookmark is found but before any
      // later check; id still holds the bookmark id, but no break follows this step.
      ConstraintLayout authorConstraint = (ConstraintLayout) rootView;

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_image_card;
      MaterialCardView authorImageCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCard == null) {
        break missingId;
      }

      id = R.id.author_last_article_date;
      TextView authorLastArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (authorLastArticleDate == null) {
        break missingId;
      }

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

      return new AuthorAllContentCardViewBinding((ConstraintLayout) rootView, authorBookmark,
          authorConstraint, authorImage, authorImageCard, authorLastArticleDate, authorName,
          authorNotification, authorShare, authorTitle);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
