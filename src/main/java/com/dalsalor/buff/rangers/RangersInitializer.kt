/*
 * Runs at startup through Jetpack App Startup after BuffSDKInitializer, and adds
 * AppLogTimingHandler.instance to the shared BuffTimingManager so that later dispatch calls reach
 * it.
 */
package com.dalsalor.buff.rangers

import analytics.AppLogTimingHandler
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.dalsalor.buff.sdk.BuffSDKInitializer
import com.dalsalor.buff.sdk.timing.BuffTimingManager

class RangersInitializer : Initializer<Any> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BuffSDKInitializer::class.java)
    }

    override fun create(context: Context) {
        (context.applicationContext as? Application)?.let {
        }
        // ArrayList.add does not check for duplicates, so each create call adds the handler again.
        BuffTimingManager.instance.listeners.add(AppLogTimingHandler.instance)
    }
}
