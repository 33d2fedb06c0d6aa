/*
 * Binds the pray_item_fragment layout, whose root is a ScrollView rather than a LinearLayout. It
 * exposes title, Arabic, meal and Turkish TextViews, plus left, right and share ImageButtons.
 * inflate builds the tree, and bind fetches all seven children by id in alphabetical field order.
 * bind returns an instance only when all are found; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class PrayItemFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final ImageButton leftChevron;

  @NonNull
  public final TextView mealText;

  @NonNull
  public final TextView prayTitle;

  @NonNull
  public final ImageButton rightChevron;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView turkishText;

  private PrayItemFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView arabicText, @NonNull ImageButton leftChevron, @NonNull TextView mealText, @NonNull TextView prayTitle, @NonNull ImageButton rightChevron, @NonNull ImageButton shareButton, @NonNull TextView turkishText) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.leftChevron = leftChevron;
    this.mealText = mealText;
    this.prayTitle = prayTitle;
    this.rightChevron = rightChevron;
    this.shareButton = shareButton;
    this.turkishText = turkishText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView itself, while parent still
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.pray_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabic_text;
      TextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.left_chevron;
      // The three buttons are ImageButtons; a view of another class under these ids throws
      // ClassCastException at assignment.
      ImageButton leftChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftChevron == null) {
        break missingId;
      }

      id = R.id.meal_text;
      TextView mealText = ViewBindings.findChildViewById(rootView, id);
      if (mealText == null) {
        break missingId;
      }

      // Same id as prayTitle in ItemPrayTitleBinding; only views under this root are searched.
      id = R.id.pray_title;
      TextView prayTitle = ViewBindings.findChildViewById(rootView, id);
      if (prayTitle == null) {
        break missingId;
      }

      id = R.id.right_chevron;
      ImageButton rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.turkish_text;
      TextView turkishText = ViewBindings.findChildViewById(rootView, id);
      if (turkishText == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; a layout whose root is another type fails here with
      // ClassCastException.
      return new PrayItemFragmentBinding((ScrollView) rootView, arabicText, leftChevron, mealText, prayTitle, rightChevron, shareButton, turkishText);
    }
    // For example, a layout without share_button yields a message ending in id/share_button,
    // provided the five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
