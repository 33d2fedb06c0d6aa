/*
 * Serializes and publishes JSON through b(...) on the state publisher of each session in c.c().b()
 * whose ID is in adSessionIds. It does this only when utils.c.h(json, the data source's JSON)
 * returns false. In that case the new JSON is also stored in the data source.
 */
package com.iab.omid.library.dailymotion3.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.dailymotion3.adsession.a_2;
import com.iab.omid.library.dailymotion3.internal.c;

public class SessionUpdateTask extends AdSessionJsonTask
{

    public SessionUpdateTask(final JsonAccessor dataSource, final HashSet<String> adSessionIds, final JSONObject json, final long timestamp) {
        super(dataSource, adSessionIds, json, timestamp);
    }

    private void publishUpdate(final String state) {
        c instance = c.c();
        if (null != instance) {
            for (a_2 adSession : instance.b()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().b(state, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(final Object... params) {
        if (com.iab.omid.library.dailymotion3.utils.c.h(json, dataSource.getJson())) {
            /* 数据没有实际变化，不需要计算任何内容。 */
            return null;
        }

        // Stored before returning so that the next update, which the queue starts only after this
        // one finishes, compares against this JSON.
        dataSource.setJson(json);

        return json.toString();
    }

    @Override
    protected void onPostExecute(final String s) {
        // The unchanged case returns null, which TextUtils.isEmpty treats as empty, so nothing is
        // published; super still runs so the queue advances.
        if (!TextUtils.isEmpty(s)) {
            publishUpdate(s);
        }
        super.onPostExecute(s);
    }

}
