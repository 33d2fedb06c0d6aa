/*
 * Gives callers typed access to the views of the fragment_category layout, so they need no
 * findViewById calls or casts. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind can also wrap a tree that already exists. bind looks up every
 * required child by id in a fixed order. Only when all sixteen are found does it pass them, with
 * the root, to the private constructor, so every public field of a returned binding is non-null. A
 * binding keeps no other state, and its references never change after construction.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type comes from the cast in bind, so a layout whose root is
   * not a RelativeLayout fails there with a ClassCastException, after every child lookup has
   * already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryAllCategoriesIv;

  @NonNull
  public final RecyclerView categoryHorizontalItemRecycler;

  @NonNull
  public final JalrefenLoadingView categoryLoading;

  @NonNull
  public final SwipeRefreshLayout categorySwipeRefresh;

  @NonNull
  public final RecyclerView categoryVerticalItemRecycler;

  @NonNull
  public final JalrefenTextView headerAllCategories;

  @NonNull
  public final RelativeLayout homeCategoryTopbar;

  @NonNull
  public final ImageView homeTabLogo;

  @NonNull
  public final JalrefenTextView newsBack;

  @NonNull
  public final RelativeLayout newsCategoriesRl;

  @NonNull
  public final RelativeLayout newsTopArea;

  @NonNull
  public final JalrefenTextView toolbarCenterTv;

  @NonNull
  public final LinearLayout toolbarNotificationLinearNotification;

  @NonNull
  public final LinearLayout toolbarNotificationLinearSearch;

  @NonNull
  public final ImageButton toolbarSearchImageButton;

  /**
   * Typed as ImageView, unlike toolbarSearchImageButton, which is an ImageButton, so only
   * ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView toolbarSettingsImageButton;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor only stores the references it is given.
   */
  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryAllCategoriesIv,
      @NonNull RecyclerView categoryHorizontalItemRecycler, @NonNull JalrefenLoadingView categoryLoading,
      @NonNull SwipeRefreshLayout categorySwipeRefresh,
      @NonNull RecyclerView categoryVerticalItemRecycler, @NonNull JalrefenTextView headerAllCategories,
      @NonNull RelativeLayout homeCategoryTopbar, @NonNull ImageView homeTabLogo,
      @NonNull JalrefenTextView newsBack, @NonNull RelativeLayout newsCategoriesRl,
      @NonNull RelativeLayout newsTopArea, @NonNull JalrefenTextView toolbarCenterTv,
      @NonNull LinearLayout toolbarNotificationLinearNotification,
      @NonNull LinearLayout toolbarNotificationLinearSearch,
      @NonNull ImageButton toolbarSearchImageButton, @NonNull ImageView toolbarSettingsImageButton) {
    this.rootView = rootView;
    this.categoryAllCategoriesIv = categoryAllCategoriesIv;
    this.categoryHorizontalItemRecycler = categoryHorizontalItemRecycler;
    this.categoryLoading = categoryLoading;
    this.categorySwipeRefresh = categorySwipeRefresh;
    this.categoryVerticalItemRecycler = categoryVerticalItemRecycler;
    this.headerAllCategories = headerAllCategories;
    this.homeCategoryTopbar = homeCategoryTopbar;
    this.homeTabLogo = homeTabLogo;
    this.newsBack = newsBack;
    this.newsCategoriesRl = newsCategoriesRl;
    this.newsTopArea = newsTopArea;
    this.toolbarCenterTv = toolbarCenterTv;
    this.toolbarNotificationLinearNotification = toolbarNotificationLinearNotification;
    this.toolbarNotificationLinearSearch = toolbarNotificationLinearSearch;
    this.toolbarSearchImageButton = toolbarSearchImageButton;
    this.toolbarSettingsImageButton = toolbarSettingsImageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and LayoutInflater cannot resolve the
    // root's layout_ attributes against a parent. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below still lets parent supply the root's layout params,
    // while bind always receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so the step that finds null leaves id naming exactly
    // that view. Views after it are never looked up, so only the first missing one, in this order,
    // is reported.
    missingId: {
      id = R.id.category_all_categories_iv;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the declared type by generic inference, so a view of another type
      // throws ClassCastException instead of breaking.
      ImageView categoryAllCategoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryAllCategoriesIv == null) {
        break missingId;
      }

      id = R.id.category_horizontal_item_recycler;
      RecyclerView categoryHorizontalItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryHorizontalItemRecycler == null) {
        break missingId;
      }

      id = R.id.category_loading;
      JalrefenLoadingView categoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoading == null) {
        break missingId;
      }

      id = R.id.category_swipe_refresh;
      SwipeRefreshLayout categorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (categorySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.category_vertical_item_recycler;
      RecyclerView categoryVerticalItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryVerticalItemRecycler == null) {
        break missingId;
      }

      id = R.id.header_all_categories;
      JalrefenTextView headerAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (headerAllCategories == null) {
        break missingId;
      }

      id = R.id.home_category_topbar;
      RelativeLayout homeCategoryTopbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTopbar == null) {
        break missingId;
      }

      id = R.id.home_tab_logo;
      ImageView homeTabLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLogo == null) {
        break missingId;
      }

      id = R.id.news_back;
      // Example: if news_back is missing, the eight lookups above succeed, the break fires with id
      // equal to R.id.news_back, and the exception message ends with that view's full resource
      // name, in package:id/news_back form.
      JalrefenTextView newsBack = ViewBindings.findChildViewById(rootView, id);
      if (newsBack == null) {
        break missingId;
      }

      id = R.id.news_categories_rl;
      RelativeLayout newsCategoriesRl = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoriesRl == null) {
        break missingId;
      }

      id = R.id.news_top_area;
      RelativeLayout newsTopArea = ViewBindings.findChildViewById(rootView, id);
      if (newsTopArea == null) {
        break missingId;
      }

      id = R.id.toolbar_center_tv;
      JalrefenTextView toolbarCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTv == null) {
        break missingId;
      }

      id = R.id.toolbar_notification_linear_notification;
      LinearLayout toolbarNotificationLinearNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationLinearNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_notification_linear_search;
      LinearLayout toolbarNotificationLinearSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationLinearSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_image_button;
      ImageButton toolbarSearchImageButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar_settings_image_button;
      ImageView toolbarSettingsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingsImageButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new FragmentCategoryBinding((RelativeLayout) rootView, categoryAllCategoriesIv,
          categoryHorizontalItemRecycler, categoryLoading, categorySwipeRefresh,
          categoryVerticalItemRecycler, headerAllCategories, homeCategoryTopbar, homeTabLogo,
          newsBack, newsCategoriesRl, newsTopArea, toolbarCenterTv,
          toolbarNotificationLinearNotification, toolbarNotificationLinearSearch,
          toolbarSearchImageButton, toolbarSettingsImageButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line is reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets the exception and no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
