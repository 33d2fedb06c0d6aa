/*
 * Two ready-made effects that fade a view while sliding it vertically. fadeInSlideAlpha fades in
 * while rising from a small downward offset, and fadeOutSlideAlpha fades out while sinking by that
 * offset. Both build alpha and translate animations through AnimationHelpers with no target, so
 * nothing starts there, then run them together as one set. Finish work goes through one shared
 * Handler and is wrapped in TryRunnable, so exceptions in callbacks are swallowed. clearHandler
 * cancels everything still pending from either method.
 */
package com.prisator.utils.animations;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.prisator.utils.TryRunnable;

public class ReadyAnimations {

    /**
     * Created lazily by the first call that needs it, bound to that thread's looper, and shared by
     * both effects.
     */
    private static Handler handler;

    public static void fadeInSlideAlpha(final View viewToAnimate, float slideDistance, Runnable onFinishRunnable) {

        // slideDistance is a fraction of the view's height; zero or a negative value becomes 0.05,
        // a 5% slide.
        if (slideDistance <= 0f) {
            slideDistance = 0.05f;
        }

        // false lets each child keep its own interpolator.
        final AnimationSet set = new AnimationSet(false);

        viewToAnimate.setVisibility(View.VISIBLE);
        viewToAnimate.clearAnimation();

        //Alpha
        AlphaAnimation alphaAnim = AnimationHelpers.alphaAnimation(
                0.0f,
                1.0f,
                0,
                500,
                false,
                null,
                null);

        set.addAnimation(alphaAnim);

        //Slide to default position
        TranslateAnimation slideAnim = AnimationHelpers.translateAlignedToSelf(
                0f,
                0f,
                slideDistance,
                0f,
                0,
                500,
                false,
                null,
                null
        );

        set.addAnimation(slideAnim);

        viewToAnimate.startAnimation(set);

        if (onFinishRunnable == null) {
            return;
        }

        if (handler == null) {
            handler = new Handler();
        }

        // The set's duration is that of its longest child, 500 ms, so the callback runs at 450 ms,
        // slightly before the animation ends.
        handler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                onFinishRunnable.run();
            }
        }, (long) (set.getDuration() * 0.9f));
    }




    public static void fadeOutSlideAlpha(final View viewToAnimate, float slideDistance,  final boolean isGoneOnFinish, Runnable onFinishRunnable) {

        // Views that are not VISIBLE skip the effect entirely, including the callback and the
        // change to GONE.
        if (viewToAnimate.getVisibility() != View.VISIBLE) {
            return;
        }

        viewToAnimate.clearAnimation();

        if (slideDistance <= 0f) {
            slideDistance = 0.05f;
        }

        final AnimationSet set = new AnimationSet(false);

        //Alpha
        AlphaAnimation alphaAnim = AnimationHelpers.alphaAnimation(
                1.0f,
                0.0f,
                0,
                500,
                false,
                null,
                null);

        set.addAnimation(alphaAnim);

        //Slide away from default position
        TranslateAnimation slideAnim = AnimationHelpers.translateAlignedToSelf(
                0f,
                0f,
                0f,
                slideDistance,
                0,
                500,
                false,
                null,
                null
        );

        set.addAnimation(slideAnim);

        viewToAnimate.startAnimation(set);

        // A delayed task is needed only if there is a callback or the view must become GONE.
        if (onFinishRunnable == null && !isGoneOnFinish) {
            return;
        }

        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                if (isGoneOnFinish) {
                    viewToAnimate.setVisibility(View.GONE);
                }

                if (onFinishRunnable != null) {
                    onFinishRunnable.run();
                }

            }
        }, (long) (set.getDuration() * 0.9f));
    }




    /**
     * Cancels every pending finish task from both effects, so those callbacks and GONE changes
     * never run.
     */
    public static void clearHandler() {
        if (handler == null) {
            return;
        }

        handler.removeCallbacksAndMessages(null);
    }
}
