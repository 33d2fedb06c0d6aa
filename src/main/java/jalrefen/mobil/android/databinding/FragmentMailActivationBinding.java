/*
 * Wraps the inflated fragment_mail_activation layout in one object with typed references to its
 * ScrollView root and eight child views. Callers use either inflate overload, which inflates the
 * layout and passes the root to bind, or they call bind directly on a view that is already
 * inflated. bind looks up every child by ID in a fixed order and builds the instance only when all
 * eight are found. If one is missing, it throws a NullPointerException that names the first
 * missing ID, so a layout change that drops one of these IDs fails at bind time rather than later.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentMailActivationBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged; it is the same view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView activationImageViewBackImage;

  @NonNull
  public final ImageView activationImageViewCloseImage;

  @NonNull
  public final ConstraintLayout layoutActivation;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final View loginView;

  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final ImageView mailBox;

  @NonNull
  public final TextView signupTextviewWarning;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentMailActivationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activationImageViewBackImage,
      @NonNull ImageView activationImageViewCloseImage,
      @NonNull ConstraintLayout layoutActivation, @NonNull TextView loginTitle,
      @NonNull View loginView, @NonNull View loginViewShadow, @NonNull ImageView mailBox,
      @NonNull TextView signupTextviewWarning) {
    this.rootView = rootView;
    this.activationImageViewBackImage = activationImageViewBackImage;
    this.activationImageViewCloseImage = activationImageViewCloseImage;
    this.layoutActivation = layoutActivation;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.mailBox = mailBox;
    this.signupTextviewWarning = signupTextviewWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects and not the parent; attaching is then done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mail_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a null result breaks out of this
    // labeled block with id still holding the ID that failed, for the message after the block.
    missingId: {
      id = R.id.activation_imageView_backImage;
      ImageView activationImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.activation_imageView_closeImage;
      ImageView activationImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.layout_activation;
      ConstraintLayout layoutActivation = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivation == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.mail_box;
      ImageView mailBox = ViewBindings.findChildViewById(rootView, id);
      if (mailBox == null) {
        break missingId;
      }

      id = R.id.signup_textview_warning;
      TextView signupTextviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (signupTextviewWarning == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentMailActivationBinding((ScrollView) rootView, activationImageViewBackImage,
          activationImageViewCloseImage, layoutActivation, loginTitle, loginView, loginViewShadow,
          mailBox, signupTextviewWarning);
    }
    // Example: if mail_box is absent but the six views looked up before it exist, id equals
    // R.id.mail_box here, and getResourceName gives a name ending in id/mail_box for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
