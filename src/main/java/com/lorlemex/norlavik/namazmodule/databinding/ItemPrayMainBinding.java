/*
 * Binds the item_pray_main layout: a LinearLayout root with a chevron image, a title, a subtitle
 * and a nested RecyclerView. inflate builds the view tree. bind resolves the four children by id
 * in a fixed order and stops with a NullPointerException on the first one that is absent.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemPrayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronImageview;

  @NonNull
  public final TextView prayMainSubtitle;

  @NonNull
  public final TextView prayMainTitle;

  /**
   * Typed as RecyclerView, so the view under pray_recyclerview must be a RecyclerView or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView prayRecyclerview;

  private ItemPrayMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevronImageview, @NonNull TextView prayMainSubtitle, @NonNull TextView prayMainTitle, @NonNull RecyclerView prayRecyclerview) {
    this.rootView = rootView;
    this.chevronImageview = chevronImageview;
    this.prayMainSubtitle = prayMainSubtitle;
    this.prayMainTitle = prayMainTitle;
    this.prayRecyclerview = prayRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching is a separate step, so the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.item_pray_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevron_imageview;
      // findChildViewById is generic, so the type check happens at this assignment. A view of the
      // wrong class under this id throws ClassCastException rather than reaching the null check.
      ImageView chevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageview == null) {
        break missingId;
      }

      id = R.id.pray_main_subtitle;
      TextView prayMainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prayMainSubtitle == null) {
        break missingId;
      }

      id = R.id.pray_main_title;
      TextView prayMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (prayMainTitle == null) {
        break missingId;
      }

      id = R.id.pray_recyclerview;
      RecyclerView prayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (prayRecyclerview == null) {
        break missingId;
      }

      return new ItemPrayMainBinding((LinearLayout) rootView, chevronImageview, prayMainSubtitle, prayMainTitle, prayRecyclerview);
    }
    // Resolves the failed id to its resource name for the message, for example one ending in
    // id/pray_recyclerview if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
