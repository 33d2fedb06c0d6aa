/*
 * Binds the string selector layout: header, save and cancel text views and a RecyclerView picker.
 * The inflate methods feed bind, which finds the four ids in order (cancel, header, picker, save)
 * and throws a NullPointerException naming the first absent one. Otherwise it builds an instance
 * whose fields are all non-null and whose root is cast to RelativeLayout.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentStringSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView stringSelectorCancel;

  @NonNull
  public final JalrefenTextView stringSelectorHeader;

  /**
   * Bound without adapter or layout manager. Whatever code shows the picker must set both before
   * any strings appear.
   */
  @NonNull
  public final RecyclerView stringSelectorPicker;

  @NonNull
  public final JalrefenTextView stringSelectorSave;

  private FragmentStringSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView stringSelectorCancel,
      @NonNull JalrefenTextView stringSelectorHeader,
      @NonNull RecyclerView stringSelectorPicker,
      @NonNull JalrefenTextView stringSelectorSave) {
    this.rootView = rootView;
    this.stringSelectorCancel = stringSelectorCancel;
    this.stringSelectorHeader = stringSelectorHeader;
    this.stringSelectorPicker = stringSelectorPicker;
    this.stringSelectorSave = stringSelectorSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStringSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStringSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_string_selector, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The view is attached before bind checks the ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if string_selector_picker is missing, id equals R.id.string_selector_picker at the
   * break. The message carries that name even if save is missing too.
   */
  @NonNull
  public static FragmentStringSelectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.string_selector_cancel;
      JalrefenTextView stringSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (stringSelectorCancel == null) {
        break missingId;
      }

      id = R.id.string_selector_header;
      JalrefenTextView stringSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (stringSelectorHeader == null) {
        break missingId;
      }

      id = R.id.string_selector_picker;
      RecyclerView stringSelectorPicker = ViewBindings.findChildViewById(rootView, id);
      if (stringSelectorPicker == null) {
        break missingId;
      }

      id = R.id.string_selector_save;
      JalrefenTextView stringSelectorSave = ViewBindings.findChildViewById(rootView, id);
      if (stringSelectorSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentStringSelectorBinding((RelativeLayout) rootView, stringSelectorCancel,
          stringSelectorHeader, stringSelectorPicker, stringSelectorSave);
    }
    // getResourceName turns the id that failed into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
