/*
 * Tracks up to three H5 game sessions, each tied to one of three container activity classes, and
 * keeps a game-list dialog and a floating popup in step with that list. launchGame finds a free
 * container and starts it in a new task, while updateGameAccount and addGame record sessions
 * newest first. removeGame and restoreGame close a container or bring it back. Each change this
 * class makes to games is followed by refreshGameViews, which copies the list into the open dialog
 * and the popup. All callers share one instance through the companion object.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.sdk.SdkHelper
import com.dalsalor.common_component.utils.ActivityTracker
import com.dalsalor.common_component.utils.float_popup.manager.ApplicationFloatPopupManager
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.H5GameActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity1
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity2
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity3
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameMinimizeDialog
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup.GameMinimizeFloatPopup
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.bean.H5GameData
import com.growingio.android.sdk.autoburry.VdsAgent

class H5GameManager {

    /**
     * The fixed pool of containers: its size caps how many games run at once, and its order
     * decides which free slot is picked first.
     */
    private val containerActivities: List<Class<out H5GameActivity>> = listOf(
        H5GameContainerActivity1::class.java,
        H5GameContainerActivity2::class.java,
        H5GameContainerActivity3::class.java
    )
    val games = ArrayList<H5GameData>()

    private var dialog: GameMinimizeDialog? = null

    /**
     * Created on first access only; if MainActivity is not tracked at that moment, the lazy value
     * stays null for good and no popup is ever shown.
     */
    private val gameMinimizePopup by lazy {
        ActivityTracker.instance.findActivity(MainActivity::class.java)?.let {
            GameMinimizeFloatPopup(it)
        }
    }

    /**
     * 更新游戏账号，会更新对应的界面
     */
    fun updateGameAccount(newGame: H5GameData) {
        // Entries are matched by container class, so each container holds at most one game.
        val currentGame = games.firstOrNull { it.container == newGame.container }

        // An unknown container is recorded only while fewer than three games are listed; otherwise
        // the data is dropped.
        if (currentGame == null) {
            if (games.size < 3) {
                addGame(newGame)
            }
            return
        }

        // 查看有没有重复的账号
        val duplicateGame = games.firstOrNull {
            // Another container running the same gameId with the same account is closed, so one
            // account occupies one container.
            it.container != currentGame.container && it.gameArgument.gameId == newGame.gameArgument.gameId && it.gameAccount == newGame.gameAccount
        }
        if (duplicateGame != null) {
            removeGame(duplicateGame.container)
        }

        currentGame.gameAccount = newGame.gameAccount
        refreshGameViews(games)
    }

    fun addGame(game: H5GameData) {
        // Any old entry for this container is replaced, and inserting at index 0 keeps the newest
        // game first.
        games.removeAll { it.container == game.container }
        games.add(0, game)
        refreshGameViews(games)
    }

    /**
     * 打开一个游戏
     */
    fun launchGame(context: Context, gameArgument: H5GameArgument, ignoreLaunchedGames: Boolean) {
        // Running sessions of the same game; any match shows the limit dialog unless the caller
        // asked to skip it.
        var launchedGames = games.filter { it.gameArgument.gameId == gameArgument.gameId }
        if (!ignoreLaunchedGames && launchedGames.isNotEmpty()) {
            // The first callback reopens the single running copy or lists several copies; the
            // second relaunches with the check skipped.
            val gameLaunchLimitDialog = GameLaunchLimitDialog(context, {
                if (launchedGames.size == 1) {
                    // 只有一个游戏的Activity，直接打开
                    restoreGame(context, launchedGames.first().container)
                } else {
                    // 多个游戏的Activity，打开到游戏列表
                    showGameListDialog(context)
                }
            }, {
                launchGame(context, gameArgument, true)
            })
            gameLaunchLimitDialog.show()
            VdsAgent.showDialog(gameLaunchLimitDialog)
            return
        }

        // Picks the first container class with no tracked activity; for example, with containers 1
        // and 3 open, container 2 is chosen.
        val activityClass = containerActivities.firstOrNull { activityClass ->
            ActivityTracker.instance.findActivity(activityClass) == null
        }
        // All three containers are alive, so the user gets a toast and the list of running games.
        if (activityClass == null) {
            SdkHelper.showToast(0, "最多添加3个账号", context)
            showGameListDialog(context)
            return
        }

        val intent = Intent(context, activityClass)
        intent.putExtra("key_game_argument", gameArgument)
        // NEW_TASK lets a non-Activity context start the activity, and each container runs in its
        // own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("is_not_add_activity_list", true)
        context.startActivity(intent)
    }

    fun removeGame(activityClass: Class<*>) {
        val activity = ActivityTracker.instance.findActivity(activityClass as Class<out Activity>)
        // A live activity is finished along with its task, and games is left as it is.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.finishAndRemoveTask()
            return
        }
        // With no live activity, the entry is dropped directly.
        games.removeAll { it.container == activityClass }
        refreshGameViews(games)
    }

    fun restoreGame(context: Context, activityClass: Class<*>) {
        val activity = ActivityTracker.instance.findActivity(activityClass as Class<out Activity>)
        val game = games.firstOrNull { it.container == activityClass }

        // 如果Activity不存在或已销毁，说明游戏已经关闭
        if (activity == null || activity.isFinishing || activity.isDestroyed || game == null) {
            // A closed activity or an unlisted game is cleaned up instead of restored.
            removeGame(activityClass)
            return
        }

        val intent = Intent(context, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("key_game_argument", game.gameArgument)
        context.startActivity(intent)
    }

    /**
     * 显示游戏列表弹窗
     */
    fun showGameListDialog(context: Context) {
        // Only one list dialog stays open; the old one is dismissed before a new one is made.
        dialog?.dismiss()

        val gameDialog = GameMinimizeDialog(context, games)
        dialog = gameDialog

        gameDialog.show()
        VdsAgent.showDialog(gameDialog)
    }

    /**
     * 刷新游戏界面
     */
    fun refreshGameViews(games: ArrayList<H5GameData>) {
        // This check reads the field, while the popup below reads the parameter; every caller here
        // passes the field.
        if (this.games.isEmpty()) {
            dialog?.dismiss()
        } else {
            dialog?.run {
                // Inside run, this is the dialog, so its own list is refilled from the manager's
                // list.
                this.games.clear()
                this.games.addAll(this@H5GameManager.games)
                this.rvGame.adapter?.notifyDataSetChanged()
            }
        }

        // 在主线程初始化悬浮窗
        Handler(BuffApplication.instance.mainLooper).post { gameMinimizePopup }

        // Decides whether the popup is shown and refilled or emptied and removed from the global
        // popup manager.
        val hasGame = games.isNotEmpty()

        // Does nothing while the popup could not be created.
        gameMinimizePopup?.run {
            val adapter = this.adapter
            val popupGames = this.games

            if (hasGame) {
                this.showInGlobalManager()
                popupGames.clear()
                popupGames.addAll(games)
                adapter.notifyDataSetChanged()
            } else {
                popupGames.clear()
                popupGames.addAll(games)
                adapter.notifyDataSetChanged()
                ApplicationFloatPopupManager.SingletonHolder.INSTANCE.removePopup(this)
            }
        }
    }

    object SingletonHolder {
        val instance: H5GameManager = H5GameManager()
    }

    companion object {
        /**
         * Exposes the one instance that holds all shared game state.
         */
        val instance: H5GameManager = SingletonHolder.instance
    }
}
