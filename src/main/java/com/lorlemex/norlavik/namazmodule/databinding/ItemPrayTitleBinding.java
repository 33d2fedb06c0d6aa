/*
 * Binds the item_pray_title layout, a LinearLayout root with one title TextView. bind either
 * returns an instance holding that TextView or throws a NullPointerException naming pray_title
 * when it is absent.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemPrayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prayTitle;

  private ItemPrayTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView prayTitle) {
    this.rootView = rootView;
    this.prayTitle = prayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pray_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // PrayItemFragmentBinding looks up the same pray_title id. The search covers only this
      // root's descendants, so each binding finds its own view.
      id = R.id.pray_title;
      TextView prayTitle = ViewBindings.findChildViewById(rootView, id);
      if (prayTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this throws ClassCastException.
      return new ItemPrayTitleBinding((LinearLayout) rootView, prayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
