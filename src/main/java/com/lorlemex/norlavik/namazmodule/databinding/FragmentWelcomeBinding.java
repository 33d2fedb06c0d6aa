/*
 * Binds the fragment_welcome layout under a ConstraintLayout root: two Material buttons, an image
 * used as a close control, a description text and a location pin image. All five are required:
 * bind checks them in order and throws on the first that is absent, naming its resource. The
 * binding attaches no listeners and sets no text, so callers do that through the public fields.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton automaticButton;

  /**
   * An ImageView, not a Button; setting a click listener on it is what makes it respond to taps.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final MaterialButton manuelButton;

  /**
   * The constructor is private, so the only way to build the binding is through bind, which
   * ensures every argument is non-null.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton automaticButton, @NonNull ImageView closeButton, @NonNull MaterialTextView desc, @NonNull ImageView locationPin, @NonNull MaterialButton manuelButton) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.closeButton = closeButton;
    this.desc = desc;
    this.locationPin = locationPin;
    this.manuelButton = manuelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // parent is annotated @Nullable, but reaching this line with attachToParent true and a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.automatic_button;
      MaterialButton automaticButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, all five IDs have resolved and the constructor
      // below receives them in field order.
      id = R.id.manuel_button;
      MaterialButton manuelButton = ViewBindings.findChildViewById(rootView, id);
      if (manuelButton == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, automaticButton, closeButton, desc, locationPin, manuelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
