/*
 * Shows floating popups inside the decor view of the top activity and moves them between
 * activities as those resume and are destroyed. showPopup places a popup in the top activity
 * through showInActivity. The lifecycle callbacks then keep attachedPopups (shown, enabled) and
 * detachedPopups (waiting, disabled) in step; both are keyed by popupId and hold weak references,
 * so a popup no longer referenced elsewhere is pruned on the next pass. showInActivity and
 * removePopup each set enabled and onPositionChanged together, and the passes rely on enabled to
 * tell the two maps apart.
 */
package com.dalsalor.common_component.utils.float_popup.manager

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalsalor.common_component.utils.ActivityTracker
import com.dalsalor.common_component.utils.float_popup.FloatPopup
import java.lang.ref.WeakReference

class ApplicationFloatPopupManager : FloatPopupManager() {

    object SingletonHolder {
        val INSTANCE = ApplicationFloatPopupManager()
    }

    @JvmField
    val lifecycleDispatcher = ActivityLifecycleDispatcher()

    init {
        // On resume, move popups between the attached and detached maps depending on whether they can be shown
        lifecycleDispatcher.resumeCallback = { resumedActivity ->
            val iterator = attachedPopups.iterator()

            while (iterator.hasNext()) {
                val (_, viewRef) = iterator.next()
                val popup = viewRef.get()
                if (popup == null || !popup.enabled) {
                    iterator.remove()
                    continue
                }
                if (!showInActivity(resumedActivity, popup)) {
                    removePopup(popup)
                    iterator.remove()

                    detachedPopups[popup.popupId] = WeakReference(popup)
                }
            }

            val detachedIterator = detachedPopups.iterator()
            while (detachedIterator.hasNext()) {
                val (_, viewRef) = detachedIterator.next()
                val popup = viewRef.get()
                // An enabled entry here is already showing, so it is only dropped from this map.
                if (popup == null || popup.enabled) {
                    detachedIterator.remove()
                    continue
                }

                if (showInActivity(resumedActivity, popup)) {
                    detachedIterator.remove()
                    attachedPopups[popup.popupId] = WeakReference(popup)
                }
            }
        }

        lifecycleDispatcher.destroyCallback = { destroyedActivity ->
            val iterator = attachedPopups.iterator()
            while (iterator.hasNext()) {
                val (_, weakViewRef) = iterator.next()
                val popup = weakViewRef.get()
                if (popup == null || !popup.enabled) {
                    iterator.remove()
                    continue
                }

                val decorView = destroyedActivity.window.decorView
                val popupView = popup.createView()
                val parentView = popupView.parent
                // Only popups whose view sits directly in the destroyed activity's decor view are
                // detached. They are queued before removal so that the next resume can place them
                // again.
                if (decorView == parentView) {
                    detachedPopups[popup.popupId] = WeakReference(popup)
                    removePopup(popup)
                    iterator.remove()
                }
            }
        }
    }

    override fun showPopup(popup: FloatPopup): Boolean {
        val activity = ActivityTracker.getTopActivity() ?: run {
            return false
        }
        if (!showInActivity(activity, popup)) {
            return false
        }
        return true
    }

    fun showInActivity(activity: Activity?, popup: FloatPopup): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        // listeners holds classes of activities the popup must not appear in; any match blocks it.
        val shouldIgnore = popup.listeners.any { clazz -> clazz.isInstance(activity) }
        if (shouldIgnore) {
            return false
        }
        if (!popup.canDrag()) {
            return false
        }

        val container = activity.window.decorView as? FrameLayout ?: run {
            return false
        }

        val popupView = popup.createView()
        (popupView.parent as? ViewGroup)?.removeView(popupView)
        container.addView(popupView, popup.layoutParams)
        restorePosition(popup)
        popup.enable()
        // Later position changes write popup.position back to the view's x and y.
        popup.onPositionChanged = {
            restorePosition(popup)
        }
        return true
    }

    fun restorePosition(popup: FloatPopup) {
        popup.createView().x = popup.position.x.toFloat()
        popup.createView().y = popup.position.y.toFloat()
    }

    fun removePopup(popup: FloatPopup) {
        // The popup is disabled even when its view has no parent, so the resume pass treats it as
        // detached.
        popup.disable()
        popup.onPositionChanged = null
        val popupView = popup.createView()
        val parent = popupView.parent as? ViewGroup ?: run {
            return
        }
        parent.removeView(popupView)
    }
}
