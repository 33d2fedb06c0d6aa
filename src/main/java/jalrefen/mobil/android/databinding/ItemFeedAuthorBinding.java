/*
 * Binds the item_feed_author layout, whose LinearLayout root holds two HAuthorContentCardView
 * children that are looked up separately by id. inflate creates the views and bind finds and
 * checks them in a fixed order: authorNews_contentCard first, then authorNews_contentCard2. Only
 * when both are found is a binding built, so neither public field is ever null.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HAuthorContentCardView;
import jalrefen.mobil.android.R;

public final class ItemFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HAuthorContentCardView authorNewsContentCard;

  @NonNull
  public final HAuthorContentCardView authorNewsContentCard2;

  private ItemFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull HAuthorContentCardView authorNewsContentCard,
      @NonNull HAuthorContentCardView authorNewsContentCard2) {
    this.rootView = rootView;
    this.authorNewsContentCard = authorNewsContentCard;
    this.authorNewsContentCard2 = authorNewsContentCard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, not by the inflater, so the returned view is always the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feed_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAuthorBinding bind(@NonNull View rootView) {
    // Because id is overwritten before each search, a failure on the second card reports
    // authorNews_contentCard2 even though the first card was found.
    int id;
    missingId: {
      id = R.id.authorNews_contentCard;
      HAuthorContentCardView authorNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (authorNewsContentCard == null) {
        break missingId;
      }

      id = R.id.authorNews_contentCard2;
      HAuthorContentCardView authorNewsContentCard2 = ViewBindings.findChildViewById(rootView, id);
      if (authorNewsContentCard2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemFeedAuthorBinding((LinearLayout) rootView, authorNewsContentCard,
          authorNewsContentCard2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
