/*
 * Binds category_item_economy, a LinearLayout root with twelve text views in three numbered groups
 * of four, to a typed object. inflate produces the root and delegates to bind, which resolves eco
 * 1 to 4, then percentage 1 to 4, then price 1 to 4, and builds the instance only when all twelve
 * exist. Any absent child stops binding at that point with a NullPointerException naming it, and
 * the root must be a LinearLayout for the final cast to succeed.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemEconomyBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and the children through the public final fields
   * that follow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView txtEco1;

  @NonNull
  public final JalrefenTextView txtEco2;

  @NonNull
  public final JalrefenTextView txtEco3;

  @NonNull
  public final JalrefenTextView txtEco4;

  @NonNull
  public final JalrefenTextView txtPercentage1;

  @NonNull
  public final JalrefenTextView txtPercentage2;

  @NonNull
  public final JalrefenTextView txtPercentage3;

  @NonNull
  public final JalrefenTextView txtPercentage4;

  @NonNull
  public final JalrefenTextView txtPrice1;

  @NonNull
  public final JalrefenTextView txtPrice2;

  @NonNull
  public final JalrefenTextView txtPrice3;

  @NonNull
  public final JalrefenTextView txtPrice4;

  /**
   * Parameters follow field declaration order, and all twelve children share the JalrefenTextView
   * type, so two swapped arguments would still compile and silently bind the wrong views.
   */
  private CategoryItemEconomyBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView txtEco1, @NonNull JalrefenTextView txtEco2,
      @NonNull JalrefenTextView txtEco3, @NonNull JalrefenTextView txtEco4,
      @NonNull JalrefenTextView txtPercentage1, @NonNull JalrefenTextView txtPercentage2,
      @NonNull JalrefenTextView txtPercentage3, @NonNull JalrefenTextView txtPercentage4,
      @NonNull JalrefenTextView txtPrice1, @NonNull JalrefenTextView txtPrice2,
      @NonNull JalrefenTextView txtPrice3, @NonNull JalrefenTextView txtPrice4) {
    this.rootView = rootView;
    this.txtEco1 = txtEco1;
    this.txtEco2 = txtEco2;
    this.txtEco3 = txtEco3;
    this.txtEco4 = txtEco4;
    this.txtPercentage1 = txtPercentage1;
    this.txtPercentage2 = txtPercentage2;
    this.txtPercentage3 = txtPercentage3;
    this.txtPercentage4 = txtPercentage4;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtPrice3 = txtPrice3;
    this.txtPrice4 = txtPrice4;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no container: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; attaching is handled separately by addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.category_item_economy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemEconomyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block with id still set to the lookup that just failed, and every
    // lookup after it is skipped.
    missingId: {
      id = R.id.txt_eco_1;
      JalrefenTextView txtEco1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco1 == null) {
        break missingId;
      }

      id = R.id.txt_eco_2;
      JalrefenTextView txtEco2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco2 == null) {
        break missingId;
      }

      id = R.id.txt_eco_3;
      JalrefenTextView txtEco3 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco3 == null) {
        break missingId;
      }

      id = R.id.txt_eco_4;
      JalrefenTextView txtEco4 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco4 == null) {
        break missingId;
      }

      // Groups are searched in order, so if txt_eco_3 and txt_price_1 were both absent, only
      // txt_eco_3 would be named and the price group would never be searched.
      id = R.id.txt_percentage_1;
      JalrefenTextView txtPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage1 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_2;
      JalrefenTextView txtPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage2 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_3;
      JalrefenTextView txtPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage3 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_4;
      JalrefenTextView txtPercentage4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage4 == null) {
        break missingId;
      }

      id = R.id.txt_price_1;
      JalrefenTextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.txt_price_2;
      JalrefenTextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_price_3;
      JalrefenTextView txtPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice3 == null) {
        break missingId;
      }

      id = R.id.txt_price_4;
      JalrefenTextView txtPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's exactly; nothing but position ties each found
      // view to its field.
      return new CategoryItemEconomyBinding((LinearLayout) rootView, txtEco1, txtEco2, txtEco3,
          txtEco4, txtPercentage1, txtPercentage2, txtPercentage3, txtPercentage4, txtPrice1,
          txtPrice2, txtPrice3, txtPrice4);
    }
    // Only reached through a break, so id names the first child that could not be found; the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
