/*
 * Gives typed access to the views of the fragment_extra layout without separate findViewById
 * calls. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * six required children by ID in a fixed order, then either returns an instance holding them all
 * or throws naming the first absent ID. Fields are final and set only in the private constructor,
 * so bind is the only way to obtain an instance.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

public final class FragmentExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extraFragmentLinearLayoutTopBar;

  @NonNull
  public final RecyclerView extraFragmentRecyclerViewNewsList;

  @NonNull
  public final SwipeRefreshLayout extraFragmentSwipeRefreshLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final AppCompatImageView imageButtonBack;

  @NonNull
  public final AppCompatImageView newsDetailImageViewExtraLogo;

  private FragmentExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraFragmentLinearLayoutTopBar,
      @NonNull RecyclerView extraFragmentRecyclerViewNewsList,
      @NonNull SwipeRefreshLayout extraFragmentSwipeRefreshLayout,
      @NonNull LottieAnimationView homeProgressBar, @NonNull AppCompatImageView imageButtonBack,
      @NonNull AppCompatImageView newsDetailImageViewExtraLogo) {
    this.rootView = rootView;
    this.extraFragmentLinearLayoutTopBar = extraFragmentLinearLayoutTopBar;
    this.extraFragmentRecyclerViewNewsList = extraFragmentRecyclerViewNewsList;
    this.extraFragmentSwipeRefreshLayout = extraFragmentSwipeRefreshLayout;
    this.homeProgressBar = homeProgressBar;
    this.imageButtonBack = imageButtonBack;
    this.newsDetailImageViewExtraLogo = newsDetailImageViewExtraLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always receives the layout's own root rather than parent;
   * parent only shapes the root's layout params. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID just not found, and the
    // views after it are never searched. Example: with the top bar present but the news list
    // absent, id is left at R.id.extraFragment_recyclerView_newsList.
    missingId: {
      id = R.id.extraFragment_linearLayout_topBar;
      // The lookup is generic, so a view with this ID that is not a LinearLayout throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      LinearLayout extraFragmentLinearLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentLinearLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.extraFragment_recyclerView_newsList;
      RecyclerView extraFragmentRecyclerViewNewsList = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentRecyclerViewNewsList == null) {
        break missingId;
      }

      id = R.id.extraFragment_swipeRefreshLayout;
      SwipeRefreshLayout extraFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      AppCompatImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.newsDetail_imageView_extraLogo;
      AppCompatImageView newsDetailImageViewExtraLogo = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImageViewExtraLogo == null) {
        break missingId;
      }

      return new FragmentExtraBinding((ConstraintLayout) rootView, extraFragmentLinearLayoutTopBar,
          extraFragmentRecyclerViewNewsList, extraFragmentSwipeRefreshLayout, homeProgressBar,
          imageButtonBack, newsDetailImageViewExtraLogo);
    }
    // getResourceName yields the package:type/entry form, so in the example above the message ends
    // in id/extraFragment_recyclerView_newsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
