/*
 * Binds the item_dialog_surah layout, whose root is a LinearLayout, to fields for three text views
 * plus the root itself. inflate builds the row and bind resolves the three text children by id.
 * The root needs no lookup and is stored both as rootView and as the public linearLayout field. A
 * missing child causes an exception naming the first absent id instead of a binding.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ItemDialogSurahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView juzNumberTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView surahNameTextView;

  @NonNull
  public final MaterialTextView verseNumberTextView;

  /**
   * rootView and linearLayout receive the same object, so the public field and getRoot refer to
   * one view.
   */
  private ItemDialogSurahBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView juzNumberTextView, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView surahNameTextView, @NonNull MaterialTextView verseNumberTextView) {
    this.rootView = rootView;
    this.juzNumberTextView = juzNumberTextView;
    this.linearLayout = linearLayout;
    this.surahNameTextView = surahNameTextView;
    this.verseNumberTextView = verseNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the row parent-based layout params and keeps
    // the root as the returned view. If attachToParent is true, parent must not be null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_dialog_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSurahBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run juz, then surah name, then verse number; the first one not found is the one
    // reported.
    missingId: {
      id = R.id.juz_number_text_view;
      MaterialTextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      // The root is used directly here because findChildViewById never matches rootView itself.
      // This step cannot fail the null check, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.surah_name_text_view;
      MaterialTextView surahNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (surahNameTextView == null) {
        break missingId;
      }

      id = R.id.verse_number_text_view;
      MaterialTextView verseNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (verseNumberTextView == null) {
        break missingId;
      }

      return new ItemDialogSurahBinding((LinearLayout) rootView, juzNumberTextView, linearLayout,
          surahNameTextView, verseNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
