/*
 * Gives typed, final references to the views of the fragment_pray_time layout so a fragment can
 * reach them without its own lookups. Both inflate overloads lead into bind, which can also be
 * called on a root that was inflated elsewhere. bind checks every required child id in a fixed
 * order. It either builds the binding with all thirteen references set or throws, naming the first
 * id it could not find.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;
import com.lorlemex.norlavik.namazmodule.view.component.PrayerTimeItemComponent;

public final class FragmentPrayTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewContainer;

  /**
   * First of six PrayerTimeItemComponent fields, each tied to its own id; all six are required, so
   * a layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final PrayerTimeItemComponent asrComponent;

  @NonNull
  public final AppCompatImageButton chrowLeftButton;

  @NonNull
  public final AppCompatImageButton chrowRightButton;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final PrayerTimeItemComponent dhuhrComponent;

  @NonNull
  public final PrayerTimeItemComponent fajrComponent;

  @NonNull
  public final MaterialTextView hijriDateTextView;

  @NonNull
  public final PrayerTimeItemComponent ishaComponent;

  @NonNull
  public final PrayerTimeItemComponent maghribComponent;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final PrayerTimeItemComponent sunriseComponent;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private FragmentPrayTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewContainer, @NonNull PrayerTimeItemComponent asrComponent,
      @NonNull AppCompatImageButton chrowLeftButton,
      @NonNull AppCompatImageButton chrowRightButton, @NonNull MaterialTextView dateTextView,
      @NonNull PrayerTimeItemComponent dhuhrComponent,
      @NonNull PrayerTimeItemComponent fajrComponent,
      @NonNull MaterialTextView hijriDateTextView,
      @NonNull PrayerTimeItemComponent ishaComponent,
      @NonNull PrayerTimeItemComponent maghribComponent, @NonNull ImageButton shareButton,
      @NonNull PrayerTimeItemComponent sunriseComponent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.asrComponent = asrComponent;
    this.chrowLeftButton = chrowLeftButton;
    this.chrowRightButton = chrowRightButton;
    this.dateTextView = dateTextView;
    this.dhuhrComponent = dhuhrComponent;
    this.fajrComponent = fajrComponent;
    this.hijriDateTextView = hijriDateTextView;
    this.ishaComponent = ishaComponent;
    this.maghribComponent = maghribComponent;
    this.shareButton = shareButton;
    this.sunriseComponent = sunriseComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, because inflating with attach set to true would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pray_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any break jumps past the return at the end of this block straight to the throw below it;
    // lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.ad_view_container;
      AdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.asr_component;
      PrayerTimeItemComponent asrComponent = ViewBindings.findChildViewById(rootView, id);
      if (asrComponent == null) {
        break missingId;
      }

      id = R.id.chrow_left_button;
      AppCompatImageButton chrowLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (chrowLeftButton == null) {
        break missingId;
      }

      id = R.id.chrow_right_button;
      AppCompatImageButton chrowRightButton = ViewBindings.findChildViewById(rootView, id);
      if (chrowRightButton == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dhuhr_component;
      PrayerTimeItemComponent dhuhrComponent = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrComponent == null) {
        break missingId;
      }

      id = R.id.fajr_component;
      PrayerTimeItemComponent fajrComponent = ViewBindings.findChildViewById(rootView, id);
      if (fajrComponent == null) {
        break missingId;
      }

      id = R.id.hijri_date_text_view;
      MaterialTextView hijriDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (hijriDateTextView == null) {
        break missingId;
      }

      id = R.id.isha_component;
      PrayerTimeItemComponent ishaComponent = ViewBindings.findChildViewById(rootView, id);
      if (ishaComponent == null) {
        break missingId;
      }

      id = R.id.maghrib_component;
      PrayerTimeItemComponent maghribComponent = ViewBindings.findChildViewById(rootView, id);
      if (maghribComponent == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sunrise_component;
      PrayerTimeItemComponent sunriseComponent = ViewBindings.findChildViewById(rootView, id);
      if (sunriseComponent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentPrayTimeBinding((ConstraintLayout) rootView, adViewContainer, asrComponent,
          chrowLeftButton, chrowRightButton, dateTextView, dhuhrComponent, fajrComponent,
          hijriDateTextView, ishaComponent, maghribComponent, shareButton, sunriseComponent);
    }
    // Example: if date_text_view is absent, the four lookups before it succeed, id is left at
    // R.id.date_text_view, and the message ends with its full resource name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
