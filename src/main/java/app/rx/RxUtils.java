/*
 * Helpers that handle errors in the style of RxJava 2's plugin hooks. callScheduler runs a
 * Callable to get a Scheduler, and every failure leaves as an unchecked throwable.
 * reportUndeliverable wraps unfamiliar errors in UndeliverableException, prints them and passes
 * them to the current thread's uncaught-exception handler. requireRunnable rejects null.
 */
package app.rx;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class RxUtils {
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            // A null Scheduler throws here and is caught below like any other failure, so every
            // error leaves through ExceptionHelper.wrapOrThrow.
            ObjectHelper.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable error) {
            // wrapOrThrow throws Errors directly, returns RuntimeExceptions unchanged and wraps
            // checked exceptions in a RuntimeException. The throw then raises whatever it returns.
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void reportUndeliverable(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // If no handler is set on the thread, Thread falls back to its ThreadGroup as the handler.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void requireRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }
}
