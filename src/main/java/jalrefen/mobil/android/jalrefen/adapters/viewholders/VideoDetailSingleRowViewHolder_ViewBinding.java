/*
 * Connects a VideoDetailSingleRowViewHolder to its row layout. The constructor finds the root,
 * thumbnail, duration and title views, assigns them to the holder, and sends clicks on the root to
 * onClickRootView with the clicked view. unbind nulls those fields, detaches the click listener
 * and may be called only once.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class VideoDetailSingleRowViewHolder_ViewBinding implements Unbinder {
    private VideoDetailSingleRowViewHolder target;

    /**
     * Holds the root view so unbind can remove the click listener placed on it.
     */
    private View view7f0a02f1;

    public VideoDetailSingleRowViewHolder_ViewBinding(final VideoDetailSingleRowViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.item_video_single_row_root, "field 'rootView' and method 'onClickRootView'");
        target.rootView = Utils.castView(view, R.id.item_video_single_row_root, "field 'rootView'", RelativeLayout.class);
        view7f0a02f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRootView(p0);
            }
        });
        // The remaining three views have no listeners, so they are only looked up and cast to
        // their field types.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.item_video_single_row_thumbnail, "field 'thumbnail'", ImageView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.item_video_single_row_duration, "field 'duration'", JalrefenTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_video_single_row_title, "field 'title'", JalrefenTextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailSingleRowViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast rather than touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.thumbnail = null;
        target.duration = null;
        target.title = null;

        view7f0a02f1.setOnClickListener(null);
        view7f0a02f1 = null;
    }
}
