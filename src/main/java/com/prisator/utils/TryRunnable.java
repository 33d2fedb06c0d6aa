/*
 * Runs tryRun and swallows any Exception, printing its stack trace only in developer mode; Errors
 * still propagate.
 */
package com.prisator.utils;

import com.prisator.CoreApp;

public abstract class TryRunnable implements Runnable {

    @Override
    public void run() {
        try {
            tryRun();
        }
        catch (Exception e) {
            if (CoreApp.isDevEnabled()) {
                e.printStackTrace();
            }
        }
    }

    public abstract void tryRun();

}
