/*
 * Binds the fragment_all_authors layout: a RelativeLayout root holding a close text view, a
 * RecyclerView and an EditText. The two inflate methods inflate the layout and hand the root to
 * bind, which looks up the three children by ID and throws on the first one missing.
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
 * Only bind can build an instance, so each public field is non-null for the life of the object.
 */
public final class FragmentAllAuthorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView allAuthorsClose;

  @NonNull
  public final RecyclerView allAuthorsRecycler;

  @NonNull
  public final EditText allAuthorsSearch;

  private FragmentAllAuthorsBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView allAuthorsClose, @NonNull RecyclerView allAuthorsRecycler,
      @NonNull EditText allAuthorsSearch) {
    this.rootView = rootView;
    this.allAuthorsClose = allAuthorsClose;
    this.allAuthorsRecycler = allAuthorsRecycler;
    this.allAuthorsSearch = allAuthorsSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static FragmentAllAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView rather than through the inflater, so passing attachToParent
   * as true with a null parent fails on that call.
   */
  @NonNull
  public static FragmentAllAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentAllAuthorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_authors_close;
      JalrefenTextView allAuthorsClose = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorsClose == null) {
        break missingId;
      }

      id = R.id.all_authors_recycler;
      RecyclerView allAuthorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorsRecycler == null) {
        break missingId;
      }

      id = R.id.all_authors_search;
      EditText allAuthorsSearch = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorsSearch == null) {
        break missingId;
      }

      return new FragmentAllAuthorsBinding((RelativeLayout) rootView, allAuthorsClose,
          allAuthorsRecycler, allAuthorsSearch);
    }
    // Example: if all_authors_close and all_authors_recycler are found but all_authors_search is
    // absent, id is R.id.all_authors_search here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
