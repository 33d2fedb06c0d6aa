/*
 * Holds typed references to the views of the astrology_recycler_view layout, a ConstraintLayout
 * root with two RecyclerViews, two titles, an arrow, a line image and an inner title layout. The
 * inflate overloads inflate the layout and hand the result to bind. bind looks up all seven
 * children by id in a fixed order, and the first one that is missing ends the lookups with a
 * NullPointerException naming it; otherwise the root, cast to ConstraintLayout, and the found
 * views go into the private constructor. Unlike the content card bindings, every field besides the
 * root comes from a child lookup.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class AstrologyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView astrologyRecyclerArrow;

  /**
   * The list for horoscope items, held apart from the astrologyRecyclerRecyclerView list below.
   */
  @NonNull
  public final RecyclerView astrologyRecyclerHoroscopeList;

  @NonNull
  public final ShapeableImageView astrologyRecyclerLineView;

  @NonNull
  public final TextView astrologyRecyclerMainTitle;

  @NonNull
  public final RecyclerView astrologyRecyclerRecyclerView;

  @NonNull
  public final TextView astrologyRecyclerThinTitle;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout astrologyRecyclerTitleLayout;

  private AstrologyRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView astrologyRecyclerArrow,
      @NonNull RecyclerView astrologyRecyclerHoroscopeList,
      @NonNull ShapeableImageView astrologyRecyclerLineView,
      @NonNull TextView astrologyRecyclerMainTitle,
      @NonNull RecyclerView astrologyRecyclerRecyclerView,
      @NonNull TextView astrologyRecyclerThinTitle,
      @NonNull ConstraintLayout astrologyRecyclerTitleLayout) {
    this.rootView = rootView;
    this.astrologyRecyclerArrow = astrologyRecyclerArrow;
    this.astrologyRecyclerHoroscopeList = astrologyRecyclerHoroscopeList;
    this.astrologyRecyclerLineView = astrologyRecyclerLineView;
    this.astrologyRecyclerMainTitle = astrologyRecyclerMainTitle;
    this.astrologyRecyclerRecyclerView = astrologyRecyclerRecyclerView;
    this.astrologyRecyclerThinTitle = astrologyRecyclerThinTitle;
    this.astrologyRecyclerTitleLayout = astrologyRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the inflated root; adding to it happens
    // below, and only when attachToParent is true, in which case a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.astrology_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologyRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored just before its lookup, so a break always reports the view that failed:
    // with the arrow, horoscope list and line view found but astrologyRecycler_mainTitle absent,
    // the exception names mainTitle and the three later lookups never run.
    missingId: {
      id = R.id.astrologyRecycler_arrow;
      ImageView astrologyRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_horoscopeList;
      RecyclerView astrologyRecyclerHoroscopeList = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerHoroscopeList == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_lineView;
      ShapeableImageView astrologyRecyclerLineView = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerLineView == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_mainTitle;
      TextView astrologyRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_recyclerView;
      RecyclerView astrologyRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_thinTitle;
      TextView astrologyRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerThinTitle == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_titleLayout;
      ConstraintLayout astrologyRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerTitleLayout == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new AstrologyRecyclerViewBinding((ConstraintLayout) rootView, astrologyRecyclerArrow,
          astrologyRecyclerHoroscopeList, astrologyRecyclerLineView, astrologyRecyclerMainTitle,
          astrologyRecyclerRecyclerView, astrologyRecyclerThinTitle, astrologyRecyclerTitleLayout);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
