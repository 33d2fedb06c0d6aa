/*
 * Binds the views of the fragment_zikir layout to typed, non-null fields, so callers can reach the
 * texts, buttons, card and TesbihView without looking them up themselves. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each of the fifteen required children by id
 * and only then calls the private constructor, so every instance it returns holds a reference for
 * each field. If any required id is absent, no binding is produced and bind throws, naming the
 * first absent id. After construction the object only holds references and does no further work
 * with the views.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;
import com.lorlemex.norlavik.namazmodule.view.component.TesbihView;

public final class FragmentZikirBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to ConstraintLayout
   * when it constructs the binding, so a root of another class fails with ClassCastException after
   * all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView arabicText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView dhikrmaticCount;

  @NonNull
  public final LinearLayout dhikrmaticLayout;

  @NonNull
  public final MaterialTextView dhikrmaticLoopText;

  @NonNull
  public final MaterialTextView mealText;

  @NonNull
  public final AppCompatImageButton refreshButton;

  @NonNull
  public final AppCompatImageButton settingButton;

  @NonNull
  public final MaterialTextView tesbihCount;

  @NonNull
  public final MaterialTextView tesbihLoopText;

  @NonNull
  public final LinearLayout tesbihTextLayout;

  @NonNull
  public final TesbihView tesbihView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView turkishText;

  @NonNull
  public final AppCompatImageButton zikirButton;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * simply stores the references without checking them.
   */
  private FragmentZikirBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView arabicText, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView dhikrmaticCount, @NonNull LinearLayout dhikrmaticLayout,
      @NonNull MaterialTextView dhikrmaticLoopText, @NonNull MaterialTextView mealText,
      @NonNull AppCompatImageButton refreshButton, @NonNull AppCompatImageButton settingButton,
      @NonNull MaterialTextView tesbihCount, @NonNull MaterialTextView tesbihLoopText,
      @NonNull LinearLayout tesbihTextLayout, @NonNull TesbihView tesbihView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView turkishText,
      @NonNull AppCompatImageButton zikirButton) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.cardView = cardView;
    this.dhikrmaticCount = dhikrmaticCount;
    this.dhikrmaticLayout = dhikrmaticLayout;
    this.dhikrmaticLoopText = dhikrmaticLoopText;
    this.mealText = mealText;
    this.refreshButton = refreshButton;
    this.settingButton = settingButton;
    this.tesbihCount = tesbihCount;
    this.tesbihLoopText = tesbihLoopText;
    this.tesbihTextLayout = tesbihTextLayout;
    this.tesbihView = tesbihView;
    this.title = title;
    this.turkishText = turkishText;
    this.zikirButton = zikirButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes stay unapplied until the root is added to some container.
   */
  @NonNull
  public static FragmentZikirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while keeping the root as the return value. With attachToRoot true, inflate would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_zikir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Lookups use ViewBindings.findChildViewById, which
   * searches below rootView but not rootView itself, and casts the result to the local's type. A
   * view with a matching id but an incompatible class therefore fails with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public static FragmentZikirBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw, with id still
    // holding the id that failed; falling through to the return means all fifteen lookups passed.
    // Lookups run in field-name order, so if both tesbih_count and title are absent, only
    // tesbih_count is reported.
    missingId: {
      id = R.id.arabic_text;
      MaterialTextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dhikrmatic_count;
      MaterialTextView dhikrmaticCount = ViewBindings.findChildViewById(rootView, id);
      if (dhikrmaticCount == null) {
        break missingId;
      }

      id = R.id.dhikrmatic_layout;
      LinearLayout dhikrmaticLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhikrmaticLayout == null) {
        break missingId;
      }

      id = R.id.dhikrmatic_loop_text;
      MaterialTextView dhikrmaticLoopText = ViewBindings.findChildViewById(rootView, id);
      if (dhikrmaticLoopText == null) {
        break missingId;
      }

      id = R.id.meal_text;
      MaterialTextView mealText = ViewBindings.findChildViewById(rootView, id);
      if (mealText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      AppCompatImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.setting_button;
      AppCompatImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.tesbih_count;
      MaterialTextView tesbihCount = ViewBindings.findChildViewById(rootView, id);
      if (tesbihCount == null) {
        break missingId;
      }

      id = R.id.tesbih_loop_text;
      MaterialTextView tesbihLoopText = ViewBindings.findChildViewById(rootView, id);
      if (tesbihLoopText == null) {
        break missingId;
      }

      id = R.id.tesbih_text_layout;
      LinearLayout tesbihTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tesbihTextLayout == null) {
        break missingId;
      }

      id = R.id.tesbih_view;
      TesbihView tesbihView = ViewBindings.findChildViewById(rootView, id);
      if (tesbihView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turkish_text;
      MaterialTextView turkishText = ViewBindings.findChildViewById(rootView, id);
      if (turkishText == null) {
        break missingId;
      }

      id = R.id.zikir_button;
      AppCompatImageButton zikirButton = ViewBindings.findChildViewById(rootView, id);
      if (zikirButton == null) {
        break missingId;
      }

      return new FragmentZikirBinding((ConstraintLayout) rootView, arabicText, cardView,
          dhikrmaticCount, dhikrmaticLayout, dhikrmaticLoopText, mealText, refreshButton,
          settingButton, tesbihCount, tesbihLoopText, tesbihTextLayout, tesbihView, title,
          turkishText, zikirButton);
    }
    // getResourceName turns the int id back into its full package:id/name form, so the message
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object; no field is ever left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
