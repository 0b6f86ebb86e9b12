/*
 * Runs queued Runnables one at a time on a single worker thread. enqueue adds the task and starts
 * a TaskRunnable thread only when worker is null; that thread drains the list and sets worker back
 * to null when it ends.
 */
package app.storage2;

import java.util.LinkedList;

import sdk.device.DeviceInitTask;

public final class TaskQueue {

    public static final TaskQueue INSTANCE = new TaskQueue();

    public final LinkedList<Runnable> tasks = new LinkedList<Runnable>();
    /**
     * Non-null only while a drain thread is running; TaskRunnable's finally block clears it.
     */
    public Thread worker = null;

    public synchronized void enqueue(DeviceInitTask task) {
        this.tasks.add(task);
        // A second enqueue while a worker is running only appends, and that running thread picks
        // up the new task.
        if (this.worker == null) {
            this.worker = new Thread(new TaskRunnable(0, this));
            this.worker.start();
        }
    }
}
