/*
 * Binds the item_redirect_common layout, a RelativeLayout holding an AppCompatImageView, to typed
 * fields. inflate builds the tree and calls bind, which finds the image by id and exposes the root
 * both through getRoot and as redirectCommonRoot.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemRedirectCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView redirectCommonImg;

  /**
   * Same instance as the private root, exposed as a public named field.
   */
  @NonNull
  public final RelativeLayout redirectCommonRoot;

  private ItemRedirectCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView redirectCommonImg,
      @NonNull RelativeLayout redirectCommonRoot) {
    this.rootView = rootView;
    this.redirectCommonImg = redirectCommonImg;
    this.redirectCommonRoot = redirectCommonRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedirectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedirectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redirect_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedirectCommonBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      id = R.id.redirect_common_img;
      AppCompatImageView redirectCommonImg = ViewBindings.findChildViewById(rootView, id);
      if (redirectCommonImg == null) {
        break missingId;
      }

      // No lookup is needed for the root itself, so id is left at redirect_common_img; a root of
      // another type throws ClassCastException here.
      RelativeLayout redirectCommonRoot = (RelativeLayout) rootView;

      return new ItemRedirectCommonBinding((RelativeLayout) rootView, redirectCommonImg,
          redirectCommonRoot);
    }
    // Only redirect_common_img can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
