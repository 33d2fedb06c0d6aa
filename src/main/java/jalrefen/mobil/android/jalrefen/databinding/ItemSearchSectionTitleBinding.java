/*
 * Binds item_search_section_title, a LinearLayout header row with a title text and a count text.
 * bind finds the count first and then the title, throwing with the missing view's resource name if
 * either is absent. The root is exposed both through getRoot and as searchTitleRoot.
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

public final class ItemSearchSectionTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JalrefenTextView searchSectionCount;
    @NonNull
    public final JalrefenTextView searchSectionTitle;
    @NonNull
    public final LinearLayout searchTitleRoot;

    private ItemSearchSectionTitleBinding(@NonNull LinearLayout rootView,
            @NonNull JalrefenTextView searchSectionCount,
            @NonNull JalrefenTextView searchSectionTitle,
            @NonNull LinearLayout searchTitleRoot) {
        this.rootView = rootView;
        this.searchSectionCount = searchSectionCount;
        this.searchSectionTitle = searchSectionTitle;
        this.searchTitleRoot = searchTitleRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created unattached. attachToParent true then adds it through parent.addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSectionTitleBinding bind(@NonNull View rootView) {
        int id;
        // If the count lookup fails, id is R.id.search_section_count and the title is never looked
        // up. If only the title is missing, id has moved on to R.id.search_section_title.
        missingId:
        {
            id = R.id.search_section_count;
            JalrefenTextView searchSectionCount = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchSectionCount == null) {
                break missingId;
            }

            id = R.id.search_section_title;
            JalrefenTextView searchSectionTitle = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchSectionTitle == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so searchTitleRoot and getRoot return
            // the same LinearLayout.
            LinearLayout searchTitleRoot = (LinearLayout) rootView;

            // Both lookups succeeded, so neither text field can be null in the result.
            return new ItemSearchSectionTitleBinding((LinearLayout) rootView, searchSectionCount,
                    searchSectionTitle, searchTitleRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
