/*
 * Holds the JSON, timestamp and ad session IDs that a queued task works on, and passes the data
 * source up to QueuedAsyncTask.
 */
package com.iab.omid.library.dailymotion3.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * 管理JSON对象并跟踪一组AdSession ID。
 */
public abstract class AdSessionJsonTask extends QueuedAsyncTask
{

    protected final HashSet<String> adSessionIds;
    protected final JSONObject json;
    protected final long timestamp;

    public AdSessionJsonTask(final JsonAccessor dataSource, final HashSet<String> adSessionIds, final JSONObject json, final long timestamp) {
        super(dataSource);
        // Copied so that later changes to the caller's set do not change which sessions this task
        // targets.
        this.adSessionIds = new HashSet<>(adSessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }

}
