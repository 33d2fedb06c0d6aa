/*
 * Holds typed references to the views of the settings layout, so callers reach each text row, the
 * offline-authors Switch and the top area without doing their own id lookups. Both inflate
 * overloads end in bind, which is the single place that resolves ids and builds an instance, and
 * bind can also be called on a view that was inflated elsewhere. Lookups run in a fixed order and
 * stop at the first absent id, which is reported by its resource name in a NullPointerException.
 * An instance keeps no state beyond the final view references set once in the private constructor.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it is given to
   * ScrollView, so the top element of the layout must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final JalrefenTextView newsBack;

  @NonNull
  public final JalrefenTextView notifications;

  @NonNull
  public final JalrefenTextView notificationsAboutUs;

  @NonNull
  public final JalrefenTextView notificationsContactUs;

  @NonNull
  public final JalrefenTextView notificationsEnableNotifications;

  @NonNull
  public final JalrefenTextView notificationsLogin;

  @NonNull
  public final JalrefenTextView notificationsLogout;

  @NonNull
  public final JalrefenTextView notificationsOfflineAuthors;

  /**
   * The only field typed as the rey material Switch rather than a text view. bind assigns the
   * lookup result to this type, so the view with this id must be that widget or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final Switch notificationsOfflineAuthorsSwitch;

  @NonNull
  public final JalrefenTextView notificationsProfileName;

  @NonNull
  public final JalrefenTextView notificationsProfileSettings;

  @NonNull
  public final JalrefenTextView notificationsReadingList;

  @NonNull
  public final JalrefenTextView notificationsSettings;

  @NonNull
  public final JalrefenTextView notificationsVideoAutoPlay;

  @NonNull
  public final JalrefenTextView notificationsVideoAutoPlayChoice;

  @NonNull
  public final RelativeLayout settingTopArea;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. The
   * constructor only stores the references and checks nothing itself.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull JalrefenTextView newsBack,
      @NonNull JalrefenTextView notifications, @NonNull JalrefenTextView notificationsAboutUs,
      @NonNull JalrefenTextView notificationsContactUs,
      @NonNull JalrefenTextView notificationsEnableNotifications,
      @NonNull JalrefenTextView notificationsLogin, @NonNull JalrefenTextView notificationsLogout,
      @NonNull JalrefenTextView notificationsOfflineAuthors,
      @NonNull Switch notificationsOfflineAuthorsSwitch,
      @NonNull JalrefenTextView notificationsProfileName,
      @NonNull JalrefenTextView notificationsProfileSettings,
      @NonNull JalrefenTextView notificationsReadingList,
      @NonNull JalrefenTextView notificationsSettings,
      @NonNull JalrefenTextView notificationsVideoAutoPlay,
      @NonNull JalrefenTextView notificationsVideoAutoPlayChoice,
      @NonNull RelativeLayout settingTopArea) {
    this.rootView = rootView;
    this.newsBack = newsBack;
    this.notifications = notifications;
    this.notificationsAboutUs = notificationsAboutUs;
    this.notificationsContactUs = notificationsContactUs;
    this.notificationsEnableNotifications = notificationsEnableNotifications;
    this.notificationsLogin = notificationsLogin;
    this.notificationsLogout = notificationsLogout;
    this.notificationsOfflineAuthors = notificationsOfflineAuthors;
    this.notificationsOfflineAuthorsSwitch = notificationsOfflineAuthorsSwitch;
    this.notificationsProfileName = notificationsProfileName;
    this.notificationsProfileSettings = notificationsProfileSettings;
    this.notificationsReadingList = notificationsReadingList;
    this.notificationsSettings = notificationsSettings;
    this.notificationsVideoAutoPlay = notificationsVideoAutoPlay;
    this.notificationsVideoAutoPlayChoice = notificationsVideoAutoPlayChoice;
    this.settingTopArea = settingTopArea;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no parent-derived layout
   * params, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive the root's layout params. The view is added to parent by this
   * method, and only when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, and bind
    // needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing id still throws after the view has joined
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all sixteen views in declaration order, and every field is non-null on success.
   * Example: if notifications_login is absent, id still holds R.id.notifications_login when the
   * break is taken, so the message names that resource even if later ids are missing too.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The block is left normally only by the return at its end, so the code after it runs only
    // when a lookup has failed.
    missingId: {
      id = R.id.news_back;
      JalrefenTextView newsBack = ViewBindings.findChildViewById(rootView, id);
      if (newsBack == null) {
        break missingId;
      }

      id = R.id.notifications;
      JalrefenTextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_about_us;
      JalrefenTextView notificationsAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAboutUs == null) {
        break missingId;
      }

      id = R.id.notifications_contact_us;
      JalrefenTextView notificationsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContactUs == null) {
        break missingId;
      }

      id = R.id.notifications_enable_notifications;
      JalrefenTextView notificationsEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEnableNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_login;
      JalrefenTextView notificationsLogin = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLogin == null) {
        break missingId;
      }

      id = R.id.notifications_logout;
      JalrefenTextView notificationsLogout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLogout == null) {
        break missingId;
      }

      id = R.id.notifications_offline_authors;
      JalrefenTextView notificationsOfflineAuthors = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOfflineAuthors == null) {
        break missingId;
      }

      id = R.id.notifications_offline_authors_switch;
      Switch notificationsOfflineAuthorsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOfflineAuthorsSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_profile_name;
      JalrefenTextView notificationsProfileName = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProfileName == null) {
        break missingId;
      }

      id = R.id.notifications_profile_settings;
      JalrefenTextView notificationsProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProfileSettings == null) {
        break missingId;
      }

      id = R.id.notifications_reading_list;
      JalrefenTextView notificationsReadingList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReadingList == null) {
        break missingId;
      }

      id = R.id.notifications_settings;
      JalrefenTextView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettings == null) {
        break missingId;
      }

      id = R.id.notifications_video_auto_play;
      JalrefenTextView notificationsVideoAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationsVideoAutoPlay == null) {
        break missingId;
      }

      id = R.id.notifications_video_auto_play_choice;
      JalrefenTextView notificationsVideoAutoPlayChoice = ViewBindings.findChildViewById(rootView, id);
      if (notificationsVideoAutoPlayChoice == null) {
        break missingId;
      }

      id = R.id.setting_top_area;
      RelativeLayout settingTopArea = ViewBindings.findChildViewById(rootView, id);
      if (settingTopArea == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentSettingBinding((ScrollView) rootView, newsBack, notifications,
          notificationsAboutUs, notificationsContactUs, notificationsEnableNotifications,
          notificationsLogin, notificationsLogout, notificationsOfflineAuthors,
          notificationsOfflineAuthorsSwitch, notificationsProfileName,
          notificationsProfileSettings, notificationsReadingList, notificationsSettings,
          notificationsVideoAutoPlay, notificationsVideoAutoPlayChoice, settingTopArea);
    }
    // id keeps the last value assigned before the break, which is the id that was not found.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. The layout and this class must
    // agree on every id, or binding fails at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
