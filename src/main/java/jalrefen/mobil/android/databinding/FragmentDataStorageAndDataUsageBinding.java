/*
 * Holds typed references to the root and five child views of the
 * fragment_data_storage_and_data_usage layout: the app bar, a back arrow image, a SwitchCompat, a
 * right arrow image and a top menu ConstraintLayout. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by ID and hands them to the private constructor,
 * and it can also bind a tree inflated elsewhere. If any child is absent, no binding is made and a
 * NullPointerException names the first missing ID.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

public final class FragmentDataStorageAndDataUsageBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to RelativeLayout, so another top element
   * type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final SwitchCompat downloadSwitch;

  @NonNull
  public final ImageView rightArrowUsageImg;

  @NonNull
  public final ConstraintLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * backArrowImage and rightArrowUsageImg are both ImageView, so swapping them in a call would
   * still compile. bind passes them in this order.
   */
  private FragmentDataStorageAndDataUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull SwitchCompat downloadSwitch, @NonNull ImageView rightArrowUsageImg,
      @NonNull ConstraintLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.downloadSwitch = downloadSwitch;
    this.rightArrowUsageImg = rightArrowUsageImg;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataStorageAndDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataStorageAndDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater build the root's layout params
    // without adding the root. The add happens on the next step only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_storage_and_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view inside rootView in a fixed order. The first null breaks out of the labelled
   * block with id still set to that view's ID, so only the earliest missing view is reported.
   */
  @NonNull
  public static FragmentDataStorageAndDataUsageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.download_switch;
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.rightArrowUsageImg;
      ImageView rightArrowUsageImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowUsageImg == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      ConstraintLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      return new FragmentDataStorageAndDataUsageBinding((RelativeLayout) rootView, appbarLayout,
          backArrowImage, downloadSwitch, rightArrowUsageImg,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // Resolves the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
