/*
 * An App Startup initializer with no dependencies and an empty create. Its overrides are final, so
 * subclasses cannot change them.
 */
package com.dalsalor.buff.sdk

import android.content.Context
import androidx.startup.Initializer

open class BuffSDKInitializer : Initializer<Any> {

    final override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }

    final override fun create(context: Context) {
    }
}
