/*
 * Inflates or wraps the search layout and exposes its ten named views as typed fields, with a
 * ConstraintLayout as the root. Both inflate overloads lead to bind. bind looks the views up in a
 * fixed order and leaves its labeled block at the first one that is absent, reporting that view's
 * resource name in a NullPointerException. Only a complete set of views reaches the private
 * constructor, so every field of an instance is non-null.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Built only through bind or inflate; each instance refers into one view tree and has no other
 * state.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and never found by ID; bind casts the view it is given, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  /**
   * Bound as a TextView; if the layout gives this ID to a view that is not a TextView, bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextView imgCloseSearch;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final ImageView searchFragmentImageViewClearImage;

  @NonNull
  public final LinearLayout searchNotFoundLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final LinearLayout trendLayout;

  @NonNull
  public final RecyclerView trendRecycler;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull LottieAnimationView homeProgressBar, @NonNull TextView imgCloseSearch,
      @NonNull LinearLayout notFoundLayout, @NonNull RecyclerView recyclerSearchResult,
      @NonNull ImageView searchFragmentImageViewClearImage,
      @NonNull LinearLayout searchNotFoundLayout, @NonNull LinearLayout searchResultLayout,
      @NonNull LinearLayout trendLayout, @NonNull RecyclerView trendRecycler) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.homeProgressBar = homeProgressBar;
    this.imgCloseSearch = imgCloseSearch;
    this.notFoundLayout = notFoundLayout;
    this.recyclerSearchResult = recyclerSearchResult;
    this.searchFragmentImageViewClearImage = searchFragmentImageViewClearImage;
    this.searchNotFoundLayout = searchNotFoundLayout;
    this.searchResultLayout = searchResultLayout;
    this.trendLayout = trendLayout;
    this.trendRecycler = trendRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params here, and the
    // view is added by hand below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the view that was not found, which the message then
    // names.
    int id;
    // The first null lookup breaks out; if several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      TextView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      LinearLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.searchFragment_imageView_clearImage;
      ImageView searchFragmentImageViewClearImage = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentImageViewClearImage == null) {
        break missingId;
      }

      id = R.id.searchNotFoundLayout;
      LinearLayout searchNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.trendLayout;
      LinearLayout trendLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendLayout == null) {
        break missingId;
      }

      id = R.id.trendRecycler;
      RecyclerView trendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trendRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a complete tree with another root
      // type fails here rather than with a missing-view message.
      return new FragmentSearchBinding((ConstraintLayout) rootView, edtSearch, homeProgressBar,
          imgCloseSearch, notFoundLayout, recyclerSearchResult, searchFragmentImageViewClearImage,
          searchNotFoundLayout, searchResultLayout, trendLayout, trendRecycler);
    }
    // e.g. a layout without trendRecycler gives "Missing required view with ID:
    // jalrefen.mobil.android:id/trendRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so callers get either a full binding or this exception, never a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
