/*
 * Forwards each (gameId, reserved) pair to checkReservedStatus; collectLatest cancels unfinished
 * handling of an older pair.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun GameDetailActivity.collectReservedStatus(flow: Flow<Pair<Int, Boolean>>) {
    flow.collectLatest {
        checkReservedStatus(it)
    }
}
