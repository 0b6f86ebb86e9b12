/*
 * Suspending GameDetailViewModel extension that only calls isWeChatOfficialAccountBound.
 */
package com.dalsalor.game_component.ui.activities.game_detail

internal suspend fun GameDetailViewModel.getWeChatOfficialAccountStatus() {
    isWeChatOfficialAccountBound()
}
