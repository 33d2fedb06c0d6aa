/*
 * Binds the fragment_e_gazete_detail layout to typed fields. inflate builds the view tree from the
 * layout resource and can add it to a parent, then hands the root to bind. bind looks up each of
 * ten required child views by id and passes them, with the root, to the private constructor. If
 * any lookup fails, bind throws rather than returning a partial object, so every public field of a
 * returned instance is non-null. Instances hold view references and no other state.
 */
package jalrefen.mobil.android.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

/**
 * Every field is final and set once in the constructor, so an instance always points at one view
 * tree; a new tree needs a new inflate or bind call.
 */
public final class FragmentEGazeteDetailBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the passed view to ConstraintLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutHeader;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutLoading;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout;

  @NonNull
  public final ImageView eGazeteDetailImageViewPageCountImage;

  @NonNull
  public final RecyclerView eGazeteDetailRecyclerViewThumbPageList;

  @NonNull
  public final TextView eGazeteDetailTextViewBackText;

  @NonNull
  public final TextView eGazeteDetailTextViewPageCount;

  @NonNull
  public final View eGazeteDetailView;

  @NonNull
  public final ViewPager2 eGazeteDetailViewPagerPageList;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentEGazeteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutHeader,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutLoading,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout,
      @NonNull ImageView eGazeteDetailImageViewPageCountImage,
      @NonNull RecyclerView eGazeteDetailRecyclerViewThumbPageList,
      @NonNull TextView eGazeteDetailTextViewBackText,
      @NonNull TextView eGazeteDetailTextViewPageCount, @NonNull View eGazeteDetailView,
      @NonNull ViewPager2 eGazeteDetailViewPagerPageList,
      @NonNull LottieAnimationView homeProgressBar) {
    this.rootView = rootView;
    this.eGazeteDetailConstraintLayoutHeader = eGazeteDetailConstraintLayoutHeader;
    this.eGazeteDetailConstraintLayoutLoading = eGazeteDetailConstraintLayoutLoading;
    this.eGazeteDetailConstraintLayoutThumbLayout = eGazeteDetailConstraintLayoutThumbLayout;
    this.eGazeteDetailImageViewPageCountImage = eGazeteDetailImageViewPageCountImage;
    this.eGazeteDetailRecyclerViewThumbPageList = eGazeteDetailRecyclerViewThumbPageList;
    this.eGazeteDetailTextViewBackText = eGazeteDetailTextViewBackText;
    this.eGazeteDetailTextViewPageCount = eGazeteDetailTextViewPageCount;
    this.eGazeteDetailView = eGazeteDetailView;
    this.eGazeteDetailViewPagerPageList = eGazeteDetailViewPagerPageList;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater use the parent only to build the root's layout
    // params. Attaching happens below, because with true inflate would return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_e_gazete_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first null, so when several views are
    // missing only the first one in this order is reported. For example, if the header is found
    // but the loading layout is not, the break leaves id set to
    // R.id.eGazeteDetail_constraintLayout_loading.
    missingId: {
      id = R.id.eGazeteDetail_constraintLayout_header;
      // findChildViewById searches below rootView and returns null when no view has this id. A
      // view of another class with this id fails the assignment with ClassCastException; it is not
      // reported as missing.
      ConstraintLayout eGazeteDetailConstraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_constraintLayout_loading;
      ConstraintLayout eGazeteDetailConstraintLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutLoading == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_constraintLayout_thumbLayout;
      ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutThumbLayout == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_imageView_pageCountImage;
      ImageView eGazeteDetailImageViewPageCountImage = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailImageViewPageCountImage == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_recyclerView_thumbPageList;
      RecyclerView eGazeteDetailRecyclerViewThumbPageList = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailRecyclerViewThumbPageList == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_textView_backText;
      TextView eGazeteDetailTextViewBackText = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailTextViewBackText == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_textView_pageCount;
      TextView eGazeteDetailTextViewPageCount = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailTextViewPageCount == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_view;
      View eGazeteDetailView = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailView == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_viewPager_pageList;
      ViewPager2 eGazeteDetailViewPagerPageList = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailViewPagerPageList == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast to ConstraintLayout only after
      // the lookups.
      return new FragmentEGazeteDetailBinding((ConstraintLayout) rootView,
          eGazeteDetailConstraintLayoutHeader, eGazeteDetailConstraintLayoutLoading,
          eGazeteDetailConstraintLayoutThumbLayout, eGazeteDetailImageViewPageCountImage,
          eGazeteDetailRecyclerViewThumbPageList, eGazeteDetailTextViewBackText,
          eGazeteDetailTextViewPageCount, eGazeteDetailView, eGazeteDetailViewPagerPageList,
          homeProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view by its layout id; in the example above it ends in
    // id/eGazeteDetail_constraintLayout_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
