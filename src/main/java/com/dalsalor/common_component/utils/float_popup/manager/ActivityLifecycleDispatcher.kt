/*
 * Forwards only activity resume and destroy events to two optional callbacks and ignores the other
 * lifecycle events. ApplicationFloatPopupManager sets both callbacks in its init, and they fire
 * only once this object is registered as an Application's lifecycle callbacks.
 */
package com.dalsalor.common_component.utils.float_popup.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    var resumeCallback: ((Activity) -> Unit)? = null
    var destroyCallback: ((Activity) -> Unit)? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        resumeCallback?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        destroyCallback?.invoke(activity)
    }

}
