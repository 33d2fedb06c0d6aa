/*
 * Inflates the fragment_applications layout and binds its ConstraintLayout root plus six required
 * child views into final fields. The child views include a ProgressBar, a RecyclerView, a
 * LoopingViewPager and a CustomShapePagerIndicator. Both inflate overloads end in bind, which
 * checks every id before the private constructor runs, so a returned binding has no null fields. A
 * missing child ends in a NullPointerException that names the first absent id.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.norlavik.component.ui.slider.LoopingViewPager;

import jalrefen.mobil.android.R;

public final class FragmentApplicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applicationsLoadingLayout;

  @NonNull
  public final ProgressBar applicationsProgressBar;

  @NonNull
  public final RecyclerView applicationsRecyclerView;

  @NonNull
  public final ConstraintLayout clAppsSlider;

  @NonNull
  public final CustomShapePagerIndicator cspIndicator;

  @NonNull
  public final LoopingViewPager viewPager;

  private FragmentApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applicationsLoadingLayout,
      @NonNull ProgressBar applicationsProgressBar, @NonNull RecyclerView applicationsRecyclerView,
      @NonNull ConstraintLayout clAppsSlider, @NonNull CustomShapePagerIndicator cspIndicator,
      @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.applicationsLoadingLayout = applicationsLoadingLayout;
    this.applicationsProgressBar = applicationsProgressBar;
    this.applicationsRecyclerView = applicationsRecyclerView;
    this.clAppsSlider = clAppsSlider;
    this.cspIndicator = cspIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only contributes layout params. The actual
    // attach happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the error path. For example, if clAppsSlider is
    // absent, id is left at R.id.clAppsSlider and cspIndicator and viewPager are never looked up.
    missingId: {
      id = R.id.applications_loadingLayout;
      ConstraintLayout applicationsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.applications_progressBar;
      ProgressBar applicationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (applicationsProgressBar == null) {
        break missingId;
      }

      id = R.id.applicationsRecyclerView;
      RecyclerView applicationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applicationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.clAppsSlider;
      ConstraintLayout clAppsSlider = ViewBindings.findChildViewById(rootView, id);
      if (clAppsSlider == null) {
        break missingId;
      }

      id = R.id.cspIndicator;
      CustomShapePagerIndicator cspIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cspIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentApplicationsBinding((ConstraintLayout) rootView,
          applicationsLoadingLayout, applicationsProgressBar, applicationsRecyclerView, clAppsSlider,
          cspIndicator, viewPager);
    }
    // id still holds the id of the lookup that failed, and getResourceName converts it to a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
