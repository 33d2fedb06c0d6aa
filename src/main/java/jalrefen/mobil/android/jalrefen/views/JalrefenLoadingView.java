/*
 * A ProgressView that starts hidden and ties visibility to animation: show makes it visible then
 * starts it, hide stops it then removes it from layout.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rey.material.widget.ProgressView;

public class JalrefenLoadingView extends ProgressView {

    /**
     * hide runs in both constructors, so the view starts stopped and GONE.
     */
    public JalrefenLoadingView(Context context) {
        super(context);

        hide();
    }

    public JalrefenLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        hide();
    }

    public void show() {

        setVisibility(View.VISIBLE);

        start();
    }

    public void hide() {

        stop();

        setVisibility(View.GONE);
    }
}
