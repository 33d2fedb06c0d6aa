/*
 * Binds dialog_calendar_notification: a close image, a MaterialButton and two radio buttons under
 * a LinearLayout root. Instances come only from bind, which returns one after all four lookups
 * succeed, or from inflate, which builds the hierarchy first and then calls bind.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorlemex.norlavik.namazmodule.R;

public final class DialogCalendarNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialButton okeyButton;

  /**
   * oneDayBefore and twoDaysBefore are separate fields; bind does not check that they share a
   * RadioGroup.
   */
  @NonNull
  public final RadioButton oneDayBefore;

  @NonNull
  public final RadioButton twoDaysBefore;

  private DialogCalendarNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull MaterialButton okeyButton, @NonNull RadioButton oneDayBefore, @NonNull RadioButton twoDaysBefore) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.okeyButton = okeyButton;
    this.oneDayBefore = oneDayBefore;
    this.twoDaysBefore = twoDaysBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy detached, with no container layout params, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent set to true adds the
    // root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.okey_button;
      MaterialButton okeyButton = ViewBindings.findChildViewById(rootView, id);
      if (okeyButton == null) {
        break missingId;
      }

      id = R.id.oneDayBefore;
      // The result is cast to RadioButton at this assignment, so a different widget class under
      // this id throws ClassCastException.
      RadioButton oneDayBefore = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBefore == null) {
        break missingId;
      }

      id = R.id.twoDaysBefore;
      RadioButton twoDaysBefore = ViewBindings.findChildViewById(rootView, id);
      if (twoDaysBefore == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a LinearLayout for the cast.
      return new DialogCalendarNotificationBinding((LinearLayout) rootView, closeImage, okeyButton, oneDayBefore, twoDaysBefore);
    }
    // If both oneDayBefore and twoDaysBefore are absent, only oneDayBefore is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
