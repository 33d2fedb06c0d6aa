/*
 * Holds typed references to the views of the author_all_content_new_card_view layout: an author
 * image inside a card and the author's name, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and call bind, which looks up three children by id and throws a
 * NullPointerException naming the first missing one, or else builds the binding. The root fills
 * both rootView and authorConstraint.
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

public final class AuthorAllContentNewCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set from the cast in bind rather than found among the children.
   */
  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageCard;

  @NonNull
  public final TextView authorName;

  private AuthorAllContentNewCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorConstraint, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageCard, @NonNull TextView authorName) {
    this.rootView = rootView;
    this.authorConstraint = authorConstraint;
    this.authorImage = authorImage;
    this.authorImageCard = authorImageCard;
    this.authorName = authorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; it must be non-null when attachToParent is true,
    // since the view is then added to it directly.
    View root = inflater.inflate(R.layout.author_all_content_new_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorAllContentNewCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, before id is ever assigned, so a root of another type throws
      // ClassCastException before any lookup; every later break follows an id assignment, which
      // keeps id set when the block is left.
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

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      return new AuthorAllContentNewCardViewBinding((ConstraintLayout) rootView, authorConstraint,
          authorImage, authorImageCard, authorName);
    }
    // With the image found but the card absent, for example, id holds R.id.author_image_card here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
