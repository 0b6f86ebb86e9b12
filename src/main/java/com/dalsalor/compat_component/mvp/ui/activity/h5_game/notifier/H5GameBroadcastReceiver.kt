/*
 * Handles the two notification actions for H5 games. A cancel action removes the game's container
 * from H5GameManager and clears notification 1001 once no game is left. An open action restores
 * the container and tries to collapse the status bar. Both read an H5GameData extra stored under
 * "game_data", and PendingIntentFactory builds the broadcasts that carry it.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.notifier

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.data_component.bean.H5GameData
import com.growingio.android.sdk.autoburry.VdsAgent
import java.lang.reflect.Method

class H5GameBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent)
        // Actions are matched with contains, not equality, and the cancel branch is tested first;
        // an intent with no "game_data" extra does nothing.
        when {
            intent.action?.contains("com.dalsalor.buff.CANCEL_GAME") == true -> intent.getParcelableExtra<H5GameData>("game_data")?.also { gameData ->
                //若该广播为最后一个游戏关闭，则取消通知，否则不取消通知
                val gameSizeBeforeExit = H5GameManager.instance.games.size
                // The count is read before removeGame, so a value of 1 means this was the last
                // game: with one game, removal leaves none and the notification is cancelled; with
                // three, it stays.
                H5GameManager.instance.removeGame(gameData.container)

                if (gameSizeBeforeExit <= 1) {
                    val cancelGame: () -> Unit = {
                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1001)
                    }
                    Handler(context.mainLooper).post(cancelGame)
                }
            }

            intent.action?.contains("com.dalsalor.buff.OPEN_GAME") == true -> intent.getParcelableExtra<H5GameData>("game_data")?.also { gameData ->
                H5GameManager.instance.restoreGame(context, gameData.container)
                @SuppressLint("WrongConstant")
                val service = context.getSystemService("statusbar")
                if (service != null) { // 可能为空，手机支持很多，预防空指针
                    try {
                        //通过反射收起通知栏
                        val method: Method? = Class.forName("android.app.StatusBarManager").getMethod("collapsePanels")
                        method?.isAccessible = true
                        method?.invoke(service)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    object PendingIntentFactory {

        fun createCancelIntent(application: Application, action: String, data: H5GameData): PendingIntent {
            return Intent(application, H5GameBroadcastReceiver::class.java).apply {
                this.action = action
                this.putExtra("game_data", data)
            }.let {
                // Every call uses request code NO_FLAGS (0) with FLAG_UPDATE_CURRENT, and Android
                // ignores extras when comparing intents, so two calls with the same action share
                // one PendingIntent whose extra becomes the latest data.
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                VdsAgent.onPendingIntentGetBroadcastBefore(application, NO_FLAGS, it, flag)
                val broadcast = PendingIntent.getBroadcast(application, NO_FLAGS, it, flag)
                VdsAgent.onPendingIntentGetBroadcastAfter(application, NO_FLAGS, it, flag, broadcast)
                broadcast
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
