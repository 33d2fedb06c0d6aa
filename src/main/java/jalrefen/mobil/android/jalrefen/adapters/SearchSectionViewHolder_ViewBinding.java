/*
 * Binds the three views of a search section row into a SearchSectionViewHolder by resource id, and
 * clears them again. The constructor looks up each view in the given source view and fails if one
 * is missing or has the wrong type. unbind drops the holder reference and nulls the same fields.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchSectionViewHolder_ViewBinding implements Unbinder {
    private SearchSectionViewHolder target;

    public SearchSectionViewHolder_ViewBinding(SearchSectionViewHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.search_title_root, "field 'rootView'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.search_section_title, "field 'title'", JalrefenTextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.search_section_count, "field 'count'", JalrefenTextView.class);
    }

    @Override
    public void unbind() {
        SearchSectionViewHolder target = this.target;
        // unbind may run only once per binding: the first call nulls target, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.title = null;
        target.count = null;
    }
}
