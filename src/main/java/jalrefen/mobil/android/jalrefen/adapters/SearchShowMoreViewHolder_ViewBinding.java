/*
 * Binds the root and title views of a show-more row into SearchShowMoreViewHolder. It routes taps
 * on the root to onClickRoot through ButterKnife's debouncing click listener. unbind may run only
 * once; it nulls the holder's fields and detaches that click listener.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchShowMoreViewHolder_ViewBinding implements Unbinder {
    private SearchShowMoreViewHolder target;

    private View rootClickView;

    public SearchShowMoreViewHolder_ViewBinding(final SearchShowMoreViewHolder target, View source) {
        this.target = target;

        View view;
        // The root is looked up once and kept in rootClickView. The same view then serves as the
        // field, the click source and the view unbind later detaches.
        target.rootView = Utils.castView(view = Utils.findRequiredView(source, R.id.search_show_more_root, "field 'rootView' and method 'onClickRoot'"), R.id.search_show_more_root, "field 'rootView'", LinearLayout.class);
        rootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRoot(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.search_show_more_title, "field 'title'", JalrefenTextView.class);
    }

    @Override
    public void unbind() {
        SearchShowMoreViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.title = null;

        // Clearing the listener drops the anonymous listener, and with it the listener's hold on
        // the target holder.
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
