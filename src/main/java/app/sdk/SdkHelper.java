/*
 * Groups static helpers for request headers, argument checks, sRGB color blending and toasts, and
 * implements Gson, Apache HTTP and render callback interfaces with empty or fixed behaviour.
 * blendColors decodes each color channel through srgbToLinear, combines the two colors via c_2.a,
 * then encodes back with linearToSrgb. showShortToast delegates to showToast, which displays only
 * on the main thread, while process rejects HTTP requests made from that same thread.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import app.common.CommonUtils;

import com.dalsalor.compat_component.R;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

import render.RenderCallback;

public class SdkHelper implements ObjectConstructor, HttpRequestInterceptor, RenderCallback {
    public static final SdkHelperState STATE = new SdkHelperState();

    public void a(View view) {}

    private static final String AA1_PACKAGENAME = "AA1";
    private static final String AA2_VERSIONNAME = "AA2";
    private static final String AA3_SDKNAME = "AA3";
    private static final String AA4_SDKCODE = "AA4";
    private static final String AA6_CHANNEL = "AA6";

    /**
     * Builds a new map on each call holding the package name and the installed version name, or
     * "0.0.0" if the package lookup throws. It also holds two fixed SDK identifier strings and the
     * "appchannel" value taken from map through CommonUtils.valueOrEmpty, stored under the AA6
     * key.
     */
    public static synchronized HashMap buildSecurityHeaders(Context context, Map map) {
        String str = CommonUtils.valueOrEmpty("appchannel", map);
        HashMap hashMap = new HashMap();
        hashMap.put(AA1_PACKAGENAME, context.getPackageName());
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16).versionName;
        } catch (Exception e) {
            versionName = "0.0.0";
        }
        hashMap.put(AA2_VERSIONNAME, versionName);
        hashMap.put(AA3_SDKNAME, "APPSecuritySDK-ALIPAY");
        hashMap.put(AA4_SDKCODE, "3.2.2-20180331");
        hashMap.put(AA6_CHANNEL, str);
        return hashMap;
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks that the argument is not null.
     *
     * @throws NullPointerException in case the input is null
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Standard sRGB decoding curve: inputs up to 0.04045 use the linear segment and larger ones
     * the 2.4 power, so 0.5 becomes about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear; the exponent is 1/2.4, so 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * 从两个颜色之间获得插值颜色
     *
     * @param colorFrom    开始色
     * @param colorTo      结束色
     * @param fraction     插值进度
     *
     * @return 插值颜色
     */
    public static int blendColors(int colorFrom, float fraction, int colorTo) {
        // Identical colors, and fractions outside (0, 1), return an endpoint directly, skipping
        // the conversion round trip and its rounding.
        if (colorFrom == colorTo) {
            return colorFrom;
        }
        if (fraction <= 0f) {
            return colorFrom;
        }
        if (fraction >= 1f) {
            return colorTo;
        }

        // Alpha is only scaled to 0..1, while the red, green and blue channels are also decoded to
        // linear light before combining.
        float colorFromAlpha = ((colorFrom >> 24) & 0xFF) / 255f;
        float colorFromRed = ((colorFrom >> 16) & 0xFF) / 255f;
        float colorFromGreen = ((colorFrom >> 8) & 0xFF) / 255f;
        float colorFromBlue = (colorFrom & 0xFF) / 255f;

        colorFromRed = srgbToLinear(colorFromRed);
        colorFromGreen = srgbToLinear(colorFromGreen);
        colorFromBlue = srgbToLinear(colorFromBlue);


        float colorToAlpha = ((colorTo >> 24) & 0xFF) / 255f;
        float colorToRed = ((colorTo >> 16) & 0xFF) / 255f;
        float colorToGreen = ((colorTo >> 8) & 0xFF) / 255f;
        float colorToBlue = (colorTo & 0xFF) / 255f;

        colorToRed = srgbToLinear(colorToRed);
        colorToGreen = srgbToLinear(colorToGreen);
        colorToBlue = srgbToLinear(colorToBlue);

        float alpha = android.support.v4.media.c_2.a(colorToAlpha, colorFromAlpha, fraction, colorFromAlpha);
        float red = android.support.v4.media.c_2.a(colorToRed, colorFromRed, fraction, colorFromRed);
        float green = android.support.v4.media.c_2.a(colorToGreen, colorFromGreen, fraction, colorFromGreen);
        float blue = android.support.v4.media.c_2.a(colorToBlue, colorFromBlue, fraction, colorFromBlue);

        red = linearToSrgb(red) * 255f;
        green = linearToSrgb(green) * 255f;
        blue = linearToSrgb(blue) * 255f;

        // Alpha is scaled back from 0..1 and the color channels from linearToSrgb's output, each
        // rounded and packed as ARGB.
        return (Math.round(alpha * 255f) << 24) |
                (Math.round(red) << 16) |
                (Math.round(green) << 8) |
                Math.round(blue);
    }

    public static void showToast(int i, final String text, Context context) {
        if (text == null) {
            return;
        }
        // Calls from any thread other than the main one are dropped silently rather than posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (context == null) {
            return;
        }
        String s = text;
        // A host-name resolution error text is swapped for a fixed localized network-status
        // message.
        if (text.contains("No address associated with hostnam")) {
            s = "请检查网络状态";
        }

        // The toast uses a custom centred layout with the message in its text view, and after show
        // the toast is also handed to VdsAgent.showToast.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null, false);
        ((TextView) layout.findViewById(R.id.text)).setText(s);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(i);
        toast.setView(layout);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void showShortToast(Context context, final String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showToast(0, str, context);
    }

    @Override
    public void d() {}

    @Override
    public void destroy() {}

    @Override
    public boolean e(Canvas canvas) {
        return true;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public Object construct() {
        // Gson calls this to obtain an empty map instance, and each call returns a fresh
        // LinkedTreeMap.
        return new LinkedTreeMap<>();
    }

    @Override
    public RenderCallback c(boolean z) {
        return this;
    }

    @Override
    public void process(HttpRequest httpRequest, HttpContext httpContext) {
        // myLooper is null on threads without a looper, so only requests issued on the main thread
        // are rejected.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("This thread forbids HTTP requests");
        }
    }
}
