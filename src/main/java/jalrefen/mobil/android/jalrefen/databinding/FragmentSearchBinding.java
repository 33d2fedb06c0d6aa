/*
 * Binds a layout with a back text view, a text input, a container, a RecyclerView and a sort text
 * view to typed fields. Either inflate overload builds the tree and hands its root to bind. bind
 * checks the five ids in declaration order and constructs the binding only when all exist. getRoot
 * returns the root, and the first missing child ends in a NullPointerException naming its id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView fragmentSearchBack;

  /**
   * Typed as the platform android.widget.EditText; the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText fragmentSearchEt;

  /**
   * Required like every other child, so the layout must contain this container even if it is
   * normally hidden; visibility does not affect the lookup.
   */
  @NonNull
  public final LinearLayout fragmentSearchNoResultView;

  @NonNull
  public final RecyclerView fragmentSearchRecycler;

  @NonNull
  public final JalrefenTextView fragmentSearchSortBtn;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView fragmentSearchBack, @NonNull EditText fragmentSearchEt,
      @NonNull LinearLayout fragmentSearchNoResultView,
      @NonNull RecyclerView fragmentSearchRecycler,
      @NonNull JalrefenTextView fragmentSearchSortBtn) {
    this.rootView = rootView;
    this.fragmentSearchBack = fragmentSearchBack;
    this.fragmentSearchEt = fragmentSearchEt;
    this.fragmentSearchNoResultView = fragmentSearchNoResultView;
    this.fragmentSearchRecycler = fragmentSearchRecycler;
    this.fragmentSearchSortBtn = fragmentSearchSortBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout attributes, while bind
    // still receives this layout's root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // First missing id wins: if both fragment_search_et and fragment_search_recycler are absent,
      // only fragment_search_et is reported.
      id = R.id.fragment_search_back;
      JalrefenTextView fragmentSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBack == null) {
        break missingId;
      }

      id = R.id.fragment_search_et;
      EditText fragmentSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchEt == null) {
        break missingId;
      }

      id = R.id.fragment_search_no_result_view;
      LinearLayout fragmentSearchNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchNoResultView == null) {
        break missingId;
      }

      id = R.id.fragment_search_recycler;
      RecyclerView fragmentSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_search_sort_btn;
      JalrefenTextView fragmentSearchSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchSortBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new FragmentSearchBinding((LinearLayout) rootView, fragmentSearchBack, fragmentSearchEt,
          fragmentSearchNoResultView, fragmentSearchRecycler, fragmentSearchSortBtn);
    }
    // The message carries the full resource name, e.g.
    // "jalrefen.mobil.android.jalrefen:id/fragment_search_sort_btn" when only the sort button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
