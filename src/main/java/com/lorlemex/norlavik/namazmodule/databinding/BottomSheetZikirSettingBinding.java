/*
 * Holds typed references to the views of the bottom_sheet_zikir_setting layout so callers need no
 * findViewById calls. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up twenty-one child views by id in a fixed order and hands them, with the root, to
 * the private constructor. That constructor is reachable only through bind, so every field of an
 * instance refers to a view that was found. A missing id instead ends in a NullPointerException
 * that names it.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetZikirSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view whose id is its name in snake case, for example
   * approveButton from R.id.approve_button. bind never stores null in them.
   */
  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final MaterialCardView buttonCardview;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final SwitchMaterial materialSwitchSound;

  @NonNull
  public final SwitchMaterial materialSwitchVibration;

  @NonNull
  public final MaterialTextView sound;

  @NonNull
  public final AppCompatImageView tesbihBlack;

  @NonNull
  public final AppCompatImageView tesbihBlue;

  @NonNull
  public final MaterialButton tesbihButton;

  @NonNull
  public final AppCompatImageView tesbihDarkBlue;

  @NonNull
  public final AppCompatImageView tesbihGreen;

  @NonNull
  public final AppCompatImageView tesbihPurple;

  @NonNull
  public final AppCompatImageView tesbihRed;

  @NonNull
  public final LinearLayout tesbihSelectLayout;

  @NonNull
  public final AppCompatImageView tesbihWhite;

  @NonNull
  public final MaterialTextView themeText;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView vibration;

  @NonNull
  public final MaterialTextView viewText;

  @NonNull
  public final MaterialButton zikirButton;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the call in bind: many parameters share a type, so a swapped pair
   * would still compile but wire the wrong views.
   */
  private BottomSheetZikirSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull MaterialCardView buttonCardview,
      @NonNull ImageView closeButton, @NonNull ImageView headImage,
      @NonNull SwitchMaterial materialSwitchSound, @NonNull SwitchMaterial materialSwitchVibration,
      @NonNull MaterialTextView sound, @NonNull AppCompatImageView tesbihBlack,
      @NonNull AppCompatImageView tesbihBlue, @NonNull MaterialButton tesbihButton,
      @NonNull AppCompatImageView tesbihDarkBlue, @NonNull AppCompatImageView tesbihGreen,
      @NonNull AppCompatImageView tesbihPurple, @NonNull AppCompatImageView tesbihRed,
      @NonNull LinearLayout tesbihSelectLayout, @NonNull AppCompatImageView tesbihWhite,
      @NonNull MaterialTextView themeText, @NonNull MaterialTextView title,
      @NonNull MaterialTextView vibration, @NonNull MaterialTextView viewText,
      @NonNull MaterialButton zikirButton) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.buttonCardview = buttonCardview;
    this.closeButton = closeButton;
    this.headImage = headImage;
    this.materialSwitchSound = materialSwitchSound;
    this.materialSwitchVibration = materialSwitchVibration;
    this.sound = sound;
    this.tesbihBlack = tesbihBlack;
    this.tesbihBlue = tesbihBlue;
    this.tesbihButton = tesbihButton;
    this.tesbihDarkBlue = tesbihDarkBlue;
    this.tesbihGreen = tesbihGreen;
    this.tesbihPurple = tesbihPurple;
    this.tesbihRed = tesbihRed;
    this.tesbihSelectLayout = tesbihSelectLayout;
    this.tesbihWhite = tesbihWhite;
    this.themeText = themeText;
    this.title = title;
    this.vibration = vibration;
    this.viewText = viewText;
    this.zikirButton = zikirButton;
  }

  /**
   * Returns the same view that bind received, already narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached, and layout_ attributes on the layout's
   * root have no parent to build LayoutParams from.
   */
  @NonNull
  public static BottomSheetZikirSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetZikirSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent still supplies LayoutParams, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.bottom_sheet_zikir_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing view. If approve_button and
   * zikir_button were both absent, only approve_button would be reported.
   */
  @NonNull
  public static BottomSheetZikirSettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block is the single failure exit: each break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.approve_button;
      // findChildViewById searches below rootView and yields null when nothing matches, so the
      // null check after each lookup is the only guard.
      MaterialButton approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.button_cardview;
      MaterialCardView buttonCardview = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardview == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.material_switch_sound;
      SwitchMaterial materialSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (materialSwitchSound == null) {
        break missingId;
      }

      id = R.id.material_switch_vibration;
      SwitchMaterial materialSwitchVibration = ViewBindings.findChildViewById(rootView, id);
      if (materialSwitchVibration == null) {
        break missingId;
      }

      id = R.id.sound;
      MaterialTextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.tesbih_black;
      AppCompatImageView tesbihBlack = ViewBindings.findChildViewById(rootView, id);
      if (tesbihBlack == null) {
        break missingId;
      }

      id = R.id.tesbih_blue;
      AppCompatImageView tesbihBlue = ViewBindings.findChildViewById(rootView, id);
      if (tesbihBlue == null) {
        break missingId;
      }

      id = R.id.tesbih_button;
      MaterialButton tesbihButton = ViewBindings.findChildViewById(rootView, id);
      if (tesbihButton == null) {
        break missingId;
      }

      id = R.id.tesbih_dark_blue;
      AppCompatImageView tesbihDarkBlue = ViewBindings.findChildViewById(rootView, id);
      if (tesbihDarkBlue == null) {
        break missingId;
      }

      id = R.id.tesbih_green;
      AppCompatImageView tesbihGreen = ViewBindings.findChildViewById(rootView, id);
      if (tesbihGreen == null) {
        break missingId;
      }

      id = R.id.tesbih_purple;
      AppCompatImageView tesbihPurple = ViewBindings.findChildViewById(rootView, id);
      if (tesbihPurple == null) {
        break missingId;
      }

      id = R.id.tesbih_red;
      AppCompatImageView tesbihRed = ViewBindings.findChildViewById(rootView, id);
      if (tesbihRed == null) {
        break missingId;
      }

      id = R.id.tesbih_select_layout;
      LinearLayout tesbihSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tesbihSelectLayout == null) {
        break missingId;
      }

      id = R.id.tesbih_white;
      AppCompatImageView tesbihWhite = ViewBindings.findChildViewById(rootView, id);
      if (tesbihWhite == null) {
        break missingId;
      }

      id = R.id.theme_text;
      MaterialTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vibration;
      MaterialTextView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.view_text;
      MaterialTextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.zikir_button;
      MaterialButton zikirButton = ViewBindings.findChildViewById(rootView, id);
      if (zikirButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all twenty-one
      // children were found.
      return new BottomSheetZikirSettingBinding((ConstraintLayout) rootView, approveButton,
          buttonCardview, closeButton, headImage, materialSwitchSound, materialSwitchVibration,
          sound, tesbihBlack, tesbihBlue, tesbihButton, tesbihDarkBlue, tesbihGreen, tesbihPurple,
          tesbihRed, tesbihSelectLayout, tesbihWhite, themeText, title, vibration, viewText,
          zikirButton);
    }
    // Turns the int id into a readable name of the form package:id/entry; for an absent close
    // button it ends in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never receive an instance with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
