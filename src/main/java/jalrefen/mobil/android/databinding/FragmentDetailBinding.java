/*
 * Wraps the detail layout's view tree in one object holding typed, non-null references to its top
 * menu, back and share controls, view pager, page indicator and share shadow. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves every child by id in a fixed
 * order and then either constructs the binding or throws, naming the first id it could not find.
 * The references are final, so a binding stays tied to the single view tree it was made from.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import jalrefen.mobil.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The constructor is private, so every instance comes from bind and every field has already passed
 * bind's null checks.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Same object as detailFragmentConstraintLayoutRootLayout, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the inflated root itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout detailFragmentConstraintLayoutRootLayout;

  @NonNull
  public final ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView detailFragmentImageViewBackImage;

  @NonNull
  public final ImageView detailFragmentImageViewShareImage;

  @NonNull
  public final LinearLayout detailFragmentLinearLayoutBackLayout;

  @NonNull
  public final LinearLayout detailFragmentLinearLayoutShareLayout;

  /**
   * bind assigns whatever view carries this id, so a layout that puts a different class there
   * fails with ClassCastException during bind rather than with the missing-view error.
   */
  @NonNull
  public final ScrollingPagerIndicator detailFragmentTabLayoutIndicator;

  @NonNull
  public final LinearLayout detailFragmentTabLayoutLayout;

  @NonNull
  public final TextView detailFragmentTextViewBack;

  @NonNull
  public final TextView detailFragmentTextViewShare;

  @NonNull
  public final ViewPager2 detailFragmentViewPager;

  @NonNull
  public final View detailFragmentViewShareShadow;

  /**
   * Only stores references; all lookup and validation happen in bind before this runs.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutRootLayout,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout,
      @NonNull ImageView detailFragmentImageViewBackImage,
      @NonNull ImageView detailFragmentImageViewShareImage,
      @NonNull LinearLayout detailFragmentLinearLayoutBackLayout,
      @NonNull LinearLayout detailFragmentLinearLayoutShareLayout,
      @NonNull ScrollingPagerIndicator detailFragmentTabLayoutIndicator,
      @NonNull LinearLayout detailFragmentTabLayoutLayout,
      @NonNull TextView detailFragmentTextViewBack, @NonNull TextView detailFragmentTextViewShare,
      @NonNull ViewPager2 detailFragmentViewPager, @NonNull View detailFragmentViewShareShadow) {
    this.rootView = rootView;
    this.detailFragmentConstraintLayoutRootLayout = detailFragmentConstraintLayoutRootLayout;
    this.detailFragmentConstraintLayoutTopMenuLayout = detailFragmentConstraintLayoutTopMenuLayout;
    this.detailFragmentImageViewBackImage = detailFragmentImageViewBackImage;
    this.detailFragmentImageViewShareImage = detailFragmentImageViewShareImage;
    this.detailFragmentLinearLayoutBackLayout = detailFragmentLinearLayoutBackLayout;
    this.detailFragmentLinearLayoutShareLayout = detailFragmentLinearLayoutShareLayout;
    this.detailFragmentTabLayoutIndicator = detailFragmentTabLayoutIndicator;
    this.detailFragmentTabLayoutLayout = detailFragmentTabLayoutLayout;
    this.detailFragmentTextViewBack = detailFragmentTextViewBack;
    this.detailFragmentTextViewShare = detailFragmentTextViewShare;
    this.detailFragmentViewPager = detailFragmentViewPager;
    this.detailFragmentViewShareShadow = detailFragmentViewShareShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params and the root, not the parent, is returned; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with break and skips the return, so code after the
    // block runs only when id holds an id that was not found.
    missingId: {
      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout detailFragmentConstraintLayoutRootLayout = (ConstraintLayout) rootView;

      // Checks run in this order and stop at the first null, so if both the back image and the
      // share image are missing, the error names detailFragment_imageView_backImage.
      id = R.id.detailFragment_constraintLayout_topMenuLayout;
      ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_imageView_backImage;
      ImageView detailFragmentImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.detailFragment_imageView_shareImage;
      ImageView detailFragmentImageViewShareImage = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentImageViewShareImage == null) {
        break missingId;
      }

      id = R.id.detailFragment_linearLayout_backLayout;
      LinearLayout detailFragmentLinearLayoutBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentLinearLayoutBackLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_linearLayout_shareLayout;
      LinearLayout detailFragmentLinearLayoutShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentLinearLayoutShareLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_tabLayout_indicator;
      ScrollingPagerIndicator detailFragmentTabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.detailFragment_tabLayout_layout;
      LinearLayout detailFragmentTabLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTabLayoutLayout == null) {
        break missingId;
      }

      id = R.id.detailFragment_textView_back;
      TextView detailFragmentTextViewBack = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTextViewBack == null) {
        break missingId;
      }

      id = R.id.detailFragment_textView_share;
      TextView detailFragmentTextViewShare = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentTextViewShare == null) {
        break missingId;
      }

      id = R.id.detailFragment_viewPager;
      ViewPager2 detailFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.detailFragment_view_shareShadow;
      View detailFragmentViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentViewShareShadow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed twice, as the root and
      // as the root-layout field.
      return new FragmentDetailBinding((ConstraintLayout) rootView,
          detailFragmentConstraintLayoutRootLayout, detailFragmentConstraintLayoutTopMenuLayout,
          detailFragmentImageViewBackImage, detailFragmentImageViewShareImage,
          detailFragmentLinearLayoutBackLayout, detailFragmentLinearLayoutShareLayout,
          detailFragmentTabLayoutIndicator, detailFragmentTabLayoutLayout,
          detailFragmentTextViewBack, detailFragmentTextViewShare, detailFragmentViewPager,
          detailFragmentViewShareShadow);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
