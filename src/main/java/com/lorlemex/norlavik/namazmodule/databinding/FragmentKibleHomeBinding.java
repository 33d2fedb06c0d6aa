/*
 * Gives typed, non-null references to the 37 views of the fragment_kible_home layout, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate that layout and then
 * call bind. A caller can also call bind directly on a root that is already inflated. bind looks
 * up each required child by id in a fixed order and builds the binding through the private
 * constructor. If any child is absent, it throws a NullPointerException naming the first missing
 * id. The root must be a ScrollView, because bind casts it before constructing, and getRoot
 * returns that same ScrollView.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.lorlemex.norlavik.namazmodule.R;
import com.lorlemex.norlavik.namazmodule.view.component.AnimatedBorderView;
import com.lorlemex.norlavik.namazmodule.view.component.ArcProgress;
import com.lorlemex.norlavik.namazmodule.view.component.CalendarComponent;
import com.lorlemex.norlavik.namazmodule.view.component.FastAccessComponent;
import com.lorlemex.norlavik.namazmodule.view.component.HadithComponent;
import com.lorlemex.norlavik.namazmodule.view.component.HomeGeneralComponent;
import com.lorlemex.norlavik.namazmodule.view.component.NearestMosquesComponent;
import com.lorlemex.norlavik.namazmodule.view.component.RamadanDateComponent;
import com.lorlemex.norlavik.namazmodule.view.component.VideoComponent;

public final class FragmentKibleHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and reached only through getRoot, which exposes
   * it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Ad view from the Google Mobile Ads library, found by the id ad_view_container.
   */
  @NonNull
  public final AdView adViewContainer;

  @NonNull
  public final AnimatedBorderView animatedBorderView;

  @NonNull
  public final CalendarComponent calendarComponent;

  @NonNull
  public final FastAccessComponent fastAccessView;

  /**
   * One of three HomeGeneralComponent fields, with prayComponent and verseComponent; they share a
   * type and differ only in the id each was found by.
   */
  @NonNull
  public final HomeGeneralComponent fridayComponent;

  @NonNull
  public final HadithComponent hadithComponent;

  @NonNull
  public final VideoComponent kabeLayout;

  @NonNull
  public final LinearLayout locationNameLayout;

  @NonNull
  public final AppCompatTextView locationNameText;

  @NonNull
  public final NearestMosquesComponent nearMosequesView;

  @NonNull
  public final AppCompatTextView nowDateTextview;

  @NonNull
  public final HomeGeneralComponent prayComponent;

  /**
   * First of two RecyclerViews in this layout; the other is ramadanLayoutRecyclerview, so each
   * adapter must be set on the matching field.
   */
  @NonNull
  public final RecyclerView prayerTimesRecyclerView;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final AppCompatImageView progressBackground;

  /**
   * ramadanDateHour, ramadanDateMin and ramadanDateSecond share the RamadanDateComponent type and
   * are told apart only by their ids.
   */
  @NonNull
  public final RamadanDateComponent ramadanDateHour;

  @NonNull
  public final RamadanDateComponent ramadanDateMin;

  @NonNull
  public final RamadanDateComponent ramadanDateSecond;

  @NonNull
  public final AppCompatTextView ramadanDateText;

  @NonNull
  public final ConstraintLayout ramadanDateView;

  @NonNull
  public final AppCompatTextView ramadanHourDivider;

  @NonNull
  public final ConstraintLayout ramadanLayout;

  @NonNull
  public final AppCompatTextView ramadanLayoutAll;

  @NonNull
  public final RecyclerView ramadanLayoutRecyclerview;

  @NonNull
  public final AppCompatTextView ramadanLayoutSponsorText;

  @NonNull
  public final AppCompatTextView ramadanLayoutTitle;

  @NonNull
  public final AppCompatTextView ramadanMinDivider;

  @NonNull
  public final AppCompatTextView ramadanNowDateTextview;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final AppCompatTextView remorseText;

  @NonNull
  public final ImageView shimmerImage;

  /**
   * Container from the Facebook Shimmer library; shimmerImage is held separately so callers can
   * reach it directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatImageView sponsorLogo;

  @NonNull
  public final AppCompatTextView sponsorText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final HomeGeneralComponent verseComponent;

  /**
   * Private, so bind is the only way to create an instance, and every field of a created instance
   * has already passed bind's null checks.
   */
  private FragmentKibleHomeBinding(@NonNull ScrollView rootView, @NonNull AdView adViewContainer,
      @NonNull AnimatedBorderView animatedBorderView, @NonNull CalendarComponent calendarComponent,
      @NonNull FastAccessComponent fastAccessView, @NonNull HomeGeneralComponent fridayComponent,
      @NonNull HadithComponent hadithComponent, @NonNull VideoComponent kabeLayout,
      @NonNull LinearLayout locationNameLayout, @NonNull AppCompatTextView locationNameText,
      @NonNull NearestMosquesComponent nearMosequesView, @NonNull AppCompatTextView nowDateTextview,
      @NonNull HomeGeneralComponent prayComponent, @NonNull RecyclerView prayerTimesRecyclerView,
      @NonNull ArcProgress progress, @NonNull AppCompatImageView progressBackground,
      @NonNull RamadanDateComponent ramadanDateHour,
      @NonNull RamadanDateComponent ramadanDateMin,
      @NonNull RamadanDateComponent ramadanDateSecond,
      @NonNull AppCompatTextView ramadanDateText, @NonNull ConstraintLayout ramadanDateView,
      @NonNull AppCompatTextView ramadanHourDivider, @NonNull ConstraintLayout ramadanLayout,
      @NonNull AppCompatTextView ramadanLayoutAll,
      @NonNull RecyclerView ramadanLayoutRecyclerview,
      @NonNull AppCompatTextView ramadanLayoutSponsorText,
      @NonNull AppCompatTextView ramadanLayoutTitle,
      @NonNull AppCompatTextView ramadanMinDivider,
      @NonNull AppCompatTextView ramadanNowDateTextview,
      @NonNull AppCompatTextView remainingTime, @NonNull AppCompatTextView remorseText,
      @NonNull ImageView shimmerImage, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatImageView sponsorLogo, @NonNull AppCompatTextView sponsorText,
      @NonNull LinearLayout timeLayout, @NonNull AppCompatTextView timeText,
      @NonNull HomeGeneralComponent verseComponent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animatedBorderView = animatedBorderView;
    this.calendarComponent = calendarComponent;
    this.fastAccessView = fastAccessView;
    this.fridayComponent = fridayComponent;
    this.hadithComponent = hadithComponent;
    this.kabeLayout = kabeLayout;
    this.locationNameLayout = locationNameLayout;
    this.locationNameText = locationNameText;
    this.nearMosequesView = nearMosequesView;
    this.nowDateTextview = nowDateTextview;
    this.prayComponent = prayComponent;
    this.prayerTimesRecyclerView = prayerTimesRecyclerView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.ramadanDateHour = ramadanDateHour;
    this.ramadanDateMin = ramadanDateMin;
    this.ramadanDateSecond = ramadanDateSecond;
    this.ramadanDateText = ramadanDateText;
    this.ramadanDateView = ramadanDateView;
    this.ramadanHourDivider = ramadanHourDivider;
    this.ramadanLayout = ramadanLayout;
    this.ramadanLayoutAll = ramadanLayoutAll;
    this.ramadanLayoutRecyclerview = ramadanLayoutRecyclerview;
    this.ramadanLayoutSponsorText = ramadanLayoutSponsorText;
    this.ramadanLayoutTitle = ramadanLayoutTitle;
    this.ramadanMinDivider = ramadanMinDivider;
    this.ramadanNowDateTextview = ramadanNowDateTextview;
    this.remainingTime = remainingTime;
    this.remorseText = remorseText;
    this.shimmerImage = shimmerImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sponsorLogo = sponsorLogo;
    this.sponsorText = sponsorText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.verseComponent = verseComponent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view passed to bind, so callers get the same ScrollView that holds every
    // child referenced by the fields.
    return rootView;
  }

  @NonNull
  public static FragmentKibleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach. With no parent,
    // the layout params written on the layout's root element are not resolved, and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKibleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent. Attaching is
    // always refused here so the next step can decide whether to add the view.
    View root = inflater.inflate(R.layout.fragment_kible_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required child is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKibleHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break in this labeled block skips the return and lands on the throw below; only a run
    // in which all 37 lookups succeed reaches the constructor.
    missingId: {
      // Checks stop at the first missing view. For example, if calendar_component is absent, the
      // first two lookups succeed and the block breaks with id equal to R.id.calendar_component.
      // Any later views are never looked up.
      id = R.id.ad_view_container;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches, which is the only failure this method checks.
      AdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animatedBorderView;
      AnimatedBorderView animatedBorderView = ViewBindings.findChildViewById(rootView, id);
      if (animatedBorderView == null) {
        break missingId;
      }

      id = R.id.calendar_component;
      CalendarComponent calendarComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarComponent == null) {
        break missingId;
      }

      id = R.id.fast_access_view;
      FastAccessComponent fastAccessView = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessView == null) {
        break missingId;
      }

      id = R.id.friday_component;
      HomeGeneralComponent fridayComponent = ViewBindings.findChildViewById(rootView, id);
      if (fridayComponent == null) {
        break missingId;
      }

      id = R.id.hadith_component;
      HadithComponent hadithComponent = ViewBindings.findChildViewById(rootView, id);
      if (hadithComponent == null) {
        break missingId;
      }

      id = R.id.kabe_layout;
      VideoComponent kabeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kabeLayout == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      LinearLayout locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.location_name_text;
      AppCompatTextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.near_moseques_view;
      NearestMosquesComponent nearMosequesView = ViewBindings.findChildViewById(rootView, id);
      if (nearMosequesView == null) {
        break missingId;
      }

      id = R.id.now_date_textview;
      AppCompatTextView nowDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (nowDateTextview == null) {
        break missingId;
      }

      id = R.id.pray_component;
      HomeGeneralComponent prayComponent = ViewBindings.findChildViewById(rootView, id);
      if (prayComponent == null) {
        break missingId;
      }

      id = R.id.prayer_times_recycler_view;
      RecyclerView prayerTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimesRecyclerView == null) {
        break missingId;
      }

      // ArcProgress is checked the same way as the platform views; a custom view counts as missing
      // only when no child carries this id.
      id = R.id.progress;
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      AppCompatImageView progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      // The three RamadanDateComponent lookups each use a distinct id, so each field gets a
      // different view even though the types match.
      id = R.id.ramadan_date_hour;
      RamadanDateComponent ramadanDateHour = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDateHour == null) {
        break missingId;
      }

      id = R.id.ramadan_date_min;
      RamadanDateComponent ramadanDateMin = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDateMin == null) {
        break missingId;
      }

      id = R.id.ramadan_date_second;
      RamadanDateComponent ramadanDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDateSecond == null) {
        break missingId;
      }

      id = R.id.ramadan_date_text;
      AppCompatTextView ramadanDateText = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDateText == null) {
        break missingId;
      }

      id = R.id.ramadan_date_view;
      ConstraintLayout ramadanDateView = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDateView == null) {
        break missingId;
      }

      id = R.id.ramadan_hour_divider;
      AppCompatTextView ramadanHourDivider = ViewBindings.findChildViewById(rootView, id);
      if (ramadanHourDivider == null) {
        break missingId;
      }

      id = R.id.ramadan_layout;
      ConstraintLayout ramadanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayout == null) {
        break missingId;
      }

      id = R.id.ramadan_layout_all;
      AppCompatTextView ramadanLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayoutAll == null) {
        break missingId;
      }

      id = R.id.ramadan_layout_recyclerview;
      RecyclerView ramadanLayoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.ramadan_layout_sponsor_text;
      AppCompatTextView ramadanLayoutSponsorText = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayoutSponsorText == null) {
        break missingId;
      }

      id = R.id.ramadan_layout_title;
      AppCompatTextView ramadanLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayoutTitle == null) {
        break missingId;
      }

      id = R.id.ramadan_min_divider;
      AppCompatTextView ramadanMinDivider = ViewBindings.findChildViewById(rootView, id);
      if (ramadanMinDivider == null) {
        break missingId;
      }

      id = R.id.ramadan_now_date_textview;
      AppCompatTextView ramadanNowDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (ramadanNowDateTextview == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      AppCompatTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remorse_text;
      AppCompatTextView remorseText = ViewBindings.findChildViewById(rootView, id);
      if (remorseText == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      // The shimmer container is looked up after shimmer_image but on its own id, so either one
      // can be the reported missing view.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_logo;
      AppCompatImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.sponsor_text;
      AppCompatTextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 37 references are non-null, which matches
      // the NonNull promise on every field.
      id = R.id.verse_component;
      HomeGeneralComponent verseComponent = ViewBindings.findChildViewById(rootView, id);
      if (verseComponent == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a root that is not a ScrollView
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentKibleHomeBinding((ScrollView) rootView, adViewContainer, animatedBorderView,
          calendarComponent, fastAccessView, fridayComponent, hadithComponent, kabeLayout,
          locationNameLayout, locationNameText, nearMosequesView, nowDateTextview, prayComponent,
          prayerTimesRecyclerView, progress, progressBackground, ramadanDateHour, ramadanDateMin,
          ramadanDateSecond, ramadanDateText, ramadanDateView, ramadanHourDivider, ramadanLayout,
          ramadanLayoutAll, ramadanLayoutRecyclerview, ramadanLayoutSponsorText,
          ramadanLayoutTitle, ramadanMinDivider, ramadanNowDateTextview, remainingTime, remorseText,
          shimmerImage, shimmerViewContainer, sponsorLogo, sponsorText, timeLayout, timeText,
          verseComponent);
    }
    // Converts the numeric id into its resource name, usually of the form package:id/entry, so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
