/*
 * Wraps the item_last_seen_news layout, exposing an image, its card and two text views under a
 * ConstraintLayout root. bind resolves the four child IDs in order and throws with the resource
 * name of the first one that is missing. The inflate overloads build the tree first, optionally
 * add it to a parent, and then delegate to bind.
 */
package jalrefen.mobil.android.databinding;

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

import jalrefen.mobil.android.R;

public final class ItemLastSeenNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorConstraint;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final MaterialCardView newsImageCard;

  @NonNull
  public final TextView newsTags;

  @NonNull
  public final TextView newsTitle;

  private ItemLastSeenNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorConstraint, @NonNull ImageView newsImage,
      @NonNull MaterialCardView newsImageCard, @NonNull TextView newsTags,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.authorConstraint = authorConstraint;
    this.newsImage = newsImage;
    this.newsImageCard = newsImageCard;
    this.newsTags = newsTags;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params and returns the
    // layout root; the manual addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_last_seen_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSeenNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // authorConstraint is not searched for: it is the root view itself cast to ConstraintLayout,
      // so it and getRoot return the same object and no missing-ID check covers it; a root of
      // another class throws ClassCastException here before any lookup.
      ConstraintLayout authorConstraint = (ConstraintLayout) rootView;

      // Because id is assigned before each lookup, a break leaves it on the absent child; if both
      // news_image and news_title are missing, only news_image is reported.
      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_image_card;
      MaterialCardView newsImageCard = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCard == null) {
        break missingId;
      }

      id = R.id.news_tags;
      TextView newsTags = ViewBindings.findChildViewById(rootView, id);
      if (newsTags == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ItemLastSeenNewsBinding((ConstraintLayout) rootView, authorConstraint, newsImage,
          newsImageCard, newsTags, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
