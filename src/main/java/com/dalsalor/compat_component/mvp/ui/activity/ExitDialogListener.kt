/*
 * Closes the app from the exit confirmation: cancel clears a notification, removes every
 * registered H5 game, finishes the activity and kills the process, while confirm does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.os.Process
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog

class ExitDialogListener(private val activity: MainActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        //empty
    }

    override fun onCancel() {
        // 退出App 时，移除游戏通知栏显示
        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(1001)
        val manager = H5GameManager.instance
        // map copies the containers into a new list first, so removeGame can change games without
        // disturbing this loop.
        for (gameClass in manager.games.map { it.container }) {
            manager.removeGame(gameClass)
        }
        activity.finish()

        Process.killProcess(Process.myPid())
        System.exit(0)
    }
}
