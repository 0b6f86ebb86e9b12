// Stand-in for MVPArms (JessYan) com.jess.arms.integration.ActivityLifecycle: registered by the app's
// lifecycle.AppDelegate, it tracks activities in AppManager and drives the app's lifecycle.ActivityPresenter
// for each activity that is a lifecycle.ActivityView (component set-up when the activity is created);
// fragments get the same through FragmentLifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.Cache;

import java.util.List;

import lifecycle.ActivityPresenter;
import lifecycle.ActivityView;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    static final String ACTIVITY_DELEGATE = "ACTIVITY_DELEGATE";

    private final AppManager mAppManager;
    private final FragmentLifecycle mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, FragmentLifecycle fragmentLifecycle,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean isNotAdd = activity.getIntent() != null && activity.getIntent().getBooleanExtra("isNotAdd", false);
        if (!isNotAdd) {
            mAppManager.addActivity(activity);
        }
        if (activity instanceof ActivityView) {
            Cache<String, Object> cache = ((ActivityView) activity).getCache();
            ActivityPresenter delegate = new ActivityPresenter(activity);
            cache.put(ACTIVITY_DELEGATE, delegate);
            // savedInstanceState is not passed to the delegate in this stub, unlike MVPArms, whose
            // activity delegate receives it in onCreate.
            delegate.onCreate();
        }
        // Registers for every FragmentActivity in this stub; MVPArms skips this when the
        // activity's IActivity.useFragment() returns false.
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityPresenter delegate = fetchActivityDelegate(activity);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        ActivityPresenter delegate = fetchActivityDelegate(activity);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityPresenter delegate = fetchActivityDelegate(activity);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        ActivityPresenter delegate = fetchActivityDelegate(activity);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    /**
     * Empty in this stub, so outState never reaches the delegate; MVPArms passes it to the
     * activity delegate's onSaveInstanceState.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        ActivityPresenter delegate = fetchActivityDelegate(activity);
        if (delegate != null) {
            delegate.onDestroy();
            ((ActivityView) activity).getCache().clear();
        }
    }

    private ActivityPresenter fetchActivityDelegate(Activity activity) {
        if (activity instanceof ActivityView) {
            return (ActivityPresenter) ((ActivityView) activity).getCache().get(ACTIVITY_DELEGATE);
        }
        return null;
    }
}
