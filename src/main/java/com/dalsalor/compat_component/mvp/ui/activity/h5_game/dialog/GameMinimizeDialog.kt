/*
 * Shows a bottom dialog with a vertical list of games, each bound by GameMinimizeAdapter.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.VerticalSpacingDecoration
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.dialog.BaseBottomDialog
import com.dalsalor.data_component.bean.H5GameData
import com.dalsalor.common_component.extension.dpToPxInt

class GameMinimizeDialog(context: Context, gameData: ArrayList<H5GameData>) : BaseBottomDialog(context) {

    /**
     * Copies the caller's list at construction, so later changes to that list do not reach the
     * adapter.
     */
    val games = arrayListOf<H5GameData>().apply {
        addAll(gameData)
    }

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutId() = R.layout.dialog_game_minimize

    val rvGame: RecyclerView by lazy { findViewById(R.id.rv_game) }

    override fun initView() {
        rvGame.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GameMinimizeAdapter(games)
            // Adds 12dp of vertical spacing between rows, converted to pixels.
            addItemDecoration(VerticalSpacingDecoration(12.dpToPxInt(), 0))
        }
    }
}
