/*
 * Collects a SharedFlow in the activity's lifecycleScope, with the launched scope as the action's
 * receiver.
 */
package com.dalsalor.common_component.extension

import androidx.lifecycle.lifecycleScope
import com.jess.arms.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

fun <T> SharedFlow<T>.collectAtLaunch(activity: BaseActivity<*>, action: suspend CoroutineScope.(T) -> Unit) {
    activity.lifecycleScope.launch {
        // A SharedFlow never completes, so this runs until the scope is cancelled.
        this@collectAtLaunch.collect { action(it) }
    }
}
