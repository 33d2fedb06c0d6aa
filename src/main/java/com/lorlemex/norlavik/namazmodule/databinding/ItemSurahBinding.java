/*
 * Binds the item_surah layout, whose root is a MaterialCardView, to two text views and two image
 * views held as final fields. Either inflate overload inflates the card and hands it to bind. bind
 * finds the four children by id and constructs the binding only when all exist. A missing child
 * produces an exception that names the first absent id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ItemSurahBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView descTextview;

  @NonNull
  public final ImageView playImageview;

  @NonNull
  public final ImageView saveImageview;

  @NonNull
  public final MaterialTextView titleTextview;

  /**
   * Invoked only by bind, after each argument has been found non-null.
   */
  private ItemSurahBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView descTextview, @NonNull ImageView playImageview,
      @NonNull ImageView saveImageview, @NonNull MaterialTextView titleTextview) {
    this.rootView = rootView;
    this.descTextview = descTextview;
    this.playImageview = playImageview;
    this.saveImageview = saveImageview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attaching off gives the card parent-derived layout params and keeps
    // the card itself as the result. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurahBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The first lookup that fails breaks straight to the throw with id still set. If
    // play_imageview and title_textview are both absent, desc_textview is found first and
    // play_imageview is reported.
    missingId: {
      id = R.id.desc_textview;
      MaterialTextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      id = R.id.play_imageview;
      ImageView playImageview = ViewBindings.findChildViewById(rootView, id);
      if (playImageview == null) {
        break missingId;
      }

      id = R.id.save_imageview;
      ImageView saveImageview = ViewBindings.findChildViewById(rootView, id);
      if (saveImageview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      MaterialTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The card root is cast only after all four children are found, so a root of another class
      // fails here with ClassCastException.
      return new ItemSurahBinding((MaterialCardView) rootView, descTextview, playImageview,
          saveImageview, titleTextview);
    }
    // Turns the failed numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
