// Stand-in for Google Play services base (com.google.android.gms:play-services-base): a result that is handed to
// its callback on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    /** The result is at hand at once, so the wait limit never runs out. */
    public void setResultCallback(ResultCallback<? super R> callback, long maxTime, TimeUnit unit) {
        setResultCallback(callback);
    }
}
