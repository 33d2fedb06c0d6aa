/*
 * Wraps one inflated verse card and exposes its seven child views as final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.item_verse_quran and hand it to bind. bind can also be called directly on a view
 * inflated elsewhere; it resolves each child by id and constructs the instance. getRoot returns
 * the card itself, which is the same object stored in verseCardView. A layout lacking any required
 * id fails in bind with a NullPointerException that names the id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

/**
 * Layout ve View bağlantılarını tutan, otomatik üretilmiş sınıf.
 */
public final class ItemVerseQuranBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to MaterialCardView, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView arabicTextview;

  @NonNull
  public final MaterialTextView latinTextview;

  @NonNull
  public final MaterialTextView mealTextview;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final MaterialCardView verseCardView;

  @NonNull
  public final MaterialTextView verseNumberTextView;

  private ItemVerseQuranBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView arabicTextview, @NonNull MaterialTextView latinTextview,
      @NonNull MaterialTextView mealTextview, @NonNull AppCompatImageView saveButton,
      @NonNull AppCompatImageView shareButton, @NonNull MaterialCardView verseCardView,
      @NonNull MaterialTextView verseNumberTextView) {
    this.rootView = rootView;
    this.arabicTextview = arabicTextview;
    this.latinTextview = latinTextview;
    this.mealTextview = mealTextview;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.verseCardView = verseCardView;
    this.verseNumberTextView = verseNumberTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerseQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerseQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params and the
    // addView below does any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_verse_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerseQuranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, so the
    // lines after it name the first missing view; if latin_textview and meal_textview are both
    // absent, only latin_textview is reported.
    missingId: {
      id = R.id.arabic_textview;
      MaterialTextView arabicTextview = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextview == null) {
        break missingId;
      }

      id = R.id.latin_textview;
      MaterialTextView latinTextview = ViewBindings.findChildViewById(rootView, id);
      if (latinTextview == null) {
        break missingId;
      }

      id = R.id.meal_textview;
      MaterialTextView mealTextview = ViewBindings.findChildViewById(rootView, id);
      if (mealTextview == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast does not change id; if it fails, the error is a ClassCastException, not the
      // missing-view message.
      MaterialCardView verseCardView = (MaterialCardView) rootView;

      id = R.id.verse_number_text_view;
      MaterialTextView verseNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (verseNumberTextView == null) {
        break missingId;
      }

      return new ItemVerseQuranBinding((MaterialCardView) rootView, arabicTextview, latinTextview,
          mealTextview, saveButton, shareButton, verseCardView, verseNumberTextView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/verse_number_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
