package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Code that the shrinker outlined from the app's own classes (steps repeated at many call sites)
 * and placed in this package. Each member does what its call sites had inline.
 */
public final class c_2 {
    private c_2() {
    }

    /** base plus fraction of the way from start to end. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Closes the popup and returns a new bundle for the next screen. */
    public static Bundle f(PopupWindow popup) {
        popup.dismiss();
        return new Bundle();
    }

    /** The inflater of the parent's context; name is the parameter's name for the null check. */
    public static LayoutInflater g(View parent, String name) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    /** The service of that type from the router. */
    public static <T> T h(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /** The order at position in the result's page. */
    public static Object i(PropTradeListResult result, int position) {
        return result.getDataPage().getResult().get(position);
    }

    /** The three parts joined. */
    public static String j(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The request, retried up to maxRetries times, retryDelaySeconds apart, when it fails. */
    public static <T> Observable<T> l(int maxRetries, int retryDelaySeconds, Observable<T> request) {
        return request.retryWhen(new RetryWithDelay(maxRetries, retryDelaySeconds));
    }

    /** Appends value and end to builder and returns the text. */
    public static String l(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Logs the error's message after the text in builder, under tag. */
    public static void o(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        Log.e(tag, builder.toString());
    }

    /** Appends the three parts to builder and returns the text. */
    public static String o(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** Appends value and end to builder and returns the text. */
    public static String p(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Gives the popup an empty background, as the popups set up inline do. */
    public static void t(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
    }

    /** Whether the field holds no text apart from spaces. */
    public static boolean y(TextView view) {
        return TextUtils.isEmpty(view.getText().toString().trim());
    }
}
