/*
 * Binds the category_item_ramadan layout's RelativeLayout root and three JalrefenTextView children
 * to typed fields. The inflate overloads create the tree and pass it to bind, which can also wrap
 * an existing view. bind first takes the root as ramadanRoot, then looks up the three text views
 * in order. It throws a NullPointerException naming the first id it cannot find, so returned
 * bindings have every field set.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemRamadanBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to ramadanRoot, since bind supplies the same view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ramadanRoot;

  @NonNull
  public final JalrefenTextView txtRamadanChangeCity;

  @NonNull
  public final JalrefenTextView txtRamadanCity;

  @NonNull
  public final JalrefenTextView txtRamadanTime;

  private CategoryItemRamadanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ramadanRoot, @NonNull JalrefenTextView txtRamadanChangeCity,
      @NonNull JalrefenTextView txtRamadanCity, @NonNull JalrefenTextView txtRamadanTime) {
    this.rootView = rootView;
    this.ramadanRoot = ramadanRoot;
    this.txtRamadanChangeCity = txtRamadanChangeCity;
    this.txtRamadanCity = txtRamadanCity;
    this.txtRamadanTime = txtRamadanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching happens manually below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.category_item_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemRamadanBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, control leaves this block with id set to that view's id, and the
    // error path uses it for the message.
    missingId: {
      // The cast comes first and sets no id. A root that is not a RelativeLayout throws
      // ClassCastException before any child lookup runs.
      RelativeLayout ramadanRoot = (RelativeLayout) rootView;

      // The three text lookups run in order. With txt_ramadan_city and txt_ramadan_time both
      // missing, only txt_ramadan_city is reported.
      id = R.id.txt_ramadan_change_city;
      JalrefenTextView txtRamadanChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtRamadanChangeCity == null) {
        break missingId;
      }

      id = R.id.txt_ramadan_city;
      JalrefenTextView txtRamadanCity = ViewBindings.findChildViewById(rootView, id);
      if (txtRamadanCity == null) {
        break missingId;
      }

      id = R.id.txt_ramadan_time;
      JalrefenTextView txtRamadanTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRamadanTime == null) {
        break missingId;
      }

      // The second and later arguments follow the constructor's order. The last three share
      // JalrefenTextView, so a swap would still compile.
      return new CategoryItemRamadanBinding((RelativeLayout) rootView, ramadanRoot,
          txtRamadanChangeCity, txtRamadanCity, txtRamadanTime);
    }
    // Turns the failing numeric id into its resource name so the exception shows which text view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
