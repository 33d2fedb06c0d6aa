/*
 * Holds typed references to the views of the item_mounthly_calendar layout: a LinearLayout root
 * with a date, a Hijri date and six prayer-time TextViews. Both inflate overloads end in bind.
 * bind looks up each child by id under the root and builds the instance through the private
 * constructor, so every public field is non-null once an instance exists. The first id not found
 * stops the lookup and raises a NullPointerException naming that id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemMounthlyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView hijriDateTextView;

  @NonNull
  public final TextView prayerTimeAsr;

  @NonNull
  public final TextView prayerTimeDhuhr;

  @NonNull
  public final TextView prayerTimeFajr;

  @NonNull
  public final TextView prayerTimeIsha;

  @NonNull
  public final TextView prayerTimeMaghrib;

  @NonNull
  public final TextView prayerTimeSunrise;

  private ItemMounthlyCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView, @NonNull TextView hijriDateTextView, @NonNull TextView prayerTimeAsr, @NonNull TextView prayerTimeDhuhr, @NonNull TextView prayerTimeFajr, @NonNull TextView prayerTimeIsha, @NonNull TextView prayerTimeMaghrib, @NonNull TextView prayerTimeSunrise) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.hijriDateTextView = hijriDateTextView;
    this.prayerTimeAsr = prayerTimeAsr;
    this.prayerTimeDhuhr = prayerTimeDhuhr;
    this.prayerTimeFajr = prayerTimeFajr;
    this.prayerTimeIsha = prayerTimeIsha;
    this.prayerTimeMaghrib = prayerTimeMaghrib;
    this.prayerTimeSunrise = prayerTimeSunrise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMounthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMounthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here. parent only supplies LayoutParams, and
    // keeping attachToRoot false makes inflate return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_mounthly_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMounthlyCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.date_text_view;
      // findChildViewById searches under rootView but not rootView itself. Lookups run in this
      // order, so if both the Hijri and the Fajr views are absent, only hijri_date_text_view is
      // reported.
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hijri_date_text_view;
      TextView hijriDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (hijriDateTextView == null) {
        break missingId;
      }

      id = R.id.prayer_time_asr;
      TextView prayerTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeAsr == null) {
        break missingId;
      }

      id = R.id.prayer_time_dhuhr;
      TextView prayerTimeDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeDhuhr == null) {
        break missingId;
      }

      id = R.id.prayer_time_fajr;
      TextView prayerTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeFajr == null) {
        break missingId;
      }

      id = R.id.prayer_time_isha;
      TextView prayerTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeIsha == null) {
        break missingId;
      }

      id = R.id.prayer_time_maghrib;
      TextView prayerTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeMaghrib == null) {
        break missingId;
      }

      id = R.id.prayer_time_sunrise;
      TextView prayerTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeSunrise == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException, and only after all eight children were found.
      return new ItemMounthlyCalendarBinding((LinearLayout) rootView, dateTextView, hijriDateTextView, prayerTimeAsr, prayerTimeDhuhr, prayerTimeFajr, prayerTimeIsha, prayerTimeMaghrib, prayerTimeSunrise);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // :id/prayer_time_sunrise when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
