package app.storage2;

import android.util.Log;

import app.connection.Holder;

import com.google.android.gms.common.ConnectionResult;

/**
 * kind selects the behaviour; kind 0 drains the TaskQueue passed as target.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunnable(int kind, TaskQueue target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    android.os.Process.setThreadPriority(0);
                    final TaskQueue queue = (TaskQueue) target;
                    // Tasks run in FIFO order and null entries are skipped. An exception from a
                    // task is logged and the drain continues; finally still clears worker so the
                    // next enqueue starts a thread.
                    while (!queue.tasks.isEmpty()) {
                        Runnable task = queue.tasks.get(0);
                        queue.tasks.remove(0);
                        if (task != null) {
                            try {
                                task.run();
                            } catch (Exception taskException) {
                                Log.e("TaskRunnable", "Queued task failed", taskException);
                            }
                        }
                    }
                } catch (Exception exception) {
                } finally {
                    TaskQueue queue = (TaskQueue) target;
                    queue.worker = null;
                }
                return;
            default:
                ((Holder) target).getClass();
                new ConnectionResult(4);
                throw null;
        }
    }
}
