/*
 * Attaches an activity that implements ActivityView to the default EventBus and hands it the app
 * component in onCreate, and detaches it in onDestroy; the other lifecycle calls do nothing.
 */
package lifecycle;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public final class ActivityPresenter implements PresenterLifecycle {
    public ActivityView view;
    public Activity activity;

    public ActivityPresenter(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException when the activity does not implement ActivityView.
        this.view = (ActivityView) activity;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(activity);
        view.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Both references are nulled below, so a second onDestroy skips the unregister.
        if (view != null) {
            EventBus.getDefault().unregister(activity);
        }
        view = null;
        activity = null;
    }
}
