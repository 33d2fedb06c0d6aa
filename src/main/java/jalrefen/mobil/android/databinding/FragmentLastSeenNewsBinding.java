/*
 * Binds the fragment_last_seen_news layout: a LinearLayout root with an AppBarLayout, a
 * RecyclerView and a RelativeLayout. bind finds these three children by ID in that order and
 * returns a binding holding them, or throws a NullPointerException naming the first ID it could
 * not find. Both inflate overloads end in bind.
 */
package jalrefen.mobil.android.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

public final class FragmentLastSeenNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView lastSeenNewsReceycler;

  /**
   * The view under this ID must be a RelativeLayout; any other class throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  private FragmentLastSeenNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView lastSeenNewsReceycler,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.lastSeenNewsReceycler = lastSeenNewsReceycler;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, only shapes the root's layout params. Attaching is done by addView and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_last_seen_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastSeenNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order decides the reported error: with the app bar present and the list missing, id stays at
    // R.id.last_seen_news_receycler when the block is left.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.last_seen_news_receycler;
      RecyclerView lastSeenNewsReceycler = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenNewsReceycler == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot; this cast is reached only after all
      // three children were found.
      return new FragmentLastSeenNewsBinding((LinearLayout) rootView, appbarLayout,
          lastSeenNewsReceycler, writersDetailConstraintLayoutTopMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
