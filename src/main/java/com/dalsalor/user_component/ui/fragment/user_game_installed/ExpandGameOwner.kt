/*
 * Rebuilds the matching game row so its expanded flags follow the view model's current sets; other
 * rows are returned unchanged.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.user_component.ui.fragment.user_game_installed.UserGameInstalledFragmentViewModel.Companion.toBeanOwner

/**
 * 展开/折叠游戏 礼包信息
 */
internal fun expandGameOwner(owner: UserInstalledBeanOwner, gameId: Int, model: UserGameInstalledFragmentViewModel): UserInstalledBeanOwner {
    if (owner.bean.classifygameId == gameId) {
        // Rebuilding re-reads expandedGameIds and checkedGameIds, so callers must update those
        // sets before mapping.
        return owner.bean.toBeanOwner(model)
    }

    return owner
}
