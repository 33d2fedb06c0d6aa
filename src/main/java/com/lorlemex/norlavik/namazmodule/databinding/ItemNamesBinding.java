/*
 * Binds the item_names layout: a LinearLayout root holding an Arabic text TextView, a description
 * TextView and a name TextView. Both inflate paths funnel into bind. bind finds each child under
 * the root by id and either returns an instance with all three set or throws a
 * NullPointerException naming the absent id.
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

public final class ItemNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabicTextview;

  @NonNull
  public final TextView descTextview;

  @NonNull
  public final TextView nameTextview;

  /**
   * Only bind calls this, after all three lookups passed.
   */
  private ItemNamesBinding(@NonNull LinearLayout rootView, @NonNull TextView arabicTextview, @NonNull TextView descTextview, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.arabicTextview = arabicTextview;
    this.descTextview = descTextview;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_names, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arabic, desc, name; when several views are absent, the earliest
      // in this order is the one reported.
      id = R.id.arabic_textview;
      TextView arabicTextview = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextview == null) {
        break missingId;
      }

      id = R.id.desc_textview;
      TextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      return new ItemNamesBinding((LinearLayout) rootView, arabicTextview, descTextview, nameTextview);
    }
    // id still holds the failed lookup, so a layout lacking desc_textview yields a message ending
    // in id/desc_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
