/*
 * Binds fragment_calendar, exposing a LinearLayout container and a CalendarComponent beneath the
 * root. bind looks up both ids in order and throws, naming the first missing one; inflate creates
 * the layout and forwards to bind.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;
import com.lorlemex.norlavik.namazmodule.view.component.CalendarComponent;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout distinct from the root, found by its own id below it.
   */
  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * The lookup result is cast to CalendarComponent, so the view under this id must be that class
   * or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CalendarComponent calendarComponent;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adViewContainer, @NonNull CalendarComponent calendarComponent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.calendarComponent = calendarComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params; attachToParent set to true then adds it
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // If ad_view_container is missing, the break happens before calendar_component is even
    // searched, and the error names ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.calendar_component;
      CalendarComponent calendarComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarComponent == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout fails at this
      // cast.
      return new FragmentCalendarBinding((LinearLayout) rootView, adViewContainer, calendarComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
