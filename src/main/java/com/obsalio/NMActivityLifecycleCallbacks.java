/*
 * Forwards each of the seven Application activity lifecycle callbacks, unchanged, to one
 * ActivityLifecycleHandler, so activity-level logic runs from a single listener registered on the
 * Application. Building an instance also calls the main module's DI setup with the given context.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Lifecycle callback class for Activities which uses Application level lifecycle callbacks.
 */
public final class NMActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * One handler per instance, created in the constructor and shared by every activity this
     * listener sees.
     */
    private final ActivityLifecycleHandler callbacksHandler;

    public NMActivityLifecycleCallbacks(Context context) {
        // Runs before the handler is created, so DI setup is done before any callback reaches the
        // handler.
        NMMainModule.INSTANCE.initializeDI(context);
        callbacksHandler = new ActivityLifecycleHandler();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callbacksHandler.handleActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callbacksHandler.handleActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callbacksHandler.handleActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callbacksHandler.handleActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callbacksHandler.handleActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        callbacksHandler.handleActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callbacksHandler.handleActivityDestroyed(activity);
    }
}
