/*
 * Binds a layout holding a text view and a RecyclerView to typed fields. Either inflate overload
 * builds the tree and passes its root to bind, which looks up both children by id and builds the
 * binding only when both exist; otherwise it throws with the missing id's name.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentSearchAllAuthorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView fragmentSearchAllAuthorsBack;

  /**
   * Only the RecyclerView is bound; nothing here sets its adapter or layout manager, so the code
   * using this binding must do that.
   */
  @NonNull
  public final RecyclerView fragmentSearchAllAuthorsRecycler;

  private FragmentSearchAllAuthorsBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView fragmentSearchAllAuthorsBack,
      @NonNull RecyclerView fragmentSearchAllAuthorsRecycler) {
    this.rootView = rootView;
    this.fragmentSearchAllAuthorsBack = fragmentSearchAllAuthorsBack;
    this.fragmentSearchAllAuthorsRecycler = fragmentSearchAllAuthorsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; adding it is done
    // separately so bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_all_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllAuthorsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The back view is checked first, so if both children are missing the message names
      // fragment_search_all_authors_back.
      id = R.id.fragment_search_all_authors_back;
      JalrefenTextView fragmentSearchAllAuthorsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAllAuthorsBack == null) {
        break missingId;
      }

      id = R.id.fragment_search_all_authors_recycler;
      RecyclerView fragmentSearchAllAuthorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAllAuthorsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new FragmentSearchAllAuthorsBinding((LinearLayout) rootView,
          fragmentSearchAllAuthorsBack, fragmentSearchAllAuthorsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
