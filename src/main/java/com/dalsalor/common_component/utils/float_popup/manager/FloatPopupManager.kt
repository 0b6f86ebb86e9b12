package com.dalsalor.common_component.utils.float_popup.manager

import com.dalsalor.common_component.utils.float_popup.FloatPopup
import java.lang.ref.WeakReference

/**
 * Keeps the floating popups by id: attached ones are on screen, detached ones wait for a place
 * (a screen) where they can be shown. Popups are held weakly, so a dropped popup disappears.
 */
abstract class FloatPopupManager {

    val attachedPopups = LinkedHashMap<String, WeakReference<FloatPopup>>()
    val detachedPopups = LinkedHashMap<String, WeakReference<FloatPopup>>()

    /** Puts the popup on screen now; false when there is no place to show it. */
    abstract fun showPopup(popup: FloatPopup): Boolean

    /** Shows the popup if it can, else keeps it to show when a place comes up. */
    fun add(popup: FloatPopup) {
        if (showPopup(popup)) {
            detachedPopups.remove(popup.popupId)
            attachedPopups[popup.popupId] = WeakReference(popup)
        } else {
            attachedPopups.remove(popup.popupId)
            detachedPopups[popup.popupId] = WeakReference(popup)
        }
    }

    fun addPopup(popup: FloatPopup) = add(popup)
}
