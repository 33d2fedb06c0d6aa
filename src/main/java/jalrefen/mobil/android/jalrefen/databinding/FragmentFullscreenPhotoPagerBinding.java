/*
 * Binds the fragment_fullscreen_photo_pager layout, built around a JalrefenViewPager, to typed
 * final fields. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * the four required children by id in order and creates the binding only if none is absent. The
 * private constructor just stores what bind found, so the fields never change afterwards.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenViewPager;

public final class FragmentFullscreenPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenViewPager fullScreenPhotoPager;

  @NonNull
  public final ImageView fullScreenPhotoPagerClose;

  /**
   * A RelativeLayout child of the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout fullScreenPhotoPagerHeader;

  @NonNull
  public final ImageView fullScreenPhotoPagerShare;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private FragmentFullscreenPhotoPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenViewPager fullScreenPhotoPager,
      @NonNull ImageView fullScreenPhotoPagerClose,
      @NonNull RelativeLayout fullScreenPhotoPagerHeader,
      @NonNull ImageView fullScreenPhotoPagerShare) {
    this.rootView = rootView;
    this.fullScreenPhotoPager = fullScreenPhotoPager;
    this.fullScreenPhotoPagerClose = fullScreenPhotoPagerClose;
    this.fullScreenPhotoPagerHeader = fullScreenPhotoPagerHeader;
    this.fullScreenPhotoPagerShare = fullScreenPhotoPagerShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation. A non-null parent still supplies layout
    // params, but attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fullscreen_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPhotoPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.full_screen_photo_pager;
      // The found view must be a JalrefenViewPager; a plain ViewPager under this id throws
      // ClassCastException here instead of the missing-view error.
      JalrefenViewPager fullScreenPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPhotoPager == null) {
        break missingId;
      }

      id = R.id.full_screen_photo_pager_close;
      ImageView fullScreenPhotoPagerClose = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPhotoPagerClose == null) {
        break missingId;
      }

      id = R.id.full_screen_photo_pager_header;
      RelativeLayout fullScreenPhotoPagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPhotoPagerHeader == null) {
        break missingId;
      }

      id = R.id.full_screen_photo_pager_share;
      ImageView fullScreenPhotoPagerShare = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPhotoPagerShare == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; another root class throws ClassCastException after
      // all four lookups succeeded.
      return new FragmentFullscreenPhotoPagerBinding((RelativeLayout) rootView, fullScreenPhotoPager,
          fullScreenPhotoPagerClose, fullScreenPhotoPagerHeader, fullScreenPhotoPagerShare);
    }
    // This is reached only by break, so id names the failing lookup. A layout missing
    // full_screen_photo_pager_share stops here after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
