/*
 * Provides playFromDetail and nextStartedGame, shared by the H5 game tests in this package, and
 * tests a running game's page. playFromDetail opens game 103's detail and waits until it is marked
 * as an H5 game. It then taps play and builds the game container from the recorded start. Each
 * test signs in its own phone and destroys the game in finally, so a failure does not leave a
 * running game behind.
 */
package com.dalsalor.compat_component.h5_game

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import app.navigation.openGameDetailTab
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.H5GameActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity1
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.notifier.H5GameBroadcastReceiver
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.user_component.ui.activities.UserSession
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The H5 game 103 opened from its detail, as a player taps "play". */
internal fun playFromDetail(app: Application): ActivityController<H5GameContainerActivity1> {
    // Opening the detail only records a start, which the next line pops and builds.
    openGameDetailTab(app, 103, 0, GameDetailTab.INFO, null)
    val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // The play tap waits until the loaded detail reports isH5Game as 1.
    UserSession.waitFor("the detail") { detail.viewModel.detailState.value.isH5Game.takeIf { it == 1 } }
    detail.dataBinding.layoutToolbar.ivMenu.performClick()
    // The game start is polled because the tap may not record it at once.
    val play = UserSession.waitFor("the game screen") { shadowOf(app).nextStartedActivity }
    // setup runs the game through create, start and resume. Afterwards the tests find it as the
    // manager's single running game.
    return Robolectric.buildActivity(H5GameContainerActivity1::class.java, play).setup()
}

/**
 * This pops the next recorded start whatever it is, but returns it only when it opens the game
 * container.
 */
internal fun nextStartedGame(app: Application): Intent? =
    shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == H5GameContainerActivity1::class.java.name }

/**
 * A running H5 game: the game's notification actions (the receiver's broadcasts) reopen or close it, its page's pay
 * links go to the pay app, and back on its main page asks before leaving.
 */
@RunWith(RobolectricTestRunner::class)
class H5GamePageTest : UserSession() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGamesNotificationActionsReopenThenCloseIt() {
        signIn(server, "13700000062")
        val game = playFromDetail(app)
        try {
            // single() fails unless exactly one game is running.
            val data = H5GameManager.instance.games.single()
            // The PendingIntent carrying the open action is sent, so the receiver handles it as it
            // would a tap on the notification.
            H5GameBroadcastReceiver.PendingIntentFactory.createCancelIntent(app, "com.dalsalor.buff.OPEN_GAME", data).send()
            val reopened = waitFor("the game reopened") { nextStartedGame(app) }
            // The reopened screen gets the same game argument that the running game holds.
            assertEquals(data.gameArgument, reopened.getParcelableExtra("key_game_argument"))

            H5GameBroadcastReceiver.PendingIntentFactory.createCancelIntent(app, "com.dalsalor.buff.CANCEL_GAME", data).send()
            // The cancel action finishes the game screen.
            waitFor("the game closed") { game.get().isFinishing.takeIf { it } }
        } finally {
            game.destroy()
        }
    }

    @Test
    fun aPayLinkGoesToThePayAppAndBackAsksBeforeLeavingTheGame() {
        signIn(server, "13700000063")
        val game = playFromDetail(app)
        try {
            val screen: H5GameActivity = game.get()
            val web = screen.findViewById<WebView>(R.id.web_view)
            // The client is read from the shadow of the platform WebView that the game's WebView
            // wraps.
            val client = shadowOf(web.view).webViewClient
            val pay = "weixin://wap/pay?prepayid=wx1&package=1"
            // What the WebView asks its client for the game page's pay link.
            assertTrue(client.shouldOverrideUrlLoading(web.view, pay))
            assertEquals(pay, shadowOf(app).nextStartedActivity.dataString)

            // Without WeChat installed the game says so.
            shadowOf(app).checkActivities(true)
            client.shouldOverrideUrlLoading(web.view, pay)
            val missing = waitFor("the WeChat dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
            assertNotNull(find(missing.window!!.decorView, "未检测到微信客户端，请安装后重试。"))
            missing.dismiss()
            // Checking is turned off again so that later starts in this test are recorded
            // normally.
            shadowOf(app).checkActivities(false)

            // On the game's main page, back asks before leaving.
            client.onPageFinished(web.view, shadowOf(web.view).lastLoadedUrl + "#/game/main")
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val leave = waitFor("the leave dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            // Here the negative button is the one that leaves, and it finishes the game screen.
            leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            waitFor("the game closed") { screen.isFinishing.takeIf { it } }
        } finally {
            // The game is destroyed in finally, so it does not stay running after this test.
            game.destroy()
        }
    }
}
