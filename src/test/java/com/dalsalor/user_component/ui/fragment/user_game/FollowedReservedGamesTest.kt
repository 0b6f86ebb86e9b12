/*
 * Follows and reserves games on their detail screens, then checks that the My tab's game pages
 * list them. tapOnDetail opens a detail through ARouter, the way the lists do. It waits for the
 * game title, taps a footer button and waits for that button's new label before tearing the
 * activity down. The test follows game 101 and reserves game 105, then opens the main screen on
 * the reserved page and reads its paging snapshot. It then switches to the followed tab to find
 * the followed game by name.
 */
package com.dalsalor.user_component.ui.fragment.user_game

import android.view.View
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.openGameDetailTab
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.data_component.data.GameReservedBean
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables

/** My games' "已关注" and "已预约" pages (route /main_tab/my, childTabId 4000, grandsonTabId 4012, then its "已关注" tab) list what was followed and reserved on the games' details. */
@RunWith(RobolectricTestRunner::class)
class FollowedReservedGamesTest : UserSession() {

    /** Opens a game's detail as the lists do and taps a footer button. */
    private fun tapOnDetail(gameId: Int, button: Int, done: String) {
        val app = RuntimeEnvironment.getApplication()
        // The route tables are registered and ARouter is set up on every call. openGameDetailTab
        // then starts the detail through the application, whose shadow records the intent used on
        // the next line.
        RouteTables.register(app)
        ARouter.init(app)
        openGameDetailTab(app, gameId, 0, GameDetailTab.INFO, null)
        val controller = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        // Buttons are tapped only after the title text becomes non-empty, meaning the game's data
        // has been bound.
        waitFor("the game") { activity.dataBinding.layoutToolbar.tvGameTitle.text.takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(button).performClick()
        // done is the label expected after the tap, for example "已关注" after following; find
        // searches the whole decor view for it.
        waitFor(done) { activity.window.decorView.takeIf { find(it, done) != null } }
        // Each detail is paused, stopped and destroyed before the next call opens another one.
        controller.pause().stop().destroy()
    }

    @Test
    fun followedAndReservedGamesAreListed() {
        signIn(server, "13800138093")
        tapOnDetail(101, com.dalsalor.game_component.R.id.layout_game_follow, "已关注")
        tapOnDetail(105, com.dalsalor.game_component.R.id.tv_order_game, "已预约")

        val main = openMain("/main_tab/my?childTabId=4000&grandsonTabId=4012")
        // The reserved list wraps its PagingDataAdapter as the first child of a ConcatAdapter.
        // Items whose classifygameId is 0 or less are dropped, and the block gives null until at
        // least one game remains.
        val games = waitFor("the reserved game") {
            val list = main.findViewById<RecyclerView>(R.id.rv_game_reserved)
            ((list?.adapter as? ConcatAdapter)?.adapters?.first() as? PagingDataAdapter<*, *>)?.snapshot()?.items
                ?.filterIsInstance<GameReservedBean>()?.filter { it.classifygameId > 0 }?.takeIf { it.isNotEmpty() }
        }
        // still coming: shown reserved, not to download
        assertEquals(listOf("幻境奇缘" to 2), games.map { it.realGamename to it.onlineStatus })

        // the "已关注" tab
        generateSequence(find(main.window.decorView, "已关注")) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        // The followed list loads after the tab switch, so it is polled until "星海远征" appears in
        // it.
        waitFor("the followed game") { main.findViewById<RecyclerView>(R.id.rv_game_follow)?.takeIf { find(it, "星海远征") != null } }
    }
}
