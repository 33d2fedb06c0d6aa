/*
 * Runs queued tasks one at a time, in FIFO order, on a one-thread executor. enqueue makes the
 * queue the task's listener and starts the task if nothing is running. Each task's completion
 * calls onFinished, which starts the next pending task. A non-null current marks a task in flight.
 */
package com.iab.omid.library.dailymotion3.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 一个AsyncTaskQueue。实现TaskListener接口。
 *
 */
public class AsyncTaskQueue implements QueuedAsyncTask.TaskListener
{

    private final ArrayDeque<QueuedAsyncTask> pending = new ArrayDeque<>();
    private QueuedAsyncTask current = null;

    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    /**
     * A core and maximum size of one keeps work serial on a single thread; runNext also submits
     * only one task at a time.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);

    private void runNext()
    {
        // poll returns null on an empty deque, which leaves current null so the next enqueue
        // starts work at once.
        current = pending.poll();
        if (current != null)
        {
            current.executeOn(executor);
        }
    }

    @Override
    public void onFinished(QueuedAsyncTask task)
    {
        current = null;
        runNext();
    }

    public void enqueue(QueuedAsyncTask task)
    {
        task.setListener(this);
        pending.add(task);
        // If a task is already running, the new one waits in pending until onFinished pulls it.
        if (current == null) {
            runNext();
        }
    }

}
