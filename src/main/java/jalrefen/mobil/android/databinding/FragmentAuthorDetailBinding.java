/*
 * Inflates the fragment_author_detail layout and binds its ConstraintLayout root plus eleven
 * required child views into final public fields. The child views include a TabLayout, a ViewPager2
 * and several ImageView, TextView and LinearLayout children. Both inflate overloads end in bind,
 * which checks each id in turn and calls the private constructor only when all are present. The
 * root is also exposed as detailFragmentConstraintLayoutRootLayout, the same object getRoot
 * returns. A missing child stops binding with a NullPointerException that names the first absent
 * id.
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

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

public final class FragmentAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView. bind fills it from the cast root, not from an id lookup.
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

  @NonNull
  public final TabLayout detailFragmentTabLayoutIndicator;

  @NonNull
  public final LinearLayout detailFragmentTabLayoutLayout;

  @NonNull
  public final TextView detailFragmentTextViewBack;

  @NonNull
  public final TextView detailFragmentTextViewShare;

  @NonNull
  public final ViewPager2 detailFragmentViewPager;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View detailFragmentViewShareShadow;

  /**
   * Private and reached only from bind, which has already null-checked every child argument. It
   * copies references and does nothing else.
   */
  private FragmentAuthorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutRootLayout,
      @NonNull ConstraintLayout detailFragmentConstraintLayoutTopMenuLayout,
      @NonNull ImageView detailFragmentImageViewBackImage,
      @NonNull ImageView detailFragmentImageViewShareImage,
      @NonNull LinearLayout detailFragmentLinearLayoutBackLayout,
      @NonNull LinearLayout detailFragmentLinearLayoutShareLayout,
      @NonNull TabLayout detailFragmentTabLayoutIndicator,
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

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, because addView is called on
   * it directly. Inflation uses attachToRoot false, so parent only supplies layout params.
   */
  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Casts the root for the root-layout field, then looks up eleven children in the same order as
   * the fields are declared. findChildViewById searches the descendants of rootView, not rootView
   * itself.
   */
  @NonNull
  public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a ConstraintLayout fails
      // with a ClassCastException rather than with the missing-view error.
      ConstraintLayout detailFragmentConstraintLayoutRootLayout = (ConstraintLayout) rootView;

      // This shows how order decides the report. If both this view and detailFragment_viewPager
      // are absent, the break happens here and only
      // R.id.detailFragment_constraintLayout_topMenuLayout is reported.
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
      TabLayout detailFragmentTabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven lookups found a view. The first two arguments are the same
      // root object.
      return new FragmentAuthorDetailBinding((ConstraintLayout) rootView,
          detailFragmentConstraintLayoutRootLayout, detailFragmentConstraintLayoutTopMenuLayout,
          detailFragmentImageViewBackImage, detailFragmentImageViewShareImage,
          detailFragmentLinearLayoutBackLayout, detailFragmentLinearLayoutShareLayout,
          detailFragmentTabLayoutIndicator, detailFragmentTabLayoutLayout,
          detailFragmentTextViewBack, detailFragmentTextViewShare, detailFragmentViewPager,
          detailFragmentViewShareShadow);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName turns it into
    // the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
