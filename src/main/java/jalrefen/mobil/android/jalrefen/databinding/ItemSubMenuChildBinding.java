/*
 * Binds item_sub_menu_child, a LinearLayout row holding a single TextView, expandedListItem.
 * inflate creates the tree, and bind looks up that one child and throws a NullPointerException
 * naming the missing resource if it is absent.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemSubMenuChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expandedListItem;

    private ItemSubMenuChildBinding(@NonNull LinearLayout rootView,
            @NonNull TextView expandedListItem) {
        this.rootView = rootView;
        this.expandedListItem = expandedListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no container supplies layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubMenuChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params. When attachToParent is true the view is added by
        // hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_sub_menu_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubMenuChildBinding bind(@NonNull View rootView) {
        int id = R.id.expandedListItem;
        TextView expandedListItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (expandedListItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Only the child is looked up. The root is cast directly here and throws
        // ClassCastException if it is not a LinearLayout.
        return new ItemSubMenuChildBinding((LinearLayout) rootView, expandedListItem);
    }
}
