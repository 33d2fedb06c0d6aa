/*
 * Binds the fragment_e_gazete_setting layout to typed fields. inflate builds the view tree and can
 * attach it to a parent, then passes the root to bind. bind finds twenty required child views by
 * id, in a fixed order, and gives them with the root to the private constructor. Any missing view
 * makes bind throw with that view's resource name, so a returned instance never has a null field.
 * The two switches and the progress bar are exposed as views only; the binding reads or stores
 * none of their values.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

/**
 * All fields are final and are set once by the private constructor, so one instance always refers
 * to the same inflated tree.
 */
public final class FragmentEGazeteSettingBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the passed view to ConstraintLayout after the
   * lookups, so the top-level element of the layout has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView imgStorageShape;

  @NonNull
  public final ConstraintLayout offlineLayout;

  /**
   * The binding keeps no checked state of its own; reading or changing the switch goes through
   * this view directly, and the same holds for wifiSwitch.
   */
  @NonNull
  public final SwitchCompat offlineSwitch;

  @NonNull
  public final ConstraintLayout storageLayout;

  /**
   * Exposed as a plain ProgressBar; any progress or maximum shown comes from the code that uses
   * the binding, not from here.
   */
  @NonNull
  public final ProgressBar storageProgressbar;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtOfflineSubtitle;

  @NonNull
  public final TextView txtOfflineTitle;

  @NonNull
  public final TextView txtStorageDownloaded;

  @NonNull
  public final TextView txtStorageDownloadedSize;

  @NonNull
  public final TextView txtStorageTitle;

  @NonNull
  public final TextView txtTitleSetting;

  @NonNull
  public final TextView txtTitleStorage;

  @NonNull
  public final TextView txtWifiTitle;

  @NonNull
  public final ConstraintLayout wifiLayout;

  @NonNull
  public final SwitchCompat wifiSwitch;

  /**
   * Takes twenty-one non-null views in the same order as the lookups in bind; only bind calls it,
   * after every lookup has succeeded.
   */
  private FragmentEGazeteSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ImageView imgStorageShape, @NonNull ConstraintLayout offlineLayout,
      @NonNull SwitchCompat offlineSwitch, @NonNull ConstraintLayout storageLayout,
      @NonNull ProgressBar storageProgressbar, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtOfflineSubtitle, @NonNull TextView txtOfflineTitle,
      @NonNull TextView txtStorageDownloaded, @NonNull TextView txtStorageDownloadedSize,
      @NonNull TextView txtStorageTitle, @NonNull TextView txtTitleSetting,
      @NonNull TextView txtTitleStorage, @NonNull TextView txtWifiTitle,
      @NonNull ConstraintLayout wifiLayout, @NonNull SwitchCompat wifiSwitch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.imgStorageShape = imgStorageShape;
    this.offlineLayout = offlineLayout;
    this.offlineSwitch = offlineSwitch;
    this.storageLayout = storageLayout;
    this.storageProgressbar = storageProgressbar;
    this.submitLayout = submitLayout;
    this.txtOfflineSubtitle = txtOfflineSubtitle;
    this.txtOfflineTitle = txtOfflineTitle;
    this.txtStorageDownloaded = txtStorageDownloaded;
    this.txtStorageDownloadedSize = txtStorageDownloadedSize;
    this.txtStorageTitle = txtStorageTitle;
    this.txtTitleSetting = txtTitleSetting;
    this.txtTitleStorage = txtTitleStorage;
    this.txtWifiTitle = txtWifiTitle;
    this.wifiLayout = wifiLayout;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done by hand so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_e_gazete_setting, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the first view not found.
    // For example, if appbar_layout and authorDetail_constraintLayout_topMenuLayout exist but
    // backArrowImage does not, id ends as R.id.backArrowImage and later views are never searched.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null when no view below rootView carries this id; a view of a
      // different class with the id fails the assignment with ClassCastException instead.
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

      id = R.id.img_storage_shape;
      ImageView imgStorageShape = ViewBindings.findChildViewById(rootView, id);
      if (imgStorageShape == null) {
        break missingId;
      }

      id = R.id.offline_layout;
      ConstraintLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.offline_switch;
      // The switches are looked up as SwitchCompat, so the layout must declare those ids with that
      // class or a subclass.
      SwitchCompat offlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitch == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      ConstraintLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_progressbar;
      ProgressBar storageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storageProgressbar == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txt_offline_subtitle;
      TextView txtOfflineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_offline_title;
      TextView txtOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineTitle == null) {
        break missingId;
      }

      id = R.id.txt_storage_downloaded;
      TextView txtStorageDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageDownloaded == null) {
        break missingId;
      }

      id = R.id.txt_storage_downloaded_size;
      TextView txtStorageDownloadedSize = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageDownloadedSize == null) {
        break missingId;
      }

      id = R.id.txt_storage_title;
      TextView txtStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_setting;
      TextView txtTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSetting == null) {
        break missingId;
      }

      id = R.id.txt_title_storage;
      TextView txtTitleStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleStorage == null) {
        break missingId;
      }

      id = R.id.txt_wifi_title;
      TextView txtWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      ConstraintLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_switch;
      SwitchCompat wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null views.
      return new FragmentEGazeteSettingBinding((ConstraintLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, imgStorageShape,
          offlineLayout, offlineSwitch, storageLayout, storageProgressbar, submitLayout,
          txtOfflineSubtitle, txtOfflineTitle, txtStorageDownloaded, txtStorageDownloadedSize,
          txtStorageTitle, txtTitleSetting, txtTitleStorage, txtWifiTitle, wifiLayout, wifiSwitch);
    }
    // Converts the stored numeric id to its resource name so the message reads as a layout id, for
    // example ending in id/backArrowImage in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a binding with a missing view from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
