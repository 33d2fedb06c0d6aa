/*
 * Holds typed references to the root and fourteen child views of the fragment_change_password
 * layout: three text input layouts with their edit fields, the change button, the top bar views,
 * and a loading layout with a progress bar. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every child by ID and hands them to the private constructor, and it
 * also accepts a tree inflated elsewhere. All references are final and set once. Construction
 * fails outright rather than leaving any field null.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final LinearLayout inputsLinearLayout;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout newPasswordAgain;

  @NonNull
  public final TextInputEditText newPasswordAgainEditText;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final ConstraintLayout passwordLoadingLayout;

  @NonNull
  public final ProgressBar splashProgressBar;

  /**
   * Private, so every instance comes through bind with all views checked. Several parameters share
   * a type: three TextInputEditText, three TextInputLayout and two ConstraintLayout. A swapped
   * argument would therefore still compile and silently bind the wrong view, so bind must pass
   * them in exactly this order.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText, @NonNull Button btnChangePass,
      @NonNull TextInputLayout currentPassword, @NonNull TextInputEditText currentPasswordEditText,
      @NonNull LinearLayout inputsLinearLayout, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout newPasswordAgain,
      @NonNull TextInputEditText newPasswordAgainEditText,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull ConstraintLayout passwordLoadingLayout, @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnChangePass = btnChangePass;
    this.currentPassword = currentPassword;
    this.currentPasswordEditText = currentPasswordEditText;
    this.inputsLinearLayout = inputsLinearLayout;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.newPasswordAgainEditText = newPasswordAgainEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordLoadingLayout = passwordLoadingLayout;
    this.splashProgressBar = splashProgressBar;
  }

  /**
   * Returns the root that bind received, typed as its concrete layout class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params are built for the root from a parent.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater create the root's layout params
    // from parent without adding the root. The root is added on the next step only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each of the fourteen views inside rootView in a fixed order. The first lookup that
   * returns null leaves the labelled block with id still set to that view's ID, so the exception
   * names the earliest missing view in this order, not all of them.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_change_pass;
      Button btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.inputsLinearLayout;
      LinearLayout inputsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinearLayout == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordAgain;
      TextInputLayout newPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgain == null) {
        break missingId;
      }

      // Checked before newPasswordEditText, so if both new-password edit fields are missing, the
      // exception names newPasswordAgainEditText.
      id = R.id.newPasswordAgainEditText;
      TextInputEditText newPasswordAgainEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgainEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.password_loadingLayout;
      ConstraintLayout passwordLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoadingLayout == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnChangePass,
          currentPassword, currentPasswordEditText, inputsLinearLayout, newPassword,
          newPasswordAgain, newPasswordAgainEditText, newPasswordEditText, passwordLoadingLayout,
          splashProgressBar);
    }
    // Resolves the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
