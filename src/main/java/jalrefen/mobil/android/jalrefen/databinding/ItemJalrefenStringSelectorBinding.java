/*
 * Wraps a layout that is a single TextView with no children to look up, so bind never searches by
 * ID and never reports a missing view. inflate creates item_jalrefen_string_selector and passes it
 * straight to bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;

import java.util.Objects;

/**
 * Binds item_jalrefen_string_selector, whose root is itself the TextView. getRoot() and
 * itemJalrefenStringSelectorText return the same object.
 */
public final class ItemJalrefenStringSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemJalrefenStringSelectorText;

  private ItemJalrefenStringSelectorBinding(@NonNull TextView rootView,
      @NonNull TextView itemJalrefenStringSelectorText) {
    this.rootView = rootView;
    this.itemJalrefenStringSelectorText = itemJalrefenStringSelectorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalrefenStringSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalrefenStringSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jalrefen_string_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalrefenStringSelectorBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a TextView, or a subclass of it, throws ClassCastException here. There
    // is no missing-ID path in this class.
    TextView itemJalrefenStringSelectorText = (TextView) rootView;

    return new ItemJalrefenStringSelectorBinding((TextView) rootView,
        itemJalrefenStringSelectorText);
  }
}
