/*
 * Launches collection in the given scope. When true arrives while the controller's flag is false,
 * it sets the flag and asks the controller to show the guide.
 */
package com.dalsalor.home_component.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun collectGuideEnabled(
    controller: HomeGuideController,
    scope: CoroutineScope,
    flow: Flow<Boolean>
) {
    scope.launch {
        flow.collect { enabled ->
            if (!controller.guideEnabled && enabled) {
                controller.guideEnabled = true
                controller.showGuideIfNeeded()
            }
        }
    }
}
