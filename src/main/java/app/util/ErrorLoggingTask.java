/*
 * Runs an ActionTask as a Runnable and sends any Exception it throws to FileLogger.logException,
 * so the exception does not escape run.
 */
package app.util;

import yb.ActionTask;

public final class ErrorLoggingTask implements Runnable {
    public final ActionTask task;

    public ErrorLoggingTask(ActionTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.execute();
        } catch (Exception e) {
            FileLogger.logException(e);
        }
    }
}
