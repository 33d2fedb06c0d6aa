/*
 * Collects the seventeen child views of bottom_sheet_prayer_time behind one object rooted at a
 * LinearLayout. These are four radio buttons and their group, seven day toggles, a spinner, a
 * title, a close image, a layout and a button. inflate builds the hierarchy and forwards to bind,
 * which looks each id up in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only when all seventeen are found does the private constructor
 * run, so every field of an instance is non-null and lies beneath getRoot().
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetPrayerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bipSound;

  /**
   * Typed as a RadioButton and looked up by R.id.close; closeImage is a different view with its
   * own id.
   */
  @NonNull
  public final RadioButton close;

  @NonNull
  public final ImageView closeImage;

  /**
   * daysLayout and the seven toggles are separate lookups; bind does not check that the toggles
   * are children of this layout.
   */
  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final MaterialButton okeyButton;

  @NonNull
  public final RadioButton praySound;

  /**
   * The group and its radio buttons are stored as separate fields; bind does not confirm that
   * bipSound, close, praySound and silent are children of this group.
   */
  @NonNull
  public final RadioGroup reminderGroup;

  @NonNull
  public final RadioButton silent;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The seven day toggles are declared, looked up and passed to the constructor in alphabetical
   * order of their ids (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not in weekday order.
   */
  @NonNull
  public final ToggleButton toggleButtonFri;

  @NonNull
  public final ToggleButton toggleButtonMon;

  @NonNull
  public final ToggleButton toggleButtonSat;

  @NonNull
  public final ToggleButton toggleButtonSun;

  @NonNull
  public final ToggleButton toggleButtonThu;

  @NonNull
  public final ToggleButton toggleButtonTue;

  @NonNull
  public final ToggleButton toggleButtonWed;

  /**
   * Private, and its arguments follow the alphabetical id order used in bind, so a changed field
   * list means changing both this signature and the call in bind.
   */
  private BottomSheetPrayerTimeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bipSound, @NonNull RadioButton close, @NonNull ImageView closeImage, @NonNull LinearLayout daysLayout, @NonNull MaterialButton okeyButton, @NonNull RadioButton praySound, @NonNull RadioGroup reminderGroup, @NonNull RadioButton silent, @NonNull Spinner spinner, @NonNull MaterialTextView titleText, @NonNull ToggleButton toggleButtonFri, @NonNull ToggleButton toggleButtonMon, @NonNull ToggleButton toggleButtonSat, @NonNull ToggleButton toggleButtonSun, @NonNull ToggleButton toggleButtonThu, @NonNull ToggleButton toggleButtonTue, @NonNull ToggleButton toggleButtonWed) {
    this.rootView = rootView;
    this.bipSound = bipSound;
    this.close = close;
    this.closeImage = closeImage;
    this.daysLayout = daysLayout;
    this.okeyButton = okeyButton;
    this.praySound = praySound;
    this.reminderGroup = reminderGroup;
    this.silent = silent;
    this.spinner = spinner;
    this.titleText = titleText;
    this.toggleButtonFri = toggleButtonFri;
    this.toggleButtonMon = toggleButtonMon;
    this.toggleButtonSat = toggleButtonSat;
    this.toggleButtonSun = toggleButtonSun;
    this.toggleButtonThu = toggleButtonThu;
    this.toggleButtonTue = toggleButtonTue;
    this.toggleButtonWed = toggleButtonWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and has no container layout params until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent set to true adds the root
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.bip_sound;
      RadioButton bipSound = ViewBindings.findChildViewById(rootView, id);
      if (bipSound == null) {
        break missingId;
      }

      id = R.id.close;
      RadioButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.days_layout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.okey_button;
      MaterialButton okeyButton = ViewBindings.findChildViewById(rootView, id);
      if (okeyButton == null) {
        break missingId;
      }

      id = R.id.pray_sound;
      RadioButton praySound = ViewBindings.findChildViewById(rootView, id);
      if (praySound == null) {
        break missingId;
      }

      id = R.id.reminderGroup;
      RadioGroup reminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderGroup == null) {
        break missingId;
      }

      id = R.id.silent;
      RadioButton silent = ViewBindings.findChildViewById(rootView, id);
      if (silent == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The result is cast to Spinner at this assignment; a view of another class with this id
      // throws ClassCastException instead of breaking out.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because lookups follow this order, a layout missing both toggleButtonSun and
      // toggleButtonMon reports toggleButtonMon, which is checked two steps earlier.
      id = R.id.toggleButtonFri;
      ToggleButton toggleButtonFri = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonFri == null) {
        break missingId;
      }

      id = R.id.toggleButtonMon;
      ToggleButton toggleButtonMon = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonMon == null) {
        break missingId;
      }

      id = R.id.toggleButtonSat;
      ToggleButton toggleButtonSat = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSat == null) {
        break missingId;
      }

      id = R.id.toggleButtonSun;
      ToggleButton toggleButtonSun = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSun == null) {
        break missingId;
      }

      id = R.id.toggleButtonThu;
      ToggleButton toggleButtonThu = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonThu == null) {
        break missingId;
      }

      id = R.id.toggleButtonTue;
      ToggleButton toggleButtonTue = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonTue == null) {
        break missingId;
      }

      id = R.id.toggleButtonWed;
      ToggleButton toggleButtonWed = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonWed == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root must be a LinearLayout or this
      // cast fails.
      return new BottomSheetPrayerTimeBinding((LinearLayout) rootView, bipSound, close, closeImage, daysLayout, okeyButton, praySound, reminderGroup, silent, spinner, titleText, toggleButtonFri, toggleButtonMon, toggleButtonSat, toggleButtonSun, toggleButtonThu, toggleButtonTue, toggleButtonWed);
    }
    // The resource name of the failing id is appended to the message, so the exception shows which
    // view is absent by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
