/*
 * States of the video player, from STOPPED through initialization, preparing, buffering and
 * playing to PAUSED and COMPLETED. Each predicate matches exactly one constant by identity, and
 * declaration order fixes each constant's ordinal.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums;

public enum PlayerState {
    STOPPED,
    INITIALIZED,
    PREPARING,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETED;

    public boolean isStopped(){
        return this == STOPPED;
    }

    public boolean isInitialized(){
        return this == INITIALIZED;
    }

    public boolean isPreparing(){
        return this == PREPARING;
    }

    public boolean isBuffering(){
        return this == BUFFERING;
    }

    public boolean isPlaying(){
        return this == PLAYING;
    }

    public boolean isPaused(){
        return this == PAUSED;
    }

    public boolean isCompleted(){
        return this == COMPLETED;
    }
}
