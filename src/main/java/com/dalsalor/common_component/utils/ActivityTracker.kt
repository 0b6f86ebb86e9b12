package com.dalsalor.common_component.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * The live activities of the app in the order they were created; the last one is the current
 * (top) activity. Registered once by the application.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    @JvmField
    val activities = LinkedList<Activity>()

    /** This tracker. */
    @JvmStatic
    val instance: ActivityTracker get() = this

    /** The activity on top, or null when none is alive. */
    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    /** The newest live activity of this class, or null. */
    fun <T : Activity> findActivity(cls: Class<T>): T? =
        activities.lastOrNull { cls.isInstance(it) && !it.isFinishing }?.let { cls.cast(it) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity is the top one, also after a task brought an older one forward.
        if (activities.lastOrNull() !== activity && activities.remove(activity)) {
            activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
