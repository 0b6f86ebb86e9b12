/*
 * Tracks up to three H5 games that run at the same time, each bound to one of three container
 * activity classes, and keeps the minimize dialog, the notification and the floating popup in step
 * with the shared games list. launchGame either offers the launch-limit dialog when the same
 * gameId is already listed, or starts the first container activity that is not in ActivityStack.
 * upsertGame, replaceGame, addGame and removeGame change games and then call refreshMinimizeViews.
 * Callers reach the single instance through the companion's instance property.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.manager

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.mvp.model.H5GameArgument
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.MainActivity
import com.dalsalor.buff.mvp.ui.activity.h5_game.H5GameActivity
import com.dalsalor.buff.mvp.ui.activity.h5_game.container.H5GameContainerActivity1
import com.dalsalor.buff.mvp.ui.activity.h5_game.container.H5GameContainerActivity2
import com.dalsalor.buff.mvp.ui.activity.h5_game.container.H5GameContainerActivity3
import com.dalsalor.buff.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.buff.mvp.ui.activity.h5_game.dialog.GameMinimizeDialog
import com.dalsalor.buff.mvp.ui.activity.h5_game.notifier.H5GameNotifier
import com.dalsalor.buff.mvp.ui.activity.h5_game.popup.GameMinimizeFloatPopup
import com.dalsalor.buff.utils.ActivityStack
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * H5小游戏管理类
 */
class H5GameManager private constructor() {
    /**
     * Replaced on each showMinimizeDialog call, and later updated or dismissed by
     * updateMinimizeDialog.
     */
    private var minimizeDialog: GameMinimizeDialog? = null
    /**
     * Order matters: findLaunchableActivity takes the first free class, and the three entries
     * match the size < 3 caps in upsertGame and replaceGame.
     */
    private val containerActivities = listOf(
        H5GameContainerActivity1::class.java,
        H5GameContainerActivity2::class.java,
        H5GameContainerActivity3::class.java
    )

    /**
     * addGame keeps the newest game first and leaves at most one entry per container.
     */
    val games: MutableList<H5GameData> = mutableListOf()

    /**
     * Evaluated once: if MainActivity is not in the stack on first access, null is cached and the
     * popup is never created afterwards.
     */
    private val minimizePopupLazy by lazy { createMinimizePopup() }

    /**
     * 创建最小化浮窗
     */
    private fun createMinimizePopup(): GameMinimizeFloatPopup? {
        val mainActivity = ActivityStack.instance.getActivity(MainActivity::class.java)
        return if (mainActivity != null) {
            GameMinimizeFloatPopup(mainActivity)
        } else null
    }

    /**
     * 获取最小化浮窗
     */
    private fun getMinimizePopup(): GameMinimizeFloatPopup? {
        return minimizePopupLazy
    }

    /**
     * 查找可启动的Activity
     */
    private fun findLaunchableActivity(): Class<out H5GameActivity?>? {
        // Returns the first container class with no instance in ActivityStack. For example, with
        // containers 1 and 3 open it returns container 2, and with all three open it returns null.
        return containerActivities.find { clazz ->
            ActivityStack.instance.getActivity(clazz) == null
        }
    }

    /**
     * 更新最小化弹窗
     */
    private fun updateMinimizeDialog() {
        // An empty list dismisses the dialog instead of leaving it open with no entries.
        if (games.isEmpty()) {
            minimizeDialog?.dismiss()
        } else {
            minimizeDialog?.updateGames(games)
        }
    }

    /**
     * 更新通知栏
     */
    private fun updateNotifier() {
        val context = BuffApplication.getContext()
        if (games.isEmpty()) {
            H5GameNotifier.hide(context)
        } else {
            H5GameNotifier.show(context)
        }
    }

    /**
     * 更新或插入
     */
    fun upsertGame(game: H5GameData) {
        // Entries match by container, not by gameId. A new entry is added only while fewer than
        // three exist; otherwise the call does nothing.
        val gameInfo = games.find { it.container == game.container }
        if (gameInfo == null) {
            // 如果当前不存在该游戏，则添加新游戏
            if (games.size < 3) {
                addGame(game)
            }
        } else {
            // 如果当前存在该游戏，则更新游戏状态
            gameInfo.isGameLaunch = game.isGameLaunch
            refreshMinimizeViews(games)
        }
    }

    /**
     * 替换游戏(切换账号)
     */
    fun replaceGame(game: H5GameData) {
        val newGameInfo = games.find { it.container == game.container }
        if (newGameInfo == null) {
            // 如果当前不存在该游戏，则添加新游戏
            if (games.size < 3) {
                addGame(game)
            }
        } else {
            // 如果当前存在该游戏，则更新游戏账号
            // 需要将当前存在的游戏进行同步
            // 判断当前游戏列表中是否存在相同游戏参数、相同游戏账号
            val gameAccountSelf = games.find {
                // Looks for another container that runs the same gameId under the account being
                // switched to. For example, if container 1 switches to account A while container 2
                // already plays that game as A, container 2 is removed.
                it.container != newGameInfo.container
                        && it.gameArgument.gameId == game.gameArgument.gameId
                        && it.gameAccount == game.gameAccount
            }
            if (gameAccountSelf != null) {
                // 针对这种情况，先将gameAccountSelf进行移出游戏
                removeGame(gameAccountSelf.container)
            }
            // Only the account changes; gameArgument and isGameLaunch stay as they were.
            newGameInfo.gameAccount = game.gameAccount
            refreshMinimizeViews(games)
        }
    }

