// Stand-in for MVPArms (JessYan) com.jess.arms.utils.ArmsUtils: the helpers the screens call (start an
// activity through AppManager, show a short message, reach the AppComponent). The single-letter methods
// are the obfuscated names some callers use.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void a(Intent intent) {
        startActivity(intent);
    }

    public static void b(Intent intent) {
        startActivity(intent);
    }

    /** Shows the text on the screen in front (a short toast). */
    public static void snackbarText(final String text) {
        final Activity top = AppManager.getAppManager().getTopActivity();
        if (top == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(top, text, Toast.LENGTH_SHORT).show());
    }

    public static void a(String text) {
        snackbarText(text);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "Application does not implements App");
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static AppComponent a(Context context) {
        return obtainAppComponentFromContext(context);
    }
}
