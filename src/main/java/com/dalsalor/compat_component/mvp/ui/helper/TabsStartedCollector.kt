/*
 * Feeds skin beans to SkinBeanCollector only while owner is at least at minActiveState.
 * repeatOnLifecycle starts a new collection each time that state is reached and cancels it when
 * the owner drops below it. collect() suspends until the owner is destroyed.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.data.HomeSkinBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class TabsStartedCollector(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<HomeSkinBean>,
    private val helper: HomeBottomTabsHelper
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(minActiveState) {
            // collectLatest cancels an apply still in progress when a newer bean arrives.
            flow.collectLatest {
                SkinBeanCollector(helper)
                    .onSkinBean(it)
            }
        }
    }
}
