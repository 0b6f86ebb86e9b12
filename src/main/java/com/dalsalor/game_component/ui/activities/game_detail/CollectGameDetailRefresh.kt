/*
 * Passes each emitted flag to refreshGameDetail; collectLatest cancels unfinished handling when a
 * newer flag arrives.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun GameDetailActivity.collectGameDetailRefresh(flow: Flow<Boolean>) {
    flow.collectLatest {
        refreshGameDetail(it)
    }
}
