// Stand-in for the IAB Open Measurement SDK's state publisher: keeps the last state (a) and update (b) published for
// an ad session, with their times.
package com.iab.omid.library.dailymotion3.publisher;

public class AdSessionStatePublisher {
    private String state;
    private long stateTime;
    private String update;
    private long updateTime;

    public void a(String state, long timestamp) {
        this.state = state;
        this.stateTime = timestamp;
    }

    public void b(String update, long timestamp) {
        this.update = update;
        this.updateTime = timestamp;
    }

    public String getState() { return state; }

    public long getStateTime() { return stateTime; }

    public String getUpdate() { return update; }

    public long getUpdateTime() { return updateTime; }
}
