/*
 * Wraps the item_taboola layout, whose LinearLayout root holds one TBLClassicUnit found by bind.
 * The inflate overloads create the tree and delegate to bind, which either returns a binding with
 * both views set or throws when the unit is absent.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taboola.android.TBLClassicUnit;

import jalrefen.mobil.component.R;

public final class ItemTaboolaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBLClassicUnit taboolaView;

  private ItemTaboolaBinding(@NonNull LinearLayout rootView, @NonNull TBLClassicUnit taboolaView) {
    this.rootView = rootView;
    this.taboolaView = taboolaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // addView attaches it afterwards when asked, and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.item_taboola, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaboolaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taboola_view;
      // The result is typed by the assignment target, so a view with this ID of another class
      // fails here with ClassCastException.
      TBLClassicUnit taboolaView = ViewBindings.findChildViewById(rootView, id);
      if (taboolaView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout raises
      // ClassCastException.
      return new ItemTaboolaBinding((LinearLayout) rootView, taboolaView);
    }
    // taboola_view is the only required child, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
