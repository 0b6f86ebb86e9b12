/*
 * Marks tabs ready once a reported position matches the first template's id, stores that tab's
 * rect as the guide anchor, then asks the controller to show the guide.
 */
package com.dalsalor.home_component.utils

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectTabsReady(
    controller: HomeGuideController,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Pair<Int, Rect?>>
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect { (position, rect) ->
            if (!controller.tabsReady) {
                val firstTabId = controller.viewModel.templateListFlow.value.firstOrNull()?.id
                // Position is compared with the first tab's id, not an index; with no templates
                // nothing matches, so emissions are ignored.
                if (firstTabId != null && position == firstTabId) {
                    controller.tabsReady = true
                    controller.anchorRect = rect
                    controller.showGuideIfNeeded()
                }
            }
        }
    }
}
