package com.prisator;

/**
 * Application states defined here.
 * - OFF : App is not on
 * - INIT : App is starting
 * - ON : App has started
 */
public enum ApplicationState {
    /**
     * Only ON counts as running; INIT and OFF both report false.
     */
    OFF, INIT, ON;
    public boolean isApplicationRunning() {
        return this == ON;
    }
}