    /**
     * 启动游戏
     * @param context 上下文环境
     * @param gameArguments 游戏参数
     * @param isSwitchAccount 是否是切换账号
     */
    fun launchGame(context: Context, gameArguments: H5GameArgument, isSwitchAccount: Boolean=false) {
        // 查找当前是否存在和gameArguments gameId相等的游戏，如果有，需要弹窗提示用户当前存在游戏，提供用户选择
        val gameList = games.filter { it.gameArgument.gameId == gameArguments.gameId }
        // The duplicate check is skipped when isSwitchAccount is true, which is how the limit
        // dialog's second callback relaunches without reopening the dialog.
        if (!isSwitchAccount && gameList.isNotEmpty()) {
            // 如果存在相同游戏，则弹出提示框
            showLaunchLimitDialog(context, gameArguments, gameList)
            return
        }
        // 查找空闲的Activity
        val activityClass = findLaunchableActivity()
        // All three containers are live, so the user is shown the minimize dialog to choose one.
        if (activityClass == null) { // 无空闲的Activity
            ToastUtils.showToast(context, "最多添加3个账号")
            showMinimizeDialog(context)
            return
        }
        val intent = Intent(context, activityClass).apply {
            putExtra("key_game_argument", gameArguments)
            // NEW_TASK lets this start from a Context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("is_not_add_activity_list", true)
        }
        context.startActivity(intent)
    }

    /**
     * 退出游戏
     */
    fun finishAllGames() {
        // Live containers are finished, while those already gone have their entries dropped.
        containerActivities.forEach { clazz ->
            removeGame(clazz)
        }
    }

    /**
     * 是否有游戏正在运行
     */
    fun isAnyGameRunning(): Boolean {
        // Reads ActivityStack, not games, so it can disagree with the list while an entry is
        // stale.
        return containerActivities.any { ActivityStack.instance.getActivity(it) != null }
    }

    /**
     * 添加游戏
     */
    fun addGame(gameData: H5GameData) {
        // 移除使用相同容器的游戏
        games.removeAll { it.container == gameData.container }
        // 添加到首位
        games.add(0, gameData)
        refreshMinimizeViews(games)
    }

    /**
     * 删除游戏
     * @param containerClass 游戏容器类
     */
    fun removeGame(containerClass: Class<*>) {
        val activity = ActivityStack.instance.getActivity(containerClass)
        // While the activity is still live, the list is left unchanged here; the entry is dropped
        // only on a call made when the activity is finishing, destroyed or absent.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            games.removeAll { it.container == containerClass }
            refreshMinimizeViews(games)
        } else {
            activity.finishAndRemoveTask()
        }
    }

    /**
     * 恢复游戏
     * @param context 上下文
     * @param containerClass 游戏容器类
     */
    fun resumeGame(context: Context, containerClass: Class<*>) {
        // A container that is gone, or has no matching entry, is cleaned up by removeGame instead
        // of being restarted.
        val containerActivity = ActivityStack.instance.getActivity(containerClass)
        val gameInfo = games.find { it.container == containerClass }
        // 判断容器Activity是否是销毁状态
        if (containerActivity == null || containerActivity.isFinishing || containerActivity.isDestroyed || gameInfo == null) {
            // 直接移除根据containerClass查找到的游戏
            removeGame(containerClass)
        } else {
            // 恢复容器Activity
            val intent = Intent(context, containerClass).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_game_argument", gameInfo.gameArgument)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 刷新最小化视图
     */
    private fun refreshMinimizeViews(games: List<H5GameData>) {
        updateMinimizeDialog()
        val context = BuffApplication.getContext()
        // The notifier update is posted to the main looper and runs after this method returns. The
        // dialog and the popup are updated on the calling thread.
        Handler(context.mainLooper).post {
            updateNotifier()
        }
        val popup = getMinimizePopup()
        if (popup != null) {
            // A non-empty list is set before the popup is shown; an empty one hides the popup
            // first, then clears its list.
            if (games.isNotEmpty()) {
                popup.setGameList(games)
                popup.show2()
            } else {
                popup.hide2()
                popup.setGameList(games)
            }
        }
    }

    /**
     * 显示启动限制对话框
     */
    private fun showLaunchLimitDialog(context: Context, gameArguments: H5GameArgument, gameList: List<H5GameData>) {
        val dialog = GameLaunchLimitDialog(
            context,
            {
                // One matching game is resumed directly; several let the user pick one from the
                // minimize dialog.
                if (gameList.size == 1) {
                    resumeGame(context, gameList.first().container)
                } else {
                    showMinimizeDialog(context)
                }
            },
            {
                launchGame(context, gameArguments, true)
            }
        )
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * 显示最小化弹窗
     */
    fun showMinimizeDialog(context: Context) {
        // Any open dialog is dismissed before a new one is built around the current games list.
        minimizeDialog?.dismiss()
        minimizeDialog = GameMinimizeDialog(context, games)
        minimizeDialog?.let {
            it.show()
            VdsAgent.showDialog(it)
        }
    }

    companion object {
        /**
         * 获取H5GameManager单例
         */
        @JvmStatic
        val instance: H5GameManager
            get() = SingletonHolder.instance
    }

    /**
     * 单例持有者
     */
    private object SingletonHolder {
        /**
         * Created on the first read of instance, when the holder object is initialized.
         */
        val instance = H5GameManager()
    }
}
