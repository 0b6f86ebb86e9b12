package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Code that the shrinker outlined from the app's own classes and placed in this package, under a
 * readable name: the router lookup and two field and popup steps.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** Whether the field holds no text apart from spaces. */
    public static boolean isTextEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText().toString().trim());
    }

    /** Gives the popup an empty background, as the popups set up inline do. */
    public static void applyBackground(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
    }

    /** The service of that type from the router. */
    public static <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
