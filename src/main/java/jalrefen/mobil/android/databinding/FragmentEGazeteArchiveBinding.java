/*
 * Binds the e-gazete archive layout by resolving eleven child views into final fields: header and
 * main layouts, logo, settings icon, calendar list, date and day labels, a loading animation, and
 * a download image with its progress bar. inflate builds the tree and hands the root to bind. bind
 * checks each id in turn and throws with the resource name of the first one missing, so a binding
 * either has every view or is never created. The root is kept only as getRoot's result and is not
 * exposed as a field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance.
 */
public final class FragmentEGazeteArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutHeaderLayout;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutMainLayout;

  @NonNull
  public final ImageView eGazeteImageViewLogo;

  @NonNull
  public final ImageView eGazeteImageViewSettingsImage;

  @NonNull
  public final RecyclerView eGazeteRecyclerViewCalendar;

  @NonNull
  public final TextView eGazeteTextViewDate;

  @NonNull
  public final TextView eGazeteTextViewDay;

  /**
   * Despite its name this holds a LottieAnimationView, while todayNewsItemDownloadProgress is the
   * actual ProgressBar; code driving it must use the animation API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * bind requires this and the two todayNewsItem views that follow, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final ImageView todayNewsItemDownloadImage;

  @NonNull
  public final ProgressBar todayNewsItemDownloadProgress;

  @NonNull
  public final ImageView todayNewsItemImage;

  private FragmentEGazeteArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eGazeteConstraintLayoutHeaderLayout,
      @NonNull ConstraintLayout eGazeteConstraintLayoutMainLayout,
      @NonNull ImageView eGazeteImageViewLogo, @NonNull ImageView eGazeteImageViewSettingsImage,
      @NonNull RecyclerView eGazeteRecyclerViewCalendar, @NonNull TextView eGazeteTextViewDate,
      @NonNull TextView eGazeteTextViewDay, @NonNull LottieAnimationView progressBar,
      @NonNull ImageView todayNewsItemDownloadImage,
      @NonNull ProgressBar todayNewsItemDownloadProgress,
      @NonNull ImageView todayNewsItemImage) {
    this.rootView = rootView;
    this.eGazeteConstraintLayoutHeaderLayout = eGazeteConstraintLayoutHeaderLayout;
    this.eGazeteConstraintLayoutMainLayout = eGazeteConstraintLayoutMainLayout;
    this.eGazeteImageViewLogo = eGazeteImageViewLogo;
    this.eGazeteImageViewSettingsImage = eGazeteImageViewSettingsImage;
    this.eGazeteRecyclerViewCalendar = eGazeteRecyclerViewCalendar;
    this.eGazeteTextViewDate = eGazeteTextViewDate;
    this.eGazeteTextViewDay = eGazeteTextViewDay;
    this.progressBar = progressBar;
    this.todayNewsItemDownloadImage = todayNewsItemDownloadImage;
    this.todayNewsItemDownloadProgress = todayNewsItemDownloadProgress;
    this.todayNewsItemImage = todayNewsItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back rather than the parent; parent may be null
    // only while attachToParent is false, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_e_gazete_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root is not cast until the constructor call, so a root that is not a ConstraintLayout
    // fails only after all eleven lookups have passed.
    missingId: {
      // Checks stop at the first null, so a layout missing both the header and main layouts
      // reports eGazete_constraintLayout_headerLayout.
      id = R.id.eGazete_constraintLayout_headerLayout;
      ConstraintLayout eGazeteConstraintLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutHeaderLayout == null) {
        break missingId;
      }

      id = R.id.eGazete_constraintLayout_mainLayout;
      ConstraintLayout eGazeteConstraintLayoutMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutMainLayout == null) {
        break missingId;
      }

      id = R.id.eGazete_imageView_logo;
      ImageView eGazeteImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteImageViewLogo == null) {
        break missingId;
      }

      id = R.id.eGazete_imageView_settingsImage;
      ImageView eGazeteImageViewSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteImageViewSettingsImage == null) {
        break missingId;
      }

      id = R.id.eGazete_recyclerView_calendar;
      RecyclerView eGazeteRecyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteRecyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_date;
      TextView eGazeteTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewDate == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_day;
      TextView eGazeteTextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewDay == null) {
        break missingId;
      }

      // The variable's type decides the cast: if the view with this id is not a
      // LottieAnimationView, the assignment throws ClassCastException instead of reaching the
      // break.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_downloadImage;
      ImageView todayNewsItemDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadImage == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_downloadProgress;
      ProgressBar todayNewsItemDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadProgress == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_image;
      ImageView todayNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemImage == null) {
        break missingId;
      }

      // All ids resolved; the root cast here throws ClassCastException if the layout root is a
      // different type.
      return new FragmentEGazeteArchiveBinding((ConstraintLayout) rootView,
          eGazeteConstraintLayoutHeaderLayout, eGazeteConstraintLayoutMainLayout,
          eGazeteImageViewLogo, eGazeteImageViewSettingsImage, eGazeteRecyclerViewCalendar,
          eGazeteTextViewDate, eGazeteTextViewDay, progressBar, todayNewsItemDownloadImage,
          todayNewsItemDownloadProgress, todayNewsItemImage);
    }
    // id still holds the last id tried, which is the missing one, since every break directly
    // follows its own assignment and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
