/*
 * Builds view animations in one call and can start them. Each factory sets start offset, duration,
 * interpolator and fill. When a target view is given, it clears that view's current animation,
 * starts the new one and posts runOnFinish on the view after startOffset plus duration. A null
 * target only builds the animation, so callers can combine results with startSetAnimation or an
 * AnimationSet. realTimeResizeAnimation differs: it changes layout parameters on each frame
 * instead of transforming the drawing.
 */
package com.prisator.utils.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class AnimationHelpers {

    /**
     * Milliseconds, matching the durationMs parameters.
     */
    public static final int DURATION_DEFAULT = 500;

    /**
     * Linear-interpolated overload of the method below.
     */
    public static RotateAnimation rotateAlignedToSelf(int fromDegree, int toDegree, float pivotXValue, float pivotYValue, int startOffset, int durationMs,
                                                      boolean isFillEnabled, View animationTarget, Runnable runOnFinish){
        return rotateAlignedToSelf(fromDegree, toDegree, pivotXValue, pivotYValue, startOffset, durationMs, isFillEnabled, animationTarget, runOnFinish, false);
    }

    public static RotateAnimation rotateAlignedToSelf(int fromDegree, int toDegree, float pivotXValue, float pivotYValue, int startOffset, int durationMs,
                                                      boolean isFillEnabled, View animationTarget, Runnable runOnFinish, boolean isDecelerate){
        // Pivot values are fractions of the view's own size: 0.5, 0.5 rotates about its centre.
        RotateAnimation anim = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, pivotXValue, Animation.RELATIVE_TO_SELF, pivotYValue);
        anim.setDuration(durationMs);
        anim.setStartOffset(startOffset);

        if(isDecelerate){
            anim.setInterpolator(new DecelerateInterpolator());
        } else {
            anim.setInterpolator(new LinearInterpolator());
        }

        // Fill-after keeps the end transform once the animation stops; false leaves the Animation
        // default rather than forcing it off.
        if(isFillEnabled){
            anim.setFillAfter(true);
        }

        // runOnFinish is timed with postDelayed instead of an animation listener, so it runs after
        // startOffset + durationMs even if the animation is cleared first. A 200 ms offset and 300
        // ms duration fire it at 500 ms.
        if(animationTarget != null){
            animationTarget.clearAnimation();
            animationTarget.startAnimation(anim);

            if(runOnFinish != null){
                animationTarget.postDelayed(runOnFinish, startOffset + durationMs);
            }

        }

        return anim;

    }

    public static ScaleAnimation resizeAlignedToSelf(float fromX, float toX,
                                                     float fromY, float toY,
                                                     float pivotXValue, float pivotYValue,
                                                     int startOffset, int durationMs,
                                                     boolean isFillEnabled, View animationTarget, Runnable runOnFinish){

        // Defaults to a decelerating curve, unlike the rotate and translate overloads, which
        // default to linear.
        return resizeAlignedToSelf(fromX, toX, fromY, toY, pivotXValue, pivotYValue, startOffset, durationMs, isFillEnabled, animationTarget, runOnFinish, new DecelerateInterpolator());
    }

    public static ScaleAnimation resizeAlignedToSelf(float fromX, float toX,
                                              float fromY, float toY,
                                              float pivotXValue, float pivotYValue,
                                              int startOffset, int durationMs,
                                              boolean isFillEnabled, View animationTarget, Runnable runOnFinish, Interpolator interpolator){

        // Scale factors are relative to the view's size (1 means unchanged), and the pivot is a
        // fraction of that size.
        ScaleAnimation changeValueAnim = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, pivotXValue,
                Animation.RELATIVE_TO_SELF, pivotYValue);

        changeValueAnim.setStartOffset(startOffset);
        changeValueAnim.setDuration(durationMs);
        changeValueAnim.setInterpolator(interpolator);

        if(isFillEnabled){
            changeValueAnim.setFillAfter(true);
        }

        if(animationTarget != null){
            animationTarget.clearAnimation();
            animationTarget.startAnimation(changeValueAnim);

            if(runOnFinish != null){
                animationTarget.postDelayed(runOnFinish, durationMs + startOffset);
            }

        }

        return changeValueAnim;
    }

    /**
     * No interpolator is set, so the framework default curve applies. The offset parameter has the
     * same role as startOffset in the other methods.
     */
    public static AlphaAnimation alphaAnimation(float fromAlpha, float toAlpha, int currentAnimationStartOffset, int durationMs,
                                                boolean isFillEnabled, View animationTarget, Runnable runOnFinish) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha,toAlpha);

        alphaAnimation.setStartOffset(currentAnimationStartOffset);
        alphaAnimation.setDuration(durationMs);
        if (isFillEnabled) {
            alphaAnimation.setFillAfter(true);
        }

        if (animationTarget != null) {
            // A view that is not VISIBLE would not show the fade, so it is made visible before
            // starting.
            if(animationTarget.getVisibility() != View.VISIBLE){
                animationTarget.setVisibility(View.VISIBLE);
            }
            animationTarget.clearAnimation();
            animationTarget.startAnimation(alphaAnimation);
            if (runOnFinish != null) {
                animationTarget.postDelayed(runOnFinish, durationMs + currentAnimationStartOffset);
            }
        }

        return alphaAnimation;
    }


    public static TranslateAnimation translateAlignedToSelf(float fromX, float toX,
                                                            float fromY, float toY,
                                                            int startOffset, int durationMs,
                                                            boolean isFillEnabled, View animationTarget, Runnable runOnFinish){

        // Adds no extra finish delay.
        return translateAlignedToSelf(fromX, toX, fromY, toY, startOffset, durationMs, 0, isFillEnabled, animationTarget, runOnFinish);
    }

    public static TranslateAnimation translateAlignedToSelf(float fromX, float toX,
                                                            float fromY, float toY,
                                                            int startOffset, int durationMs, int syncForExtraDelay,
                                                            boolean isFillEnabled, View animationTarget, Runnable runOnFinish){
        return translateAlignedToSelf(fromX, toX, fromY, toY, startOffset, durationMs, syncForExtraDelay, isFillEnabled, animationTarget, runOnFinish, false);
    }

    public static TranslateAnimation translateAlignedToSelf(float fromX, float toX,
                                                            float fromY, float toY,
                                                            int startOffset, int durationMs, int syncForExtraDelay,
                                                            boolean isFillEnabled, View animationTarget, Runnable runOnFinish, boolean isDecelerate){
        // All four values are fractions of the view's own width or height: a toY of 1.0 moves it
        // down by its full height.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);

        anim.setStartOffset(startOffset);
        anim.setDuration(durationMs);

        if(isDecelerate){
            anim.setInterpolator(new DecelerateInterpolator());
        } else {
            anim.setInterpolator(new LinearInterpolator());
        }

        if(isFillEnabled){
            anim.setFillAfter(true);
        }

        if(animationTarget != null){
            animationTarget.clearAnimation();
            animationTarget.startAnimation(anim);

            if(runOnFinish != null){
                // syncForExtraDelay postpones only runOnFinish, not the animation: offset 100,
                // duration 300 and extra 50 run it at 450 ms.
                animationTarget.postDelayed(runOnFinish, startOffset + durationMs + syncForExtraDelay);
            }

        }

        return anim;
    }

    /**
     * AnimationSet(true) makes every child use the set's interpolator instead of its own. The
     * finish delay is the latest end among the children: (duration 300, offset 0) and (200, 200)
     * give 400 ms. With no animations an empty set is returned and nothing starts, and
     * finishListener needs a non-null view.
     */
    public static AnimationSet startSetAnimation(View view, Runnable finishListener, Animation... animations){
        AnimationSet animationSet = new AnimationSet(true);

        if(animations != null && animations.length > 0){
            long totalDuration = 0;
            for(Animation animation : animations){
                animationSet.addAnimation(animation);
                long currTotal = animation.getDuration() + animation.getStartOffset();
                if(totalDuration < currTotal){
                    totalDuration = currTotal;
                }
            }
            if(view != null){
                view.clearAnimation();
                view.startAnimation(animationSet);
            }

            if(finishListener != null && view != null){
                view.postDelayed(finishListener, totalDuration);
            }
        }

        return animationSet;
    }

    /**
     * wToDiff and hToDiff are target sizes in pixels, not differences. The differences are derived
     * from the view's current size, so the view should already be laid out; before layout,
     * getWidth and getHeight return 0.
     */
    public static void realTimeResizeAnimation(int wToDiff, int hToDiff, int animStartOffset,
                                               int animDuration, final View viewToBeAnimated,
                                               Interpolator animationInterpolator, Runnable finishListener){

        if(viewToBeAnimated != null){
            final int baseW = viewToBeAnimated.getWidth();
            final int baseH = viewToBeAnimated.getHeight();
            final int toWDiff = wToDiff - baseW;
            final int toHDiff = hToDiff - baseH;
            // Each frame writes an interpolated pixel size into the layout params and requests a
            // new layout: going from width 100 toward 300, an interpolatedTime of 0.5 gives 200.
            // The view must already have layout params.
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    super.applyTransformation(interpolatedTime, t);
                    viewToBeAnimated.getLayoutParams().width = (int) (baseW + (toWDiff * interpolatedTime));
                    viewToBeAnimated.getLayoutParams().height = (int) (baseH + (toHDiff * interpolatedTime));
                    viewToBeAnimated.requestLayout();
                }
            };

            a.setStartOffset(animStartOffset);

            a.setDuration(animDuration);
            // A null interpolator keeps the framework default.
            if(animationInterpolator != null){
                a.setInterpolator(animationInterpolator);
            }

            viewToBeAnimated.clearAnimation();
            viewToBeAnimated.startAnimation(a);

            if(finishListener != null){
                viewToBeAnimated.postDelayed(finishListener, animDuration + animStartOffset);
            }
        }
    }

}
