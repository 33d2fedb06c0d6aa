/*
 * Binds the author section layout: a ConstraintLayout root holding an arrow image, a shapeable
 * line image, main and thin title texts, a ViewPager2, a TabLayout and a nested title
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing root to bind. Both paths run bind, which looks up all seven children by id in a
 * fixed order and stops at the first absent one. The returned object keeps the found views as
 * final fields.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.component.R;

public final class AuthorRecyclerViewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorRecyclerArrow;

  @NonNull
  public final ShapeableImageView authorRecyclerLineView;

  @NonNull
  public final TextView authorRecyclerMainTitle;

  /**
   * Holds the ViewPager2 found under R.id.authorRecycler_recyclerView. A view of another type at
   * that id throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ViewPager2 authorRecyclerRecyclerView;

  @NonNull
  public final TabLayout authorRecyclerTabLayout;

  @NonNull
  public final TextView authorRecyclerThinTitle;

  @NonNull
  public final ConstraintLayout authorRecyclerTitleLayout;

  private AuthorRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorRecyclerArrow, @NonNull ShapeableImageView authorRecyclerLineView,
      @NonNull TextView authorRecyclerMainTitle, @NonNull ViewPager2 authorRecyclerRecyclerView,
      @NonNull TabLayout authorRecyclerTabLayout, @NonNull TextView authorRecyclerThinTitle,
      @NonNull ConstraintLayout authorRecyclerTitleLayout) {
    this.rootView = rootView;
    this.authorRecyclerArrow = authorRecyclerArrow;
    this.authorRecyclerLineView = authorRecyclerLineView;
    this.authorRecyclerMainTitle = authorRecyclerMainTitle;
    this.authorRecyclerRecyclerView = authorRecyclerRecyclerView;
    this.authorRecyclerTabLayout = authorRecyclerTabLayout;
    this.authorRecyclerThinTitle = authorRecyclerThinTitle;
    this.authorRecyclerTitleLayout = authorRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and the addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.author_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: arrow, line view, main title, pager, tab layout, thin title,
      // title layout. If the tab layout is absent, id stays at R.id.authorRecycler_tabLayout, the
      // thin title and title layout are never searched, and the exception names the tab layout id.
      id = R.id.authorRecycler_arrow;
      ImageView authorRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.authorRecycler_lineView;
      ShapeableImageView authorRecyclerLineView = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerLineView == null) {
        break missingId;
      }

      id = R.id.authorRecycler_mainTitle;
      TextView authorRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.authorRecycler_recyclerView;
      ViewPager2 authorRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.authorRecycler_tabLayout;
      TabLayout authorRecyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerTabLayout == null) {
        break missingId;
      }

      id = R.id.authorRecycler_thinTitle;
      TextView authorRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerThinTitle == null) {
        break missingId;
      }

      id = R.id.authorRecycler_titleLayout;
      ConstraintLayout authorRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerTitleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      return new AuthorRecyclerViewBinding((ConstraintLayout) rootView, authorRecyclerArrow,
          authorRecyclerLineView, authorRecyclerMainTitle, authorRecyclerRecyclerView,
          authorRecyclerTabLayout, authorRecyclerThinTitle, authorRecyclerTitleLayout);
    }
    // getResourceName gives a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
