/*
 * Turns the fragment_my_settings layout into one object with typed, non-null references to its
 * RelativeLayout root and 25 child views. These include login and logout buttons, two SwitchCompat
 * toggles, user name, email and image views, and rows for rating, notifications and account
 * deletion. Both inflate overloads inflate the layout and pass the root to bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up the children one by one in a fixed order
 * and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID not found, so the layout and this class must keep the
 * same 25 IDs.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

public final class FragmentMySettingsBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionText;

  /**
   * Typed as the Material AppBarLayout, so the view under appbar_layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  /**
   * btnLogin and btnLogout are both required: bind fails if either ID is absent, whatever
   * visibility the layout gives them, since the lookup depends only on presence.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout changeThemeLayout;

  @NonNull
  public final TextView editAccountInfoTxtBtn;

  @NonNull
  public final RelativeLayout layoutNotification;

  /**
   * notificationSwitch and themeChangeSwitch are SwitchCompat, so a platform Switch under either
   * ID would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final RelativeLayout rateApp;

  @NonNull
  public final TextView registerTextBtn;

  @NonNull
  public final ImageView rightArrowRateImg;

  @NonNull
  public final RelativeLayout settingsFragmentRelativeLayoutDeleteAccount;

  @NonNull
  public final TextView textviewAppRate;

  @NonNull
  public final SwitchCompat themeChangeSwitch;

  @NonNull
  public final TextView tokenText;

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
  public final LinearLayout userInfoWithoutLoginLinearLayout;

  @NonNull
  public final LinearLayout userNameAndEmailLayout;

  private FragmentMySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionText, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText, @NonNull Button btnLogin,
      @NonNull Button btnLogout, @NonNull LinearLayout changeThemeLayout,
      @NonNull TextView editAccountInfoTxtBtn, @NonNull RelativeLayout layoutNotification,
      @NonNull SwitchCompat notificationSwitch, @NonNull RelativeLayout rateApp,
      @NonNull TextView registerTextBtn, @NonNull ImageView rightArrowRateImg,
      @NonNull RelativeLayout settingsFragmentRelativeLayoutDeleteAccount,
      @NonNull TextView textviewAppRate, @NonNull SwitchCompat themeChangeSwitch,
      @NonNull TextView tokenText, @NonNull TextView userEmailTextView,
      @NonNull TextView userFirstLatterIcon, @NonNull TextView userFullNameTextView,
      @NonNull ImageView userImageImgView, @NonNull LinearLayout userInfoLinearLayout,
      @NonNull LinearLayout userInfoWithoutLoginLinearLayout,
      @NonNull LinearLayout userNameAndEmailLayout) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.changeThemeLayout = changeThemeLayout;
    this.editAccountInfoTxtBtn = editAccountInfoTxtBtn;
    this.layoutNotification = layoutNotification;
    this.notificationSwitch = notificationSwitch;
    this.rateApp = rateApp;
    this.registerTextBtn = registerTextBtn;
    this.rightArrowRateImg = rightArrowRateImg;
    this.settingsFragmentRelativeLayoutDeleteAccount = settingsFragmentRelativeLayoutDeleteAccount;
    this.textviewAppRate = textviewAppRate;
    this.themeChangeSwitch = themeChangeSwitch;
    this.tokenText = tokenText;
    this.userEmailTextView = userEmailTextView;
    this.userFirstLatterIcon = userFirstLatterIcon;
    this.userFullNameTextView = userFullNameTextView;
    this.userImageImgView = userImageImgView;
    this.userInfoLinearLayout = userInfoLinearLayout;
    this.userInfoWithoutLoginLinearLayout = userInfoWithoutLoginLinearLayout;
    this.userNameAndEmailLayout = userNameAndEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is the layout root that bind
    // needs rather than the parent. Attaching is done by hand below, so calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup; a null result breaks out of this labeled block with
    // id still holding the ID that failed, and the code after the block reports it.
    missingId: {
      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment; a
      // view of another class under this ID throws ClassCastException here instead of the
      // missing-ID error.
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

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.changeThemeLayout;
      LinearLayout changeThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeLayout == null) {
        break missingId;
      }

      id = R.id.editAccountInfoTxtBtn;
      TextView editAccountInfoTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAccountInfoTxtBtn == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      // Lookups run in the order written, so when several IDs are missing only the first one
      // reached is reported; for example, losing both rate_app and tokenText reports rate_app.
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.rate_app;
      RelativeLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.registerTextBtn;
      TextView registerTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerTextBtn == null) {
        break missingId;
      }

      id = R.id.rightArrowRateImg;
      ImageView rightArrowRateImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowRateImg == null) {
        break missingId;
      }

      id = R.id.settingsFragment_relativeLayout_deleteAccount;
      RelativeLayout settingsFragmentRelativeLayoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRelativeLayoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textview_app_rate;
      TextView textviewAppRate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppRate == null) {
        break missingId;
      }

      id = R.id.theme_change_switch;
      SwitchCompat themeChangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeChangeSwitch == null) {
        break missingId;
      }

      id = R.id.tokenText;
      TextView tokenText = ViewBindings.findChildViewById(rootView, id);
      if (tokenText == null) {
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

      // This and userInfoWithoutLoginLinearLayout must both be present at once; bind has no path
      // that accepts the layout with only one of them.
      id = R.id.userInfoLinearLayout;
      LinearLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.userInfoWithoutLoginLinearLayout;
      LinearLayout userInfoWithoutLoginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWithoutLoginLinearLayout == null) {
        break missingId;
      }

      id = R.id.userNameAndEmailLayout;
      LinearLayout userNameAndEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndEmailLayout == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMySettingsBinding((RelativeLayout) rootView, appVersionText, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnLogin, btnLogout,
          changeThemeLayout, editAccountInfoTxtBtn, layoutNotification, notificationSwitch,
          rateApp, registerTextBtn, rightArrowRateImg, settingsFragmentRelativeLayoutDeleteAccount,
          textviewAppRate, themeChangeSwitch, tokenText, userEmailTextView, userFirstLatterIcon,
          userFullNameTextView, userImageImgView, userInfoLinearLayout, userInfoWithoutLoginLinearLayout,
          userNameAndEmailLayout);
    }
    // Converts the numeric ID from the failed lookup into its full resource name, such as one
    // ending in id/btn_logout, for the exception message; this call runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message carries the resource name
    // rather than the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
