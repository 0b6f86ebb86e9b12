/*
 * A long press on a game row opens a RemoveGamePopup anchored to the game icon. Delete is always
 * offered, and uninstall only for non-H5 games. Returning true consumes the long press, so no
 * click follows it.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.view.View
import app.popup.RemoveGamePopup
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.enums.GameType

class GameInstalledLongClickListener(
    private val game: UserInstalledGameBean,
    private val viewHolder: GameInstalledViewHolder,
): View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        RemoveGamePopup(
            context = viewHolder.binding.root.context,
            data = game,
            onUninstall = if (game.gameType != GameType.H5.type) viewHolder.onGameUninstall else null,
            onDelete = viewHolder.onGameRemove
        ).showAnchoredTo(viewHolder.gameBinding.ivGameIcon)
        return true
    }
}
