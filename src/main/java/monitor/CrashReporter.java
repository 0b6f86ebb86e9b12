package monitor;

/**
 * The app's uncaught-exception handler: a TimeoutException of the FinalizerWatchdogDaemon thread
 * (a slow finalizer, not an app fault) is dropped; anything else goes on to the handler that was
 * installed before.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public CrashReporter(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if ("FinalizerWatchdogDaemon".equals(thread.getName()) && throwable instanceof java.util.concurrent.TimeoutException) {
            return;
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
