/*
 * A single application-wide manager that moves popups between activity windows as lifecycle
 * callbacks fire. register() must be called before any callback arrives. When an activity becomes
 * active, shown popups are re-attached to its decor view, and those it refuses are parked in
 * hiddenPopups; parked popups are then retried. When an activity becomes inactive, popups attached
 * to its decor view are detached and parked.
 */
package com.dalsalor.buff.utils.float_popup.manager

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalsalor.buff.utils.ActivityStack
import com.dalsalor.buff.utils.float_popup.FloatPopup
import java.lang.ref.WeakReference

class ApplicationFloatPopupManager private constructor() : FloatPopupManager() {
    private val lifecycleCallbacks = ActivityLifecycleListener()

    init {
        lifecycleCallbacks.setOnActivityActive { activity ->
            hidePopupsInActivity(activity)
        }
        lifecycleCallbacks.setOnActivityInactive { activity ->
            showPopupsInActivity(activity)
        }
    }

    override fun showFloatPopup(popup: FloatPopup): Boolean {
        val currentActivity = ActivityStack.instance.currentActivity
        return showPopupInActivity(currentActivity, popup)
    }

    override fun removeFloatPopup(popup: FloatPopup) {
        // hide() runs first so the touch listener is cleared before the view leaves its parent.
        popup.apply {
            hide()
            clearPositionListener()

            createView().run {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun showPopupInActivity(activity: Activity?, popup: FloatPopup): Boolean {
        // Refuses a null activity, a finishing or destroyed one, any instance of a class in
        // targetClasses, and any popup whose canDisplay() is false.
        if (activity == null || matchesActivity(activity, popup) || !popup.canDisplay()) {
            return false
        }

        // If the decor view is not a FrameLayout, the popup is left as it was and false is
        // returned.
        return (activity.window.decorView as? FrameLayout)?.let { root ->
            popup.createView().run {
                (parent as? ViewGroup)?.removeView(this)
                // A View can have only one parent, so it is detached from any earlier window
                // first.
                root.addView(this, popup.createLayoutParams())
            }
            updateViewPosition(popup)
            popup.show()
            // From now on, updatePosition on the popup moves the attached view.
            popup.setPositionListener {
                updateViewPosition(popup)
            }
            true
        } ?: false
    }

    private fun matchesActivity(activity: Activity, popup: FloatPopup): Boolean {
        return activity.run { isFinishing || isDestroyed } || popup.targetClasses.let {
            it.any { cls -> cls.isInstance(activity) }
        }
    }

    private fun showPopupsInActivity(activity: Activity) {
        // Entries whose popup was collected, or is no longer shown, are dropped. Shown popups
        // attached elsewhere stay active.
        val iterator = activePopups.values.iterator()
        while (iterator.hasNext()) {
            val popup = iterator.next().get()
            popup?.takeIf {
                it.isShown()
            }?.also {
                if (activity.window.decorView == it.createView().parent) {
                    // The popup is parked before removeFloatPopup hides it, so the hidden pass can
                    // attach it again later.
                    hiddenPopups[it.getPopupKey()] = WeakReference(it)
                    removeFloatPopup(it)
                    iterator.remove()
                }
            } ?: iterator.remove()
        }
    }

    private fun hidePopupsInActivity(activity: Activity) {
        run {
            val iterator = activePopups.values.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next().get()
                next?.takeIf {
                    it.isShown()
                }?.also { popup ->
                    //是否显示在当前的activity
                    if (!showPopupInActivity(activity, popup)) {
                        removeFloatPopup(popup)
                        iterator.remove()
                        hiddenPopups[popup.getPopupKey()] = WeakReference(popup)
                    }
                } ?: iterator.remove()
            }
        }

        // Popups that the first pass just parked are no longer shown, so they are retried here
        // against the same activity. Example: a popup whose targetClasses holds activity A fails
        // in both passes for A, then attaches to the next activity B that fires and goes back into
        // activePopups.
        run {
            val iterator = hiddenPopups.values.iterator()
            while (iterator.hasNext()) {
                val popup = iterator.next().get()
                popup?.takeIf { !it.isShown() }?.also {
                    if (showPopupInActivity(activity, popup)) {
                        iterator.remove()
                        activePopups[popup.getPopupKey()] = WeakReference(popup)
                    }
                } ?: iterator.remove()
            }
        }
    }


    /**
     * The holder is initialized on first access to instance, which creates the single manager
     * lazily.
     */
    private object InstanceHolder {
        val manager = ApplicationFloatPopupManager()
    }

    fun updateViewPosition(popup: FloatPopup) {
        // Setting View.x and View.y adjusts the view's translation, so the stored point becomes
        // its offset inside the decor view.
        popup.createView().x = popup.getCurrentPosition().x.toFloat()
        popup.createView().y = popup.getCurrentPosition().y.toFloat()
    }

    companion object {
        @JvmStatic
        val instance: ApplicationFloatPopupManager
            get() = InstanceHolder.manager
    }
}
