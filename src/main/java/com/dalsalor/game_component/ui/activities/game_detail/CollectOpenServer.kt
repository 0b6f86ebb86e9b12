/*
 * Forwards each open-server bean to checkOpenServer, which ignores beans outside this game's list;
 * newer beans cancel unfinished handling.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.data.GameOpenServerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun GameDetailActivity.collectOpenServer(flow: Flow<GameOpenServerBean>) {
    flow.collectLatest {
        checkOpenServer(it)
    }
}
