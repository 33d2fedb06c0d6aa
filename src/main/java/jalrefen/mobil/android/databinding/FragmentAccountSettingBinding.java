/*
 * Gives typed access to the thirty-two child views of the fragment_account_setting layout, whose
 * root is a RelativeLayout. Control always ends in bind: the one-argument inflate delegates to the
 * three-argument form, which inflates the layout, attaches it on request and then calls bind. bind
 * checks each id in turn against the inflated tree and builds the object only when every view
 * exists and has the declared class. Callers then read the public final fields. A layout change
 * that removes, renames or retypes any listed view fails at bind time rather than at first use.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * holds a view that bind has already checked for null.
 */
public final class FragmentAccountSettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that class. A layout whose top
   * element is a different ViewGroup gets through every lookup and then fails with
   * ClassCastException at the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayLayout;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveUserInfo;

  @NonNull
  public final TextView changePasswordTextBtn;

  @NonNull
  public final TextView changePersonalInfoTextBtn;

  @NonNull
  public final LinearLayout inputsPasswordLinearLayout;

  @NonNull
  public final RelativeLayout inputsPersonalInfoLinearLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final AppCompatRadioButton rdfemale;

  @NonNull
  public final AppCompatRadioButton rdmale;

  @NonNull
  public final ConstraintLayout settingsLoadingLayout;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final TextView tokenText;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView userFirstLatterIcon;

  @NonNull
  public final TextView userFullNameTextView;

  @NonNull
  public final ImageView userImageImgView;

  @NonNull
  public final LinearLayout userInfoLinearLayout;

  @NonNull
  public final LinearLayout userNameAndEmailLayout;

  /**
   * Takes the root plus thirty-two child views in the same order as the fields. Only bind calls
   * it, and only after each argument was found non-null.
   */
  private FragmentAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionText, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull TextInputEditText birthdayEditText, @NonNull TextInputLayout birthdayLayout,
      @NonNull Button btnLogout, @NonNull Button btnSaveUserInfo,
      @NonNull TextView changePasswordTextBtn, @NonNull TextView changePersonalInfoTextBtn,
      @NonNull LinearLayout inputsPasswordLinearLayout,
      @NonNull RelativeLayout inputsPersonalInfoLinearLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordLayout, @NonNull RadioGroup rdGroup,
      @NonNull AppCompatRadioButton rdfemale, @NonNull AppCompatRadioButton rdmale,
      @NonNull ConstraintLayout settingsLoadingLayout, @NonNull ProgressBar splashProgressBar,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameLayout,
      @NonNull TextView tokenText, @NonNull TextView txtView, @NonNull TextView userEmailTextView,
      @NonNull TextView userFirstLatterIcon, @NonNull TextView userFullNameTextView,
      @NonNull ImageView userImageImgView, @NonNull LinearLayout userInfoLinearLayout,
      @NonNull LinearLayout userNameAndEmailLayout) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.birthdayEditText = birthdayEditText;
    this.birthdayLayout = birthdayLayout;
    this.btnLogout = btnLogout;
    this.btnSaveUserInfo = btnSaveUserInfo;
    this.changePasswordTextBtn = changePasswordTextBtn;
    this.changePersonalInfoTextBtn = changePersonalInfoTextBtn;
    this.inputsPasswordLinearLayout = inputsPasswordLinearLayout;
    this.inputsPersonalInfoLinearLayout = inputsPersonalInfoLinearLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.rdGroup = rdGroup;
    this.rdfemale = rdfemale;
    this.rdmale = rdmale;
    this.settingsLoadingLayout = settingsLoadingLayout;
    this.splashProgressBar = splashProgressBar;
    this.surnameEditText = surnameEditText;
    this.surnameLayout = surnameLayout;
    this.tokenText = tokenText;
    this.txtView = txtView;
    this.userEmailTextView = userEmailTextView;
    this.userFirstLatterIcon = userFirstLatterIcon;
    this.userFullNameTextView = userFullNameTextView;
    this.userImageImgView = userImageImgView;
    this.userInfoLinearLayout = userInfoLinearLayout;
    this.userNameAndEmailLayout = userNameAndEmailLayout;
  }

  /**
   * Returns the same instance that was passed to bind, typed as RelativeLayout rather than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root's layout attributes then
    // have no parent to turn them into layout params, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches the root. The parent, if present,
    // only lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    // Attaching happens here instead, after inflation. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing view therefore throws after the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read the id
    // that was being looked up.
    int id;
    // The labeled block acts as a single early exit. Any null lookup breaks out, skips the return
    // at the end of the block and falls through to the exception.
    missingId: {
      // Lookups run in field order and the first null stops the search. Later views are never
      // checked, so only one missing id is reported even when several are absent.
      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      // The appbar_layout id constant also appears in the all-author list binding. The lookup is
      // scoped to rootView, so only the view inside this layout's tree is found.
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

      // The edit text and its TextInputLayout wrapper are looked up by separate ids. A layout that
      // keeps the wrapper but renames the inner field fails here, naming birthdayEditText, before
      // birthdayLayout is checked.
      id = R.id.birthdayEditText;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      TextInputLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save_user_info;
      Button btnSaveUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUserInfo == null) {
        break missingId;
      }

      id = R.id.changePasswordTextBtn;
      TextView changePasswordTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextBtn == null) {
        break missingId;
      }

      id = R.id.changePersonalInfoTextBtn;
      TextView changePersonalInfoTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePersonalInfoTextBtn == null) {
        break missingId;
      }

      id = R.id.inputsPasswordLinearLayout;
      LinearLayout inputsPasswordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPasswordLinearLayout == null) {
        break missingId;
      }

      // The view found under this id is assigned to a RelativeLayout variable. An element of
      // another class in the XML throws ClassCastException at this assignment rather than
      // producing the missing-view exception.
      id = R.id.inputsPersonalInfoLinearLayout;
      RelativeLayout inputsPersonalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPersonalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      // rdfemale and rdmale are required separately from rdGroup and must be AppCompatRadioButton
      // instances. Dropping either one from the layout makes bind fail here or at the next lookup.
      id = R.id.rdfemale;
      AppCompatRadioButton rdfemale = ViewBindings.findChildViewById(rootView, id);
      if (rdfemale == null) {
        break missingId;
      }

      id = R.id.rdmale;
      AppCompatRadioButton rdmale = ViewBindings.findChildViewById(rootView, id);
      if (rdmale == null) {
        break missingId;
      }

      id = R.id.settings_loadingLayout;
      ConstraintLayout settingsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoadingLayout == null) {
        break missingId;
      }

      // The id splash_progressBar becomes the field splashProgressBar: each underscore is dropped
      // and the next letter upper-cased, as settings_loadingLayout becomes settingsLoadingLayout
      // above.
      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      TextInputLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.tokenText;
      TextView tokenText = ViewBindings.findChildViewById(rootView, id);
      if (tokenText == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      TextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.userFirstLatterIcon;
      TextView userFirstLatterIcon = ViewBindings.findChildViewById(rootView, id);
      if (userFirstLatterIcon == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameTextView == null) {
        break missingId;
      }

      id = R.id.userImageImgView;
      ImageView userImageImgView = ViewBindings.findChildViewById(rootView, id);
      if (userImageImgView == null) {
        break missingId;
      }

      id = R.id.userInfoLinearLayout;
      LinearLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.userNameAndEmailLayout;
      LinearLayout userNameAndEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndEmailLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The arguments are positional and many
      // share a type, such as the ten TextViews, so swapping two of them here still compiles but
      // binds views to the wrong fields.
      return new FragmentAccountSettingBinding((RelativeLayout) rootView, appVersionText,
          appbarLayout, authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText,
          birthdayEditText, birthdayLayout, btnLogout, btnSaveUserInfo, changePasswordTextBtn,
          changePersonalInfoTextBtn, inputsPasswordLinearLayout, inputsPersonalInfoLinearLayout,
          nameEditText, nameLayout, passwordEditText, passwordLayout, rdGroup, rdfemale, rdmale,
          settingsLoadingLayout, splashProgressBar, surnameEditText, surnameLayout, tokenText,
          txtView, userEmailTextView, userFirstLatterIcon, userFullNameTextView, userImageImgView,
          userInfoLinearLayout, userNameAndEmailLayout);
    }
    // Only reached after a break. For example, if every view but rdmale is present, id still holds
    // R.id.rdmale, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
