/*
 * Sets the guide controller's data-ready flag on the first emission seen while the lifecycle is
 * active, then asks the controller to show the guide.
 */
package com.dalsalor.home_component.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.enums.HomeTemplate
import kotlinx.coroutines.flow.Flow

suspend fun collectDataReady(
    controller: HomeGuideController,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Any?>
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            if (!controller.dataReady) {
                controller.dataReady = true
                val firstTab = controller.viewModel.templateListFlow.value.firstOrNull()
                // An empty template list gives a null first tab, so it counts as not a game and
                // tabs are marked ready at once.
                val firstIsGame = firstTab?.type == HomeTemplate.GAME.type
                // Only a game first tab waits for its tab rect
                if (!firstIsGame) {
                    controller.tabsReady = true
                }
                controller.showGuideIfNeeded()
            }
        }
    }
}
