/*
 * Base AsyncTask for the queue. Subclasses build a String in doInBackground, and onPostExecute
 * hands the task back to its listener so the next one can start. executeOn runs the task on an
 * executor the caller supplies instead of AsyncTask's default.
 */
package com.iab.omid.library.dailymotion3.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * 持有JSON数据源并在完成时通知TaskListener的抽象异步任务。
 */
public abstract class QueuedAsyncTask extends AsyncTask<Object, Void, String>
{

    /**
     * 一个接口，用于获取或设置JSONObject。
     */
    public interface JsonAccessor {
        public JSONObject getJson();
        public void setJson(JSONObject json);
    }

    /**
     * 任务完成时的回调接口。
     */
    public interface TaskListener {
        public void onFinished(QueuedAsyncTask task);
    }

    /**
     * 用于获取或设置JSONObject的接口引用。
     */
    protected final JsonAccessor dataSource;

    /**
     * TaskListener的引用。
     */
    private TaskListener listener;

    /**
     * 创建一个QueuedAsyncTask。
     *
     * @param dataSource 要使用的接口
     */
    public QueuedAsyncTask(final JsonAccessor dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * 设置任务完成时通知的监听器。
     *
     * @param listener 要通知的TaskListener。
     */
    public void setListener(final TaskListener listener) {
        this.listener = listener;
    }

    /**
     * 异步任务完成时执行。
     *
     * @param s 任务结果。
     */
    @Override
    protected void onPostExecute(String s) {
        // A task without a listener finishes silently. Under AsyncTaskQueue this call is what
        // advances the queue, so a subclass that overrides onPostExecute must call super.
        if (listener != null) {
            listener.onFinished(this);
        }
    }

    /**
     * 在指定的执行器上执行异步任务。
     *
     * @param executor 要使用的ThreadPoolExecutor。
     */
    public void executeOn(ThreadPoolExecutor executor)
    {
        executeOnExecutor(executor);
    }

}
