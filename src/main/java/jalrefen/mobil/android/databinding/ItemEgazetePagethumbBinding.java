/*
 * Binds the item_egazete_pagethumb layout, exposing an ImageView and a TextView under the root
 * ConstraintLayout. The inflate overloads create the view tree, attach it to parent only when
 * asked, and pass it to bind. bind searches for the image first and the page count second,
 * stopping at the first one missing and putting its ID in the text of a NullPointerException.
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

import jalrefen.mobil.android.R;

public final class ItemEgazetePagethumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageThumbImage;

  @NonNull
  public final TextView pageThumbPageCount;

  private ItemEgazetePagethumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageThumbImage, @NonNull TextView pageThumbPageCount) {
    this.rootView = rootView;
    this.pageThumbImage = pageThumbImage;
    this.pageThumbPageCount = pageThumbPageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetePagethumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetePagethumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_egazete_pagethumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetePagethumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageThumb_image;
      ImageView pageThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (pageThumbImage == null) {
        break missingId;
      }
      // Reassigning id before this lookup is what lets the error path tell a missing
      // pageThumb_pageCount apart from a missing pageThumb_image.
      id = R.id.pageThumb_pageCount;
      TextView pageThumbPageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageThumbPageCount == null) {
        break missingId;
      }
      return new ItemEgazetePagethumbBinding((ConstraintLayout) rootView, pageThumbImage, pageThumbPageCount);
    }
    // When the image view is absent, the page count is never looked up, so only the first missing
    // ID appears in the message even if both views are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
