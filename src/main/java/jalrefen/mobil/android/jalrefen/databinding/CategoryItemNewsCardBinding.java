/*
 * Binds the category_item_news_card layout's LinearLayout root, its pager and its title to typed
 * final fields. The two inflate overloads create the tree and delegate to bind. bind looks up
 * news_card_pager before news_card_title and builds the instance only if both are found, so
 * neither field is ever null on a returned binding.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.JalrefenViewPager;

/**
 * Typed handles to the news card: a title above a JalrefenViewPager. Both must exist in the
 * layout, or bind throws.
 */
public final class CategoryItemNewsCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not looked up: bind casts the view it was given, so that view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenViewPager newsCardPager;

  @NonNull
  public final JalrefenTextView newsCardTitle;

  private CategoryItemNewsCardBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenViewPager newsCardPager, @NonNull JalrefenTextView newsCardTitle) {
    this.rootView = rootView;
    this.newsCardPager = newsCardPager;
    this.newsCardTitle = newsCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are set and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attaching done by hand below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemNewsCardBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup. If
    // both views are absent, only news_card_pager is reported, because it is checked first.
    missingId: {
      id = R.id.news_card_pager;
      JalrefenViewPager newsCardPager = ViewBindings.findChildViewById(rootView, id);
      if (newsCardPager == null) {
        break missingId;
      }

      id = R.id.news_card_title;
      JalrefenTextView newsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCardTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root of another type passes the
      // lookups and then throws ClassCastException here.
      return new CategoryItemNewsCardBinding((LinearLayout) rootView, newsCardPager, newsCardTitle);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
