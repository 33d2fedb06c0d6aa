/*
 * Wires a VideoDetailAutoplayViewHolder to the views inside its item layout. The constructor looks
 * up the title text view and the autoplay switch and stores them in the holder's fields. It also
 * sends switch clicks to the holder's onClickYourFunction through a debouncing listener. unbind
 * reverses this and may run only once per binding.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class VideoDetailAutoplayViewHolder_ViewBinding implements Unbinder {
    private VideoDetailAutoplayViewHolder target;

    /**
     * Keeps the switch view so unbind can later remove the click listener installed on it.
     */
    private View view7f0a02ee;

    public VideoDetailAutoplayViewHolder_ViewBinding(final VideoDetailAutoplayViewHolder target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.item_video_autoplay_title, "field 'title'", JalrefenTextView.class);
        view = Utils.findRequiredView(source, R.id.item_video_autoplay_switch, "field 'switchCompat' and method 'onClickYourFunction'");
        target.switchCompat = Utils.castView(view, R.id.item_video_autoplay_switch, "field 'switchCompat'", SwitchCompat.class);
        view7f0a02ee = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid double tap reaches onClickYourFunction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickYourFunction();
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailAutoplayViewHolder target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.switchCompat = null;

        view7f0a02ee.setOnClickListener(null);
        view7f0a02ee = null;
    }
}
