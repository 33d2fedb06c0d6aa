/*
 * Binds the fragment_news_detail layout, holding its ConstraintLayout root and twelve child views:
 * back and share LinearLayouts, ImageViews and TextViews, a share shadow view, a ViewPager, a
 * TabLayout with its container, and a WebView. The inflate overloads create the layout and call
 * bind. bind finds every child by ID in a fixed order and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent ID. The binding only
 * holds references; nothing here connects the TabLayout to the ViewPager or loads the WebView.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this same object, the view bind received cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout newsDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final LinearLayout newsDetailFragmentLinearLayoutBackLayout;

  @NonNull
  public final LinearLayout newsDetailFragmentLinearLayoutShareLayout;

  @NonNull
  public final ImageView newsDetailImageViewBackImage;

  @NonNull
  public final ImageView newsDetailImageViewShareImage;

  @NonNull
  public final TextView newsDetailTextViewBack;

  @NonNull
  public final TextView newsDetailTextViewShare;

  @NonNull
  public final View newsDetailViewShareShadow;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final LinearLayout tablayoutLayout;

  /**
   * A required WebView: bind fails if the layout omits wv_hidden, just as with every other child
   * here.
   */
  @NonNull
  public final WebView wvHidden;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsDetailConstraintLayoutTopMenuLayout,
      @NonNull LinearLayout newsDetailFragmentLinearLayoutBackLayout,
      @NonNull LinearLayout newsDetailFragmentLinearLayoutShareLayout,
      @NonNull ImageView newsDetailImageViewBackImage,
      @NonNull ImageView newsDetailImageViewShareImage, @NonNull TextView newsDetailTextViewBack,
      @NonNull TextView newsDetailTextViewShare, @NonNull View newsDetailViewShareShadow,
      @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator,
      @NonNull LinearLayout tablayoutLayout, @NonNull WebView wvHidden) {
    this.rootView = rootView;
    this.newsDetailConstraintLayoutTopMenuLayout = newsDetailConstraintLayoutTopMenuLayout;
    this.newsDetailFragmentLinearLayoutBackLayout = newsDetailFragmentLinearLayoutBackLayout;
    this.newsDetailFragmentLinearLayoutShareLayout = newsDetailFragmentLinearLayoutShareLayout;
    this.newsDetailImageViewBackImage = newsDetailImageViewBackImage;
    this.newsDetailImageViewShareImage = newsDetailImageViewShareImage;
    this.newsDetailTextViewBack = newsDetailTextViewBack;
    this.newsDetailTextViewShare = newsDetailTextViewShare;
    this.newsDetailViewShareShadow = newsDetailViewShareShadow;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.tablayoutLayout = tablayoutLayout;
    this.wvHidden = wvHidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id takes the ID being sought, so breaking out of this labeled block
    // leaves the failed ID in id for the message after it.
    missingId: {
      id = R.id.newsDetail_constraintLayout_topMenuLayout;
      ConstraintLayout newsDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.newsDetailFragment_linearLayout_backLayout;
      LinearLayout newsDetailFragmentLinearLayoutBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailFragmentLinearLayoutBackLayout == null) {
        break missingId;
      }

      id = R.id.newsDetailFragment_linearLayout_shareLayout;
      LinearLayout newsDetailFragmentLinearLayoutShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailFragmentLinearLayoutShareLayout == null) {
        break missingId;
      }

      id = R.id.newsDetail_imageView_backImage;
      ImageView newsDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.newsDetail_imageView_shareImage;
      ImageView newsDetailImageViewShareImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImageViewShareImage == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_back;
      TextView newsDetailTextViewBack = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewBack == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_share;
      TextView newsDetailTextViewShare = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewShare == null) {
        break missingId;
      }

      id = R.id.newsDetail_view_shareShadow;
      View newsDetailViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailViewShareShadow == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      // This is the androidx ViewPager; the generic lookup casts at assignment, so a ViewPager2 or
      // any other class under screen_viewpager throws ClassCastException instead of the missing-ID
      // error.
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tablayout_layout;
      LinearLayout tablayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutLayout == null) {
        break missingId;
      }

      id = R.id.wv_hidden;
      WebView wvHidden = ViewBindings.findChildViewById(rootView, id);
      if (wvHidden == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView,
          newsDetailConstraintLayoutTopMenuLayout, newsDetailFragmentLinearLayoutBackLayout,
          newsDetailFragmentLinearLayoutShareLayout, newsDetailImageViewBackImage,
          newsDetailImageViewShareImage, newsDetailTextViewBack, newsDetailTextViewShare,
          newsDetailViewShareShadow, screenViewpager, tabIndicator, tablayoutLayout, wvHidden);
    }
    // Example: if the layout lacks tab_indicator but has the nine views looked up before it, id
    // equals R.id.tab_indicator here and the message ends with id/tab_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
