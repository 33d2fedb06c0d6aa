/*
 * Binds the fragment_authors layout: a RelativeLayout root holding a loading view, a LinearLayout
 * found under authors_no_connection, and a RecyclerView. Both inflate methods end in bind, which
 * resolves the three IDs in order and throws on the first one missing.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

/**
 * All references are final and set once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class FragmentAuthorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenLoadingView authorsLoading;

  @NonNull
  public final LinearLayout authorsNoConnection;

  @NonNull
  public final RecyclerView authorsRecycler;

  private FragmentAuthorsBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenLoadingView authorsLoading, @NonNull LinearLayout authorsNoConnection,
      @NonNull RecyclerView authorsRecycler) {
    this.rootView = rootView;
    this.authorsLoading = authorsLoading;
    this.authorsNoConnection = authorsNoConnection;
    this.authorsRecycler = authorsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, because the parent is null and attachToParent is false.
   */
  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a RelativeLayout fails the cast in the return, even when all three
   * children exist.
   */
  @NonNull
  public static FragmentAuthorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authors_loading;
      JalrefenLoadingView authorsLoading = ViewBindings.findChildViewById(rootView, id);
      if (authorsLoading == null) {
        break missingId;
      }

      id = R.id.authors_no_connection;
      LinearLayout authorsNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (authorsNoConnection == null) {
        break missingId;
      }

      id = R.id.authors_recycler;
      RecyclerView authorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (authorsRecycler == null) {
        break missingId;
      }

      return new FragmentAuthorsBinding((RelativeLayout) rootView, authorsLoading,
          authorsNoConnection, authorsRecycler);
    }
    // Example: if only authors_recycler is absent, the first two checks pass, id is
    // R.id.authors_recycler, and the message ends with id/authors_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
