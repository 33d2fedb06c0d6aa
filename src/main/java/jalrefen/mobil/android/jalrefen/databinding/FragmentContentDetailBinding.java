/*
 * Binds the fragment_content_detail layout: arrow buttons, pager dots, a pager, a divider line and
 * an included header. inflate builds the tree and calls bind, which finds each child by id in a
 * fixed order. For the header, bind stores the child binding built from the header's root instead
 * of the raw view. Any missing child stops the lookups and raises an exception naming it.
 * Otherwise the private constructor stores all references once, and they never change.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.CustomViewPager;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.pagerdots.JalrefenPagerDots;

public final class FragmentContentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedAspectRatioRelativeLayout contentDetailArrows;

  @NonNull
  public final JalrefenPagerDots contentDetailDots;

  @NonNull
  public final ImageView contentDetailNext;

  @NonNull
  public final CustomViewPager contentDetailPager;

  @NonNull
  public final ImageView contentDetailPrev;

  @NonNull
  public final View headerBottomLine;

  /**
   * Holds a binding for the included header rather than its View. The header's own children are
   * reached through this object.
   */
  @NonNull
  public final HeaderContentDetailBinding headerDetail;

  /**
   * Private, so instances come only from bind, after every argument is checked for null and the
   * header binding is built.
   */
  private FragmentContentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedAspectRatioRelativeLayout contentDetailArrows,
      @NonNull JalrefenPagerDots contentDetailDots, @NonNull ImageView contentDetailNext,
      @NonNull CustomViewPager contentDetailPager, @NonNull ImageView contentDetailPrev,
      @NonNull View headerBottomLine, @NonNull HeaderContentDetailBinding headerDetail) {
    this.rootView = rootView;
    this.contentDetailArrows = contentDetailArrows;
    this.contentDetailDots = contentDetailDots;
    this.contentDetailNext = contentDetailNext;
    this.contentDetailPager = contentDetailPager;
    this.contentDetailPrev = contentDetailPrev;
    this.headerBottomLine = headerBottomLine;
    this.headerDetail = headerDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the root it was given.
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
    // Inflating with false and attaching here lets parent shape the root's layout params while
    // bind still gets the inflated root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it names the view that was not found.
      id = R.id.content_detail_arrows;
      FixedAspectRatioRelativeLayout contentDetailArrows = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailArrows == null) {
        break missingId;
      }

      id = R.id.content_detail_dots;
      JalrefenPagerDots contentDetailDots = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailDots == null) {
        break missingId;
      }

      id = R.id.content_detail_next;
      ImageView contentDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailNext == null) {
        break missingId;
      }

      id = R.id.content_detail_pager;
      CustomViewPager contentDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailPager == null) {
        break missingId;
      }

      id = R.id.content_detail_prev;
      ImageView contentDetailPrev = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailPrev == null) {
        break missingId;
      }

      id = R.id.header_bottom_line;
      View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomLine == null) {
        break missingId;
      }

      id = R.id.header_detail;
      // Looked up as a plain View because it is only handed to HeaderContentDetailBinding.bind
      // below. A null here is reported as header_detail.
      View headerDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerDetail == null) {
        break missingId;
      }
      // Called only after the null check, so the header's bind never receives null. If that call
      // throws, the exception passes through unchanged, because nothing here catches it.
      HeaderContentDetailBinding binding_headerDetail = HeaderContentDetailBinding.bind(headerDetail);

      // Reached only when all seven lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentContentDetailBinding((RelativeLayout) rootView, contentDetailArrows,
          contentDetailDots, contentDetailNext, contentDetailPager, contentDetailPrev,
          headerBottomLine, binding_headerDetail);
    }
    // Example: with header_bottom_line missing, five lookups succeed, the break fires with id
    // equal to R.id.header_bottom_line, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
