/*
 * A bottom dialog that lists H5 game entries in a vertical RecyclerView, spaced 12dp apart,
 * through GameListAdapter over a mutable copy of the given list. It overrides the base dialog's
 * hooks for layout, window height and list setup. updateGames later refills that same list object
 * and then notifies the adapter.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.dialog

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.adapter.decoration.SpaceItemDecoration
import com.dalsalor.buff.mvp.ui.dialog.BaseBottomDialog
import com.dalsalor.compat_component.app.utils.DensityUtils

class GameMinimizeDialog(context: Context, gameData: List<H5GameData>) :
    BaseBottomDialog(context) {

    private val rvGame by lazy {
        findViewById<RecyclerView>(R.id.rv_game)
    }

    private val gameList = gameData.toMutableList()
    
    /**
     * 更新游戏列表并刷新界面
     */
    fun updateGames(gameData: List<H5GameData>) {
        // Clearing and refilling instead of reassigning keeps the list instance that was handed to
        // the adapter. The safe call on adapter lets this run before setupRecyclerView has
        // attached one.
        gameList.clear()
        gameList.addAll(gameData)
        rvGame.adapter?.notifyDataSetChanged()
    }

    override fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(rvGame.context)
        rvGame.layoutManager = layoutManager
        rvGame.adapter = GameListAdapter(gameList)
        val spaceItemDecoration = SpaceItemDecoration(DensityUtils.dp2px(12), 0, 0)
        rvGame.addItemDecoration(spaceItemDecoration)
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_minimize
    }
}
