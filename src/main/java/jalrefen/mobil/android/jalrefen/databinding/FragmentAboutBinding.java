/*
 * Gives typed access to the views of the about fragment layout: one image view and seven text
 * views under a FrameLayout root. inflate builds R.layout.fragment_about and passes the root to
 * bind. bind looks up the eight ids in a fixed order, stops at the first missing one and throws a
 * NullPointerException naming it; otherwise it returns a binding whose fields are all non-null.
 * The root is only cast, not searched, so a layout whose top element is not a FrameLayout fails
 * with ClassCastException at the return.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The view bind received, kept as the binding's root and never searched for.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JalrefenTextView aboutBack;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final JalrefenTextView aboutPrivacyPolicy;

  @NonNull
  public final JalrefenTextView aboutRepresenterMail;

  @NonNull
  public final JalrefenTextView aboutRepresenterMessage;

  @NonNull
  public final JalrefenTextView aboutRepresenterPhone;

  @NonNull
  public final JalrefenTextView aboutUserAgreement;

  @NonNull
  public final JalrefenTextView aboutVersion;

  /**
   * Seven of the eight view parameters are JalrefenTextView. Reordering them here or in bind()'s
   * call compiles, but binds text views to the wrong fields.
   */
  private FragmentAboutBinding(@NonNull FrameLayout rootView, @NonNull JalrefenTextView aboutBack,
      @NonNull ImageView aboutImage, @NonNull JalrefenTextView aboutPrivacyPolicy,
      @NonNull JalrefenTextView aboutRepresenterMail,
      @NonNull JalrefenTextView aboutRepresenterMessage,
      @NonNull JalrefenTextView aboutRepresenterPhone,
      @NonNull JalrefenTextView aboutUserAgreement, @NonNull JalrefenTextView aboutVersion) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.aboutImage = aboutImage;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutRepresenterMail = aboutRepresenterMail;
    this.aboutRepresenterMessage = aboutRepresenterMessage;
    this.aboutRepresenterPhone = aboutRepresenterPhone;
    this.aboutUserAgreement = aboutUserAgreement;
    this.aboutVersion = aboutVersion;
  }

  /**
   * Narrows the return type to FrameLayout, so callers get the root in its real class without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: the caller must add getRoot() to a hierarchy before it is shown.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout, which bind needs, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order about_back, about_image, then the six remaining text ids. A
   * layout missing both about_image and about_version reports only about_image.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and carries the failed id to the throw after
    // this block.
    missingId: {
      id = R.id.about_back;
      JalrefenTextView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.about_image;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of the missing-view error.
      ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      JalrefenTextView aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_representer_mail;
      JalrefenTextView aboutRepresenterMail = ViewBindings.findChildViewById(rootView, id);
      if (aboutRepresenterMail == null) {
        break missingId;
      }

      id = R.id.about_representer_message;
      JalrefenTextView aboutRepresenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (aboutRepresenterMessage == null) {
        break missingId;
      }

      id = R.id.about_representer_phone;
      JalrefenTextView aboutRepresenterPhone = ViewBindings.findChildViewById(rootView, id);
      if (aboutRepresenterPhone == null) {
        break missingId;
      }

      id = R.id.about_user_agreement;
      JalrefenTextView aboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.about_version;
      JalrefenTextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentAboutBinding((FrameLayout) rootView, aboutBack, aboutImage,
          aboutPrivacyPolicy, aboutRepresenterMail, aboutRepresenterMessage, aboutRepresenterPhone,
          aboutUserAgreement, aboutVersion);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
