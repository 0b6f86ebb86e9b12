/*
 * Counts pages between start and stop: when the count falls to zero the app is marked as in the
 * background, and the next start clears that mark and posts the event; resume and pause pair up so
 * screenshot watching follows the page in front.
 */
package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalsalor.compat_component.app.BuffApplication;

import org.simple.eventbus.EventBus;

/**
 * Follows the app's pages: while a page is in front, BuffApplication watches for screenshots
 * taken on it; when the app comes back from the background it posts "back2app".
 */
public final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private final BuffApplication application;
    private int startedCount = 0;
    /**
     * Starts false, so the first page shown at launch posts nothing.
     */
    private boolean inBackground = false;

    public ActivityLifecycleMonitor(BuffApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (inBackground) {
            inBackground = false;
            EventBus.getDefault().post("", "back2app");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        application.registerScreenshotObservers(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        application.unregisterScreenshotObservers();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Moving from page A to page B starts B (count 2) before A stops (count 1), so the count
        // reaches zero only when no page is left visible.
        startedCount--;
        if (startedCount == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
