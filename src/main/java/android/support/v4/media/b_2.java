package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.PopupWindow;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Code that the shrinker outlined from the app's own classes (steps repeated at many call sites)
 * and placed in this package. Each member does what its call sites had inline.
 */
public final class b_2 {
    private b_2() {
    }

    /** Puts the signed-in user's id under key. */
    @SuppressWarnings("unchecked")
    public static void A(Map map, String key) {
        map.put(key, AppParamsUtils.getAppUserId());
    }

    /** prefix followed by value. */
    public static String f(String prefix, Object value) {
        return prefix + value;
    }

    /** first followed by second. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** The three parts joined. */
    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Gives the popup an empty background, as the popups set up inline do. */
    public static void p(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
    }

    /** A builder that starts with text. */
    public static StringBuilder p(String text) {
        return new StringBuilder(text);
    }

    /** A new map with the one entry. */
    public static HashMap<String, Object> s(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
