/*
 * Holds a shared registry instance and a static weak-keyed map from wake locks to tag strings.
 */
package app.wakelock

import android.os.PowerManager

import java.util.WeakHashMap

class WakeLockRegistry {
    companion object {
        @JvmField
        val instance: WakeLockRegistry = WakeLockRegistry()
        
        @JvmField
        val wakeLockTags: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap()
    }
}
