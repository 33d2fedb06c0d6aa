/*
 * Serializes json on a worker thread. On completion, it passes the string and the timestamp to
 * a(...) on the state publisher of each session in c.c().b() whose ID is in adSessionIds, then
 * notifies the listener.
 */
package com.iab.omid.library.dailymotion3.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.dailymotion3.adsession.a_2;
import com.iab.omid.library.dailymotion3.internal.c;

public class SessionStartTask extends AdSessionJsonTask
{

    public SessionStartTask(final JsonAccessor dataSource, final HashSet<String> adSessionIds, final JSONObject json, final long timestamp) {
        super(dataSource, adSessionIds, json, timestamp);
    }

    private void publishState(final String state) {
        c instance = c.c();
        // With no instance, nothing is published, but the listener is still notified afterwards.
        if (null != instance) {
            for (a_2 adSession : instance.b()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().a(state, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(final Object... params) {
        return json.toString();
    }

    @Override
    protected void onPostExecute(final String s) {
        publishState(s);
        // Notifying last means the queue starts the next task only after this state has been
        // published.
        super.onPostExecute(s);
    }

}
