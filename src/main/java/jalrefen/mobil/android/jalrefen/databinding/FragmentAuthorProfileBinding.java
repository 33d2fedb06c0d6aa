/*
 * Binds the fragment_author_profile layout: a RelativeLayout root with a back text view, a loading
 * view and a RecyclerView. inflate produces the view tree and passes it to bind, which checks the
 * three IDs in order and throws, naming the first absent one.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Constructed only through bind, so all three children are known to be present when a caller
 * receives an instance.
 */
public final class FragmentAuthorProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView authorBack;

  @NonNull
  public final JalrefenLoadingView authorLoading;

  @NonNull
  public final RecyclerView authorRecycler;

  private FragmentAuthorProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView authorBack, @NonNull JalrefenLoadingView authorLoading,
      @NonNull RecyclerView authorRecycler) {
    this.rootView = rootView;
    this.authorBack = authorBack;
    this.authorLoading = authorLoading;
    this.authorRecycler = authorRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflating detached, so a true attachToParent with a null
   * parent fails there.
   */
  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast in the return to succeed.
   */
  @NonNull
  public static FragmentAuthorProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.author_back;
      JalrefenTextView authorBack = ViewBindings.findChildViewById(rootView, id);
      if (authorBack == null) {
        break missingId;
      }

      id = R.id.author_loading;
      JalrefenLoadingView authorLoading = ViewBindings.findChildViewById(rootView, id);
      if (authorLoading == null) {
        break missingId;
      }

      id = R.id.author_recycler;
      RecyclerView authorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (authorRecycler == null) {
        break missingId;
      }

      return new FragmentAuthorProfileBinding((RelativeLayout) rootView, authorBack, authorLoading,
          authorRecycler);
    }
    // Example: if author_back is present but author_loading is absent, the recycler is never
    // looked up, and the message ends with id/author_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
