/*
 * Binds the item_prayer_component layout: a LinearLayout root with a prayer icon ImageView, a
 * prayer name TextView and a prayer time TextView. Both inflate overloads end in bind. bind checks
 * the three children in icon, name, time order and throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemPrayerComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prayerIcon;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final TextView prayerTime;

  /**
   * Private; bind passes only non-null views, so the fields never hold null.
   */
  private ItemPrayerComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView prayerIcon, @NonNull TextView prayerName, @NonNull TextView prayerTime) {
    this.rootView = rootView;
    this.prayerIcon = prayerIcon;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prayer_component, parent, false);
    // Attaching with a null parent throws NullPointerException, so a true attachToParent needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prayerIcon;
      // An icon id that resolves to a view that is not an ImageView throws ClassCastException
      // here, before the null check.
      ImageView prayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (prayerIcon == null) {
        break missingId;
      }

      // These are the same ids as in ItemMounthlyCalendarChildBinding. The lookup is limited to
      // this root, so they resolve to this layout's views.
      id = R.id.prayerName;
      TextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.prayerTime;
      TextView prayerTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerTime == null) {
        break missingId;
      }

      return new ItemPrayerComponentBinding((LinearLayout) rootView, prayerIcon, prayerName, prayerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
