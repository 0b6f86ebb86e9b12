/*
 * Runs collectResults for the fragment each time its lifecycle reaches RESUMED and cancels it on
 * leaving that state; collect suspends until the lifecycle is destroyed.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ResumedResultsCollector(private val fragment: GameSearchResultFragment) {

    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collectResults(fragment)
        }
    }
}
