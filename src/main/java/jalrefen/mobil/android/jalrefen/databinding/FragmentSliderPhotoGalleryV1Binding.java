/*
 * Binds the V1 slider gallery layout, which holds a swipe-refresh container, a loading view and a
 * RecyclerView. Both inflate overloads feed bind, which looks up the three ids in order and throws
 * a NullPointerException naming the first absent one; otherwise it returns an instance with the
 * root cast to RelativeLayout.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

public final class FragmentSliderPhotoGalleryV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout newsDetailGallerySwipeRefresh;

  @NonNull
  public final JalrefenLoadingView newsDetailSliderLoading;

  /**
   * Stored as found, with no adapter or layout manager set here. Callers must supply both before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rcViewGalleryDetail;

  private FragmentSliderPhotoGalleryV1Binding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout newsDetailGallerySwipeRefresh,
      @NonNull JalrefenLoadingView newsDetailSliderLoading,
      @NonNull RecyclerView rcViewGalleryDetail) {
    this.rootView = rootView;
    this.newsDetailGallerySwipeRefresh = newsDetailGallerySwipeRefresh;
    this.newsDetailSliderLoading = newsDetailSliderLoading;
    this.rcViewGalleryDetail = rcViewGalleryDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderPhotoGalleryV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderPhotoGalleryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts. Attaching is done below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_slider_photo_gallery_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rc_view_gallery_detail is the only absent id, both earlier lookups pass, and the
   * message names that resource.
   */
  @NonNull
  public static FragmentSliderPhotoGalleryV1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_detail_gallery_swipe_refresh;
      SwipeRefreshLayout newsDetailGallerySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGallerySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.news_detail_slider_loading;
      JalrefenLoadingView newsDetailSliderLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSliderLoading == null) {
        break missingId;
      }

      id = R.id.rc_view_gallery_detail;
      RecyclerView rcViewGalleryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcViewGalleryDetail == null) {
        break missingId;
      }

      // Runs only after all three views were found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentSliderPhotoGalleryV1Binding((RelativeLayout) rootView,
          newsDetailGallerySwipeRefresh, newsDetailSliderLoading, rcViewGalleryDetail);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
