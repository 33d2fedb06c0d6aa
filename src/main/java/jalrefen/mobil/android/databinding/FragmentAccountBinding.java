/*
 * Holds typed references to the child views of the fragment_account layout, so callers do not look
 * them up by id again. A caller inflates the layout with either inflate method, both of which end
 * in bind, or passes an already inflated root to bind directly. bind looks up eight child views by
 * id, in a fixed order, and throws a NullPointerException naming the first one it cannot find. A
 * returned binding therefore has every field set.
 */
package jalrefen.mobil.android.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TabLayout accountTabs;

  public final ConstraintLayout ll;

  public final ImageView loginImageViewBackImage;

  public final ImageView loginImageViewCloseImage;

  public final TextView loginTitle;

  public final View loginView;

  public final View loginViewShadow;

  public final ViewPager viewPager;

  private FragmentAccountBinding(ConstraintLayout rootView, TabLayout accountTabs,
      ConstraintLayout ll, ImageView loginImageViewBackImage, ImageView loginImageViewCloseImage,
      TextView loginTitle, View loginView, View loginViewShadow, ViewPager viewPager) {
    this.rootView = rootView;
    this.accountTabs = accountTabs;
    this.ll = ll;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginImageViewCloseImage = loginImageViewCloseImage;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. A parent, when given, only supplies layout params,
    // and attaching is done by addView below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view in the order checked here. For example, if accountTabs is found but ll is not,
    // the error names ll and the later six views are never looked up.
    missingId: {
      id = R.id.accountTabs;
      TabLayout accountTabs = ViewBindings.findChildViewById(rootView, id);
      if (accountTabs == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_imageView_closeImage;
      ImageView loginImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAccountBinding((ConstraintLayout) rootView, accountTabs, ll,
          loginImageViewBackImage, loginImageViewCloseImage, loginTitle, loginView,
          loginViewShadow, viewPager);
    }
    // The numeric id is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
