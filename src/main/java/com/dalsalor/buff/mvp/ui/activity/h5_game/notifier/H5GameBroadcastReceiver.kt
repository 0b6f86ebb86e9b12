/*
 * Handles taps on the H5 game notification's actions. An open action relaunches the game through
 * H5GameManager and then tries to collapse the status bar. A cancel action removes the game and
 * clears notification 1001 once no other game remains. The companion builds the PendingIntents
 * that fire these actions. Each one carries the H5GameData under the "game_data" extra that
 * onReceive reads back, and appends the game id to the action.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.notifier

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.MainActivity
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager

class H5GameBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when {
            // Actions are matched by prefix because the builders append the game id. Distinct
            // actions keep the PendingIntents apart: with the same request code 0, two intents
            // differing only in extras would resolve to one PendingIntent, and FLAG_UPDATE_CURRENT
            // would overwrite the first game's data.
            intent.action?.startsWith("com.dalsalor.buff.CANCEL_GAME") == true -> handleCancelGame(context, intent)
            intent.action?.startsWith("com.dalsalor.buff.OPEN_GAME") == true -> handleOpenGame(context, intent)
        }
    }

    @SuppressLint("PrivateApi", "WrongConstant")
    private fun handleOpenGame(context: Context, intent: Intent) {
        intent.getParcelableExtra<H5GameData?>("game_data")?.also { gameData ->
            H5GameManager.instance.launchGame(context, gameData.gameArgument)

            // 收起通知栏
            val statusBarService = context.getSystemService("statusbar") ?: return
            try {
                // The status bar is collapsed through reflection on the StatusBarManager class.
                // Any failure is caught and printed, and the game has already been launched by
                // this point.
                val collapse = Class.forName("android.app.StatusBarManager").getMethod("collapsePanels")
                collapse.isAccessible = true
                collapse.invoke(statusBarService)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleCancelGame(context: Context, intent: Intent) {
        intent.getParcelableExtra<H5GameData?>("game_data")?.also { gameData ->
            val size = H5GameManager.instance.games.size
            H5GameManager.instance.removeGame(gameData.gameArgument)

            // size was read before the removal, so the notification stays while another game
            // remains. With 2 games, cancelling one returns here; with 1 or 0, execution falls
            // through to the cancel.
            if (size > 1) return@also

            postOnMainThread(context) { cancelNotification(context) }
        }
    }

    private fun cancelNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the notification posted with id 1001 is cancelled, whichever game's action arrived.
        manager.cancel(1001)
    }

    private fun postOnMainThread(context: Context, action: () -> Unit) {
        Handler(context.mainLooper).post(action)
    }

    companion object {
        fun createMainIntent(context: Context): PendingIntent {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_IMMUTABLE exists from API 23 on, and recent Android versions reject
            // PendingIntents that state no mutability flag.
            val pendingFlag = if (Build.VERSION.SDK_INT < 23) {
                FLAG_UPDATE_CURRENT
            } else {
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            }

            return PendingIntent.getActivity(context, 0, intent, pendingFlag)
        }

        fun createCancelIntent(context: Context, gameId: Int, gameData: H5GameData): PendingIntent {
            return createBroadcastIntent(context, "com.dalsalor.buff.CANCEL_GAME_$gameId", gameData)
        }

        fun createOpenIntent(context: Context, gameId: Int, gameData: H5GameData): PendingIntent {
            return createBroadcastIntent(context, "com.dalsalor.buff.OPEN_GAME_$gameId", gameData)
        }

        private fun createBroadcastIntent(context: Context, action: String, gameData: H5GameData): PendingIntent {
            val intent = Intent(context, H5GameBroadcastReceiver::class.java).apply {
                setAction(action)
                putExtra("game_data", gameData)
            }

            // Uses the same flag choice as createMainIntent. The explicit component always targets
            // this receiver, so only the action and the extra vary per game.
            val pendingFlag = if (Build.VERSION.SDK_INT < 23) {
                FLAG_UPDATE_CURRENT
            } else {
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            }

            return PendingIntent.getBroadcast(context, 0, intent, pendingFlag)
        }
    }
}
