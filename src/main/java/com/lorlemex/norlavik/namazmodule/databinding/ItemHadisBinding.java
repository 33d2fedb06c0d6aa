/*
 * Binds the item_hadis layout: a ConstraintLayout root holding two AppCompatTextViews and an
 * ImageButton, exposed as final fields. The inflate overloads create the tree and call bind, which
 * looks up the three children and constructs the binding only when all are present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemHadisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTextview;

  @NonNull
  public final AppCompatTextView referanceTextview;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Called only from bind with references already known to be non-null.
   */
  private ItemHadisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTextview, @NonNull AppCompatTextView referanceTextview,
      @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.contentTextview = contentTextview;
    this.referanceTextview = referanceTextview;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHadisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHadisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies parent-based layout params while
    // keeping the item root as the result; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_hadis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHadisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw below while id still identifies it. For example, if
    // share_button alone is missing, both text views are found first and share_button is reported.
    missingId: {
      id = R.id.content_textview;
      AppCompatTextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.referance_textview;
      AppCompatTextView referanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (referanceTextview == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root is cast only now, so a tree whose root is not a ConstraintLayout fails here even
      // though all three children were found.
      return new ItemHadisBinding((ConstraintLayout) rootView, contentTextview, referanceTextview,
          shareButton);
    }
    // Converts the failed id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
