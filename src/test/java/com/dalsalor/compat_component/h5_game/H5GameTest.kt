/*
 * Signs in, opens the detail of game 103 through the navigation helper and builds that detail
 * screen from the intent it started, then waits until its state flags the game as H5. A tap on the
 * toolbar menu must start the game container, whose parcelled argument carries the play URL. The
 * container is then built, its web view must have loaded that page, and the game manager must hold
 * one running game. A second tap on the same menu, while the container still lives, must bring up
 * the launch-limit dialog. The container is destroyed in finally even when an assertion fails.
 */
package com.dalsalor.compat_component.h5_game

import app.navigation.openGameDetailTab
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.container.H5GameContainerActivity1
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.user_component.ui.activities.UserSession
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An H5 game's detail opens the game in a game screen; opening it again while it runs asks through the launch-limit dialog. */
@RunWith(RobolectricTestRunner::class)
class H5GameTest : UserSession() {

    @Test
    fun theDetailOpensTheH5GameThenLimitsASecondLaunch() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13700000036")
        openGameDetailTab(app, 103, 0, GameDetailTab.INFO, null)
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // takeIf gives null until the flag equals 1, so the wait lasts until the detail has loaded
        // as an H5 game.
        waitFor("the detail") { detail.viewModel.detailState.value.isH5Game.takeIf { it == 1 } }

        detail.dataBinding.layoutToolbar.ivMenu.performClick()
        // nextStartedActivity hands out each started intent once, so the container's intent is
        // taken here and reused to build the container below.
        val play = waitFor("the game screen") { shadowOf(app).nextStartedActivity }
        assertEquals(H5GameContainerActivity1::class.java.name, play.component!!.className)
        val argument = play.getParcelableExtra<H5GameArgument>("key_game_argument")!!
        // its H5 platform's page on the stand-in
        assertEquals(server.catalogue().address() + "/h5/play.html?gameid=1036", argument.url)
        val game = Robolectric.buildActivity(H5GameContainerActivity1::class.java, play).setup()
        try {
            val web = game.get().findViewById<WebView>(R.id.web_view).view
            assertTrue(shadowOf(web).lastLoadedUrl.startsWith(argument.url!!))
            assertEquals(1, H5GameManager.instance.games.size)

            detail.dataBinding.layoutToolbar.ivMenu.performClick()
            waitFor("the launch-limit dialog") { ShadowDialog.getLatestDialog() as? GameLaunchLimitDialog }
        } finally {
            game.destroy()
        }
    }
}
