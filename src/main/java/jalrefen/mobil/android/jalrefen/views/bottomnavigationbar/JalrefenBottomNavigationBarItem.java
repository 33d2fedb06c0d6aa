/*
 * Holds one tab's text view together with its passive and active icon, size and colour, and
 * switches the view between the two looks. Selecting applies the active look right away and fades
 * the view in. Deselecting fades it out and applies the passive look through a runnable posted on
 * the app handler after the same 90 ms delay. Text size follows the selection only when
 * hasTextSizeAnimation is true.
 */
package jalrefen.mobil.android.jalrefen.views.bottomnavigationbar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.prisator.utils.TryRunnable;

import jalrefen.mobil.android.jalrefen.HApp;

public class JalrefenBottomNavigationBarItem {

    /**
     * Milliseconds used for the fade, the size animation and the delay before the passive look is
     * applied.
     */
    private static final int ANIMATION_DURATION = 90;

    //Common Variables which means same structure between views
    public TextView tabItemView;
    public int passiveIconResourceId;
    public int passiveTextSize;
    public int passiveTextColor;
    public int activeIconResourceId;
    public int activeTextSize;
    public int activeTextColor;
    public String displayText;
    public int position;

    /**
     * Makes repeated setSelected calls with the same value do nothing.
     */
    private boolean isCurrentlySelected = false; // Start is not selected
    private boolean hasTextSizeAnimation = false;

    public JalrefenBottomNavigationBarItem(TextView tabItemView, int passiveIconResourceId, int passiveTextSize, int passiveTextColor,
                                           int activeIconResourceId, int activeTextSize, int activeTextColor, String displayText, int position) {
        this.tabItemView = tabItemView;
        this.passiveIconResourceId = passiveIconResourceId;
        this.passiveTextSize = passiveTextSize;
        this.passiveTextColor = passiveTextColor;
        this.activeIconResourceId = activeIconResourceId;
        this.activeTextSize = activeTextSize;
        this.activeTextColor = activeTextColor;
        this.displayText = displayText;
        this.position = position;
        isCurrentlySelected = false;
    }

    public void setSelected(boolean isSelected) {
        if (tabItemView == null)
            return;

        if (!hasTextSizeAnimation) {
            // When the size is not animated, the active size is kept in both states, because the
            // delayed passive restore changes the size only when hasTextSizeAnimation is true.
            tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
        }

        if (isSelected && !isCurrentlySelected) {
            if (hasTextSizeAnimation) {
                tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
            }
            tabItemView.setTextColor(activeTextColor);
            // A selected tab shows a dot glyph as its text, and the passive restore clears it.
            tabItemView.setText("\u25cf");
            tabItemView.setCompoundDrawablesWithIntrinsicBounds(0, activeIconResourceId, 0, 0);

            animateTextSize(passiveTextSize, activeTextSize, tabItemView);
            // Fades the view from 0.7 to full opacity.
            animateAlpha(0.7f, 1f, tabItemView, null);

            isCurrentlySelected = true;
        } else if (!isSelected && isCurrentlySelected) {
            animateTextSize(activeTextSize, passiveTextSize, tabItemView);
            ObjectAnimator.ofFloat(tabItemView, View.ALPHA, 1f, 0.7f).setDuration(ANIMATION_DURATION).start();

            // The passive look is applied only after the fade ends. If the tab is selected again
            // within the delay, isCurrentlySelected is true and the runnable leaves the active
            // look in place.
            animateAlpha(1f, 0.7f, tabItemView, new TryRunnable() {
                @Override
                public void tryRun() {
                    if (isCurrentlySelected)
                        return;
                    if (hasTextSizeAnimation) {
                        tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, passiveTextSize);
                    }
                    tabItemView.setText("");
                    tabItemView.setTextColor(passiveTextColor);
                    tabItemView.setCompoundDrawablesWithIntrinsicBounds(0, passiveIconResourceId, 0, 0);
                }
            });

            // Set before the runnable runs so the runnable can detect a re-selection.
            isCurrentlySelected = false;
        }
    }

    private void animateAlpha(float startAlpha, float endAlpha, TextView tabItemView, TryRunnable afterAnimationAction) {
        if (afterAnimationAction != null) {
            // The passive restore is timed by the delay on the handler rather than by an animator
            // listener.
            HApp.getH().mHandler.postDelayed(afterAnimationAction, ANIMATION_DURATION);
        }

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tabItemView, View.ALPHA, startAlpha, endAlpha);
        alphaAnim.setDuration(ANIMATION_DURATION).start();
    }

    private void animateTextSize(int startSize, int endSize, final TextView tabItemView) {
        if (hasTextSizeAnimation) {
            // Animates the pixel size from start to end and applies each frame's value to the
            // view.
            ValueAnimator va = ValueAnimator.ofFloat(startSize, endSize);
            va.setDuration(ANIMATION_DURATION);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float mul = (float) animation.getAnimatedValue();
                    tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mul);
                }
            });

            va.start();
        }
    }
}
