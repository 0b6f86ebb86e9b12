package com.dalsalor.compat_component.h5_game

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity1
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameMinimizeDialog
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A running H5 game beside the main screen: its float popup and game list bring it back or end it. (The popup is made
 * once per process, with the main screen open then, so this class holds this test alone.)
 */
@RunWith(RobolectricTestRunner::class)
class H5GameMinimizeTest : UserSession() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMainScreensFloatPopupListsTheRunningGameAndReopensIt() {
        signIn(server, "13700000061")
        // The main screen as its route opens it.
        val route = ARouter.getInstance().build("/main_compat/main").also { LogisticsCenter.completion(it) }
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, route.destination)).setup()
        val main = mainScreen.get()
        val game = playFromDetail(app)
        try {
            // Not on a game screen: back on a game page that can't go back sends the game behind the main screen,
            // whose return shows the popup while a game runs.
            assertEquals(null, game.get().window.decorView.findViewById<View>(R.id.iv_expand))
            mainScreen.pause()
            game.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            game.pause().stop()
            mainScreen.resume()
            assertTrue(runUntil(10) { main.window.decorView.findViewById<View>(R.id.iv_expand) != null })
            val popupGames = main.window.decorView.findViewById<RecyclerView>(R.id.rv_game)
            assertEquals(1, popupGames.adapter!!.itemCount)

            main.window.decorView.findViewById<View>(R.id.iv_expand).performClick()
            val list = waitFor("the game list") { ShadowDialog.getLatestDialog() as? GameMinimizeDialog }
            assertEquals(1, list.games.size)
            val row = list.rvGame.apply { measure(0, 0); layout(0, 0, 1080, 1000) }.getChildAt(0)
            row.findViewById<View>(R.id.item_layout).performClick()
            assertNotNull(nextStartedGame(app))

            // Its cross ends the game; the list and the popup empty.
            row.findViewById<View>(R.id.iv_remove_account).performClick()
            assertTrue(game.get().isFinishing)
            game.destroy()
            assertTrue(runUntil(5) { !list.isShowing && H5GameManager.instance.games.isEmpty() })
            assertEquals(0, popupGames.adapter!!.itemCount)
        } finally {
            if (!game.get().isDestroyed) game.destroy()
        }
    }
}
