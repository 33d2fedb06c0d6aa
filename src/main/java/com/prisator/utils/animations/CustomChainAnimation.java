/*
 * Plays a list of animations one after another on a single view, looping back to the first by
 * default. startAniamtion cancels anything pending and starts index 0. runNextAnimation starts one
 * animation and posts a runner for when it should end, after its duration plus start offset. That
 * runner reports the stop for the current index and starts the next. Timing comes from the
 * Handler, not from animation callbacks, so the start and stop listeners receive list indices on
 * that schedule.
 */
package com.prisator.utils.animations;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.prisator.utils.L;

import java.util.ArrayList;

public class CustomChainAnimation {

    public interface CustomAnimationStartListener {
        void onAnimationStart(int animationIndex);
    }

    public interface CustomAnimationStopListener {
        void onAnimationStop(int animationIndex);
    }


    private ArrayList<Animation> animationList = new ArrayList<>();
    private Handler animationChainHandler;
    private Runnable animationChainRunner;

    private int currentAnimationIndex = 0;

    private boolean isRepeating = true;
    private View animatedView;
    private CustomAnimationStartListener animationStartListener = null;
    private CustomAnimationStopListener animationStopListener = null;

    public CustomChainAnimation(View viewThatAnimationWillBeApplied) {
        this.animatedView = viewThatAnimationWillBeApplied;
        // Handler() binds to the looper of the constructing thread, so the chain must be created
        // on a thread that has one, such as the main thread.
        animationChainHandler = new Handler();
        animationChainRunner = new Runnable() {
            @Override
            public void run() {
                if (animationStopListener != null) {
                    animationStopListener.onAnimationStop(currentAnimationIndex);
                }

                runNextAnimation(currentAnimationIndex + 1);
            }
        };
    }

    public void setViewThatAnimationWillBeApplied(View viewThatAnimationWillBeApplied) {
        animatedView = viewThatAnimationWillBeApplied;
    }

    public View getViewThatAnimationWillBeApplied() {
        return animatedView;
    }

    public void setRepeat(boolean repeat) {
        isRepeating = repeat;
    }

    /**
     * Does nothing when no view is set; otherwise it drops every pending callback on this handler
     * and the view's current animation.
     */
    private void stopAnimations(){
        if(animatedView == null){
            return;
        }
        animationChainHandler.removeCallbacks(animationChainRunner);
        animationChainHandler.removeCallbacksAndMessages(null);
        animatedView.clearAnimation();
        animatedView.setAnimation(null);
    }

    public void addAnimation(Animation anim) {
        animationList.add(anim);
    }

    /**
     * An out-of-range index is logged instead of thrown. Later animations shift down one index,
     * and currentAnimationIndex is not adjusted.
     */
    public void removeAnimationAt(int index) {
        try {
            animationList.remove(index);
        }
        catch (Exception e) {
            L.wtf("CustomChainAnimation - removeAnimationAt - ArrayIndexOutOfBoundException :) ...");
        }
    }

    /**
     * After this the list is empty, so later runNextAnimation calls return without starting
     * anything.
     */
    public void clearAnimations() {
        animationChainHandler.removeCallbacks(animationChainRunner);

        if (animatedView != null) {
            animatedView.clearAnimation();
            animatedView.setAnimation(null);
        }

        animationList.clear();
    }

    public void setAnimationStopListener(CustomAnimationStopListener animationStopListener) {
        this.animationStopListener = animationStopListener;
    }

    public void setAnimationStartListener(CustomAnimationStartListener animationStartListener) {
        this.animationStartListener = animationStartListener;
    }

    public void startAniamtion() {
        stopAnimations();
        runNextAnimation(0);
    }

    private void runNextAnimation(int index) {
        if (animatedView == null || animationList.size() == 0) {
            return;
        }

        if (index < 0) {
            index = 0;
        }

        // With three animations, repeating plays 0, 1, 2, 0 and so on. Without repeating, the
        // runner after index 2 reports the stop for 2, and the call for 3 ends here.
        if (index >= animationList.size()) {
            if (!isRepeating) {
                return;
            }

            index = 0;
        }

        animatedView.startAnimation(animationList.get(index));
        // The next step is due when this one ends: a 300 ms duration plus a 100 ms offset posts
        // the runner at 400 ms.
        animationChainHandler.postDelayed(animationChainRunner, (animationList.get(index).getDuration() + animationList.get(index).getStartOffset()));

        if (animationStartListener != null) {
            animationStartListener.onAnimationStart(index);
        }

        // Recorded for the runner, which reports this index to the stop listener and advances from
        // it.
        currentAnimationIndex = index;
    }

}
