/*
 * Keeps app-wide activity state in static fields. The lifecycle callbacks add each created
 * activity to a list and drop it when it is destroyed. They also keep a weak reference to the
 * activity most recently created, started or resumed. The static application field must be set
 * before getApplication is called, which throws otherwise. Two other helpers delete a folder on
 * external storage and compare an activity's class with the top activity of the running task.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class ActivityTracker {
    /**
     * Raw, unsynchronized list that holds a strong reference to each activity from
     * onActivityCreated until onActivityDestroyed.
     */
    public static final LinkedList activityList = new LinkedList();


    /**
     * These callbacks only run once passed to Application.registerActivityLifecycleCallbacks.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityList.add(activity);
            rememberActivity(activity);
        }

        public void onActivityStarted(Activity activity) {
            rememberActivity(activity);
        }

        public void onActivityResumed(Activity activity) {
            rememberActivity(activity);
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
        }
    };

    public static WeakReference<Activity> currentActivity = null;

    public static void rememberActivity(Activity activity) {
        // A new reference is made when there is none, when the old activity was collected (get
        // returns null, so equals is false), or when a different activity arrives. The same
        // activity keeps the existing reference.
        if (null == currentActivity || !activity.equals(currentActivity.get())) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public static void deleteGameSdkDir() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so nothing is deleted while
        // external storage is unavailable.
        if (Environment.getExternalStorageState().equals("mounted")) {
            File destDir = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
            if (destDir.exists()) {
                FileUtils.deleteDir(destDir);
            } else {
                LogUtils.e("TT", "文件不存在 ");
            }
        }
    }

    public static Application application = null;

    public static Application getApplication() {
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return application;
    }

    /**
     * @param activity {@link Activity}
     * @return 判断是不是在某个 {@link Activity}的顶部
     */
    public static boolean isActivityOnTop(Activity activity) {
        String getTopActName = activity.getClass().getName();
        if (!TextUtils.isEmpty(getTopActName)) {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the single most recent task is asked for. A null or empty answer falls through
            // to false.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo != null && runningTaskInfo.size() > 0) {
                return getTopActName.equals(runningTaskInfo.get(0).topActivity.getClassName());
            }
        }
        return false;
    }

}
