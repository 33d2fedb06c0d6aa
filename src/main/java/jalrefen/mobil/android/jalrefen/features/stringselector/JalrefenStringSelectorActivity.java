/*
 * Hosts the string selector with every activity transition and the initial fragment animation
 * turned off, and animates a given view itself. animateViewVisibility shows a hidden view with a
 * fade and a short slide. closeWithAnimation plays the reverse and finishes the activity just
 * before that animation ends. animateViewVisibility does nothing for an already visible view, and
 * closeWithAnimation does nothing for a view that is not visible.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.AnimationHelpers;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.activities.BaseActivity;

public class JalrefenStringSelectorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getConfigurationsForActivity(ConfigurationsForActivity configurations) {
        super.getConfigurationsForActivity(configurations);

        // All four transition ids are set to 0, so the open and close effect comes from the view
        // animations below.
        configurations.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = 0;
        configurations.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
        configurations.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
        configurations.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = 0;
    }

    @Override
    protected CoreFragmentAnimation getInitialFragmentAnimation() {
        return CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION;
    }

    public void animateViewVisibility(final View animatedView) {
        if (animatedView.getVisibility() == View.VISIBLE) return;

        AnimationSet set = new AnimationSet(false);
        final int dur = 500;
        final int delay = 0;
        final boolean fillAfter = false;

        // The view is made visible before the animation starts, because a view animation only
        // draws while its view is visible. Starting at alpha 0 keeps it from appearing at full
        // opacity first.
        animatedView.setVisibility(View.VISIBLE);
        set.addAnimation(AnimationHelpers.alphaAnimation(0f, 1f, delay, dur, fillAfter, null, null));
        set.addAnimation(AnimationHelpers.translateAlignedToSelf(0f, 0f, 0.05f, 0f, delay, dur, fillAfter, null, null));
        animatedView.startAnimation(set);
    }

    public void closeWithAnimation(final View animatedView) {
        // Only a visible view is faded out. Its visibility is not changed here, so the view stays
        // VISIBLE while the activity finishes.
        if (animatedView.getVisibility() != View.VISIBLE) return;

        final TryRunnable closeDelayed = new TryRunnable() {
            @Override
            public void tryRun() {
                JalrefenStringSelectorActivity.this.finish();
            }
        };

        AnimationSet set = new AnimationSet(false);
        final int dur = 500;
        final int delay = 0;
        final boolean fillAfter = false;

        set.addAnimation(AnimationHelpers.alphaAnimation(1f, 0f, delay, dur, fillAfter, null, null));
        set.addAnimation(AnimationHelpers.translateAlignedToSelf(0f, 0f, 0f, 0.05f, delay, dur, fillAfter, null, null));
        animatedView.startAnimation(set);
        // finish is posted on HApp's handler at 90% of the set's duration: with both animations at
        // 500 ms the set lasts 500 ms, so finish runs after 450 ms, before the fade completes.
        HApp.getH().mHandler.postDelayed(closeDelayed, (long) (set.getDuration() * 0.9f));
    }
}
