/*
 * Turns the fragment_password layout into a single object exposing seventeen child views plus its
 * ConstraintLayout root. Inflation and binding are split: inflate loads the layout and delegates
 * to bind, which can also wrap a root inflated by other means. bind looks up each view by id in
 * declaration order and returns as soon as all are found; otherwise it throws, naming the first
 * missing id. After construction the object's own fields never change; they simply point into the
 * view tree returned by getRoot.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activationLinearLayout;

  @NonNull
  public final TextView btnSendAgain;

  /**
   * Declared with the Material type, so the layout must place a TextInputEditText under this id,
   * not a plain EditText.
   */
  @NonNull
  public final TextInputEditText edittextForgotPassword;

  @NonNull
  public final TextView forgotPasswordErrorMessage;

  @NonNull
  public final TextInputLayout forgotPasswordLayout;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final ImageView loginImageViewBackImage;

  @NonNull
  public final ImageView loginImageViewCloseImage;

  @NonNull
  public final TextView loginTitle;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View loginView;

  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final LinearLayout passwordLinearLayout;

  @NonNull
  public final ConstraintLayout passwordLoadingLayout;

  @NonNull
  public final TextView passwordTextViewLogin;

  @NonNull
  public final TextView passwordTextviewWarning;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView textviewTimer;

  /**
   * Private; bind is the only caller, and it passes views it has already confirmed exist.
   */
  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activationLinearLayout, @NonNull TextView btnSendAgain,
      @NonNull TextInputEditText edittextForgotPassword,
      @NonNull TextView forgotPasswordErrorMessage, @NonNull TextInputLayout forgotPasswordLayout,
      @NonNull ImageView imageviewCheck, @NonNull ImageView loginImageViewBackImage,
      @NonNull ImageView loginImageViewCloseImage, @NonNull TextView loginTitle,
      @NonNull View loginView, @NonNull View loginViewShadow,
      @NonNull LinearLayout passwordLinearLayout,
      @NonNull ConstraintLayout passwordLoadingLayout, @NonNull TextView passwordTextViewLogin,
      @NonNull TextView passwordTextviewWarning, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView textviewTimer) {
    this.rootView = rootView;
    this.activationLinearLayout = activationLinearLayout;
    this.btnSendAgain = btnSendAgain;
    this.edittextForgotPassword = edittextForgotPassword;
    this.forgotPasswordErrorMessage = forgotPasswordErrorMessage;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.imageviewCheck = imageviewCheck;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginImageViewCloseImage = loginImageViewCloseImage;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.passwordLinearLayout = passwordLinearLayout;
    this.passwordLoadingLayout = passwordLoadingLayout;
    this.passwordTextViewLogin = passwordTextViewLogin;
    this.passwordTextviewWarning = passwordTextviewWarning;
    this.splashProgressBar = splashProgressBar;
    this.textviewTimer = textviewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same view that bind was given; the public fields all sit somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching,
    // when wanted, is done separately, so bind always sees the root.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      // parent must not be null here; its nullable annotation only covers the case where
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup below either falls through to the next or breaks out to the error path; only a
    // pass through all seventeen reaches the return.
    missingId: {
      // Lookup order only affects which id is reported: when several views are missing, the
      // earliest in this sequence is named.
      id = R.id.activation_linearLayout;
      LinearLayout activationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnSendAgain;
      TextView btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.edittext_forgot_password;
      // A view found under this id but of another class fails the implicit cast on assignment with
      // ClassCastException, before the null check runs.
      TextInputEditText edittextForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextForgotPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_error_message;
      TextView forgotPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      TextInputLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.imageview_check;
      ImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_imageView_closeImage;
      ImageView loginImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view;
      // With View as the target type, any class matches, so only a missing id can fail this
      // lookup.
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.password_linearLayout;
      LinearLayout passwordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinearLayout == null) {
        break missingId;
      }

      id = R.id.password_loadingLayout;
      ConstraintLayout passwordLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoadingLayout == null) {
        break missingId;
      }

      id = R.id.password_textView_login;
      TextView passwordTextViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextViewLogin == null) {
        break missingId;
      }

      id = R.id.password_textview_warning;
      TextView passwordTextviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextviewWarning == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.textview_timer;
      TextView textviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root fails
      // here with ClassCastException, even after every lookup succeeded.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, activationLinearLayout,
          btnSendAgain, edittextForgotPassword, forgotPasswordErrorMessage, forgotPasswordLayout,
          imageviewCheck, loginImageViewBackImage, loginImageViewCloseImage, loginTitle, loginView,
          loginViewShadow, passwordLinearLayout, passwordLoadingLayout, passwordTextViewLogin,
          passwordTextviewWarning, splashProgressBar, textviewTimer);
    }
    // For instance, if the first sixteen views are found and textview_timer is not, id equals
    // R.id.textview_timer, and the name resolved here ends in id/textview_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers catching by type must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
