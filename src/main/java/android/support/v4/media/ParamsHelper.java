package android.support.v4.media;

import android.widget.TextView;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Code that the shrinker outlined from the app's own classes and placed in this package, under a
 * readable name.
 */
public final class ParamsHelper {
    private ParamsHelper() {
    }

    /** The text of the field, trimmed. */
    public static String textOf(TextView view) {
        return view.getText().toString().trim();
    }

    /** The request, retried up to maxRetries times, retryDelaySeconds apart, when it fails. */
    public static <T> Observable<T> withRetry(int maxRetries, int retryDelaySeconds, Observable<T> request) {
        return request.retryWhen(new RetryWithDelay(maxRetries, retryDelaySeconds));
    }
}
