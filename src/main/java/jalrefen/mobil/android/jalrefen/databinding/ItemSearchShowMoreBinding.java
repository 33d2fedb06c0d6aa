/*
 * Binds item_search_show_more, a LinearLayout row whose only looked-up child is a title text. With
 * a single required child, bind uses a plain if instead of a labeled block and throws with the
 * child's resource name when it is missing.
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

public final class ItemSearchShowMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchShowMoreRoot;
    @NonNull
    public final JalrefenTextView searchShowMoreTitle;

    private ItemSearchShowMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchShowMoreRoot,
            @NonNull JalrefenTextView searchShowMoreTitle) {
        this.rootView = rootView;
        this.searchShowMoreRoot = searchShowMoreRoot;
        this.searchShowMoreTitle = searchShowMoreTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the view is not attached and no container supplies layout
     * params.
     */
    @NonNull
    public static ItemSearchShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is separate from inflating, so attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_search_show_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchShowMoreBinding bind(@NonNull View rootView) {
        // The root cast happens before the child lookup, so a root that is not a LinearLayout
        // throws ClassCastException even when the title exists.
        LinearLayout searchShowMoreRoot = (LinearLayout) rootView;

        int id = R.id.search_show_more_title;
        JalrefenTextView searchShowMoreTitle = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
        if (searchShowMoreTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // searchShowMoreRoot and rootView are the same object, passed once for getRoot and once as
        // a public field.
        return new ItemSearchShowMoreBinding((LinearLayout) rootView, searchShowMoreRoot,
                searchShowMoreTitle);
    }
}
