package android.support.v4.media;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.AppParamsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Code that the shrinker outlined from the app's own classes (steps repeated at many call sites)
 * and placed in this package. Each member does what its call sites had inline.
 */
public final class a_2 {
    private a_2() {
    }

    /** The text of the field, trimmed. */
    public static String d(TextView view) {
        return view.getText().toString().trim();
    }

    /** The service of that type from the router. */
    public static <T> T e(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String j(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder holding prefix, value and suffix. */
    public static StringBuilder k(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** A new map with the two entries. */
    public static HashMap<String, Object> n(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** The request, retried up to maxRetries times, retryDelaySeconds apart, when it fails. */
    public static <T> Observable<T> o(int maxRetries, int retryDelaySeconds, Observable<T> request) {
        return request.retryWhen(new RetryWithDelay(maxRetries, retryDelaySeconds));
    }

    /** Puts value1 under key1 and value2 under key2. */
    @SuppressWarnings("unchecked")
    public static void q(Object value1, Map map, String key1, Object value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /** Puts the signed-in user's id under key. */
    @SuppressWarnings("unchecked")
    public static void t(Map map, String key) {
        map.put(key, AppParamsUtils.getAppUserId());
    }

    /** Same as {@link #o}. */
    public static <T> Observable<T> v(int maxRetries, int retryDelaySeconds, Observable<T> request) {
        return request.retryWhen(new RetryWithDelay(maxRetries, retryDelaySeconds));
    }
}
