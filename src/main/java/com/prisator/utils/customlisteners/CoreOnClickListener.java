package com.prisator.utils.customlisteners;

import android.view.View;

/**
 * A click listener that sets itself on the views it is given.
 */
public abstract class CoreOnClickListener implements View.OnClickListener {

    public void bindViews(View... views) {
        for (View view : views) {
            if (view != null) view.setOnClickListener(this);
        }
    }
}
