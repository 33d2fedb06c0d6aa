/*
 * Binds the fragment_all_categories layout, a RelativeLayout root with seven required descendants:
 * a nested RelativeLayout, four text views, a RecyclerView and an EditText. inflate builds the
 * view tree and delegates to bind. bind walks the seven IDs in a fixed order and stops at the
 * first one not found, so the exception names exactly one ID even when several are missing.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Fields are assigned once in the private constructor, which bind calls only after all seven
 * lookups succeed.
 */
public final class FragmentAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView allCategoriesCheckSpelling;

  @NonNull
  public final JalrefenTextView allCategoriesClose;

  @NonNull
  public final JalrefenTextView allCategoriesNotFound;

  @NonNull
  public final RecyclerView allCategoriesRecycler;

  @NonNull
  public final EditText allCategoriesSearch;

  @NonNull
  public final JalrefenTextView allCategoriesTitle;

  /**
   * This is a descendant found by R.id.relativeLayout and is distinct from rootView, since the
   * lookup searches only the views under the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private FragmentAllCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView allCategoriesCheckSpelling,
      @NonNull JalrefenTextView allCategoriesClose,
      @NonNull JalrefenTextView allCategoriesNotFound,
      @NonNull RecyclerView allCategoriesRecycler, @NonNull EditText allCategoriesSearch,
      @NonNull JalrefenTextView allCategoriesTitle, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.allCategoriesCheckSpelling = allCategoriesCheckSpelling;
    this.allCategoriesClose = allCategoriesClose;
    this.allCategoriesNotFound = allCategoriesNotFound;
    this.allCategoriesRecycler = allCategoriesRecycler;
    this.allCategoriesSearch = allCategoriesSearch;
    this.allCategoriesTitle = allCategoriesTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached.
   */
  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added with addView when attachToParent is
   * true. That case requires parent to be non-null.
   */
  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. If rootView is not a RelativeLayout, the
   * final cast throws ClassCastException even when every child is present.
   */
  @NonNull
  public static FragmentAllCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_categories_check_spelling;
      JalrefenTextView allCategoriesCheckSpelling = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesCheckSpelling == null) {
        break missingId;
      }

      id = R.id.all_categories_close;
      JalrefenTextView allCategoriesClose = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesClose == null) {
        break missingId;
      }

      id = R.id.all_categories_not_found;
      JalrefenTextView allCategoriesNotFound = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesNotFound == null) {
        break missingId;
      }

      id = R.id.all_categories_recycler;
      RecyclerView allCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.all_categories_search;
      EditText allCategoriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesSearch == null) {
        break missingId;
      }

      id = R.id.all_categories_title;
      JalrefenTextView allCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new FragmentAllCategoriesBinding((RelativeLayout) rootView, allCategoriesCheckSpelling,
          allCategoriesClose, allCategoriesNotFound, allCategoriesRecycler, allCategoriesSearch,
          allCategoriesTitle, relativeLayout);
    }
    // Example: if both all_categories_search and relativeLayout are absent, the search check
    // breaks first, so only all_categories_search is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
