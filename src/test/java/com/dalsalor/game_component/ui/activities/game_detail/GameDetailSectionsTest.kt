/*
 * Checks that a game's detail screen, opened through the same navigation helper the app's lists
 * use, fills its VIP price table, welfare counts, recommended games and topics. openDetail
 * prepares the test application and then builds GameDetailActivity from the intent that
 * openGameDetailTab started. The views fill only after the detail has loaded, so each test polls
 * with waitFor until a list or label has content and only then compares the rendered values.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.openGameDetailTab
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.data_component.data.GameVipAllBean
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables

/** A game's detail as the app's lists open it: its VIP price table, its welfare counts, the recommended games and topics. */
@RunWith(RobolectricTestRunner::class)
class GameDetailSectionsTest : UserSession() {

    /**
     * The app parameters, guest id, route tables and ARouter must be initialised before
     * navigating. Robolectric records the started intent instead of launching it, and
     * nextStartedActivity removes it from the queue, so each call uses exactly the intent it
     * produced. setup() then takes the activity through create and resume.
     */
    private fun openDetail(gameId: Int, tab: GameDetailTab): GameDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        AppParamsUtils.init(app)
        GuestIdManager.init(app)
        RouteTables.register(app)
        ARouter.init(app)
        openGameDetailTab(app, gameId, 0, tab, null)
        return Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun theVipTabShowsThePriceTable() {
        val activity = openDetail(101, GameDetailTab.VIP)
        // The block yields null until the adapter has at least one item, so waitFor keeps polling.
        // The ?: 0 covers a list whose adapter has not been set yet.
        val table = waitFor("the VIP table") { activity.findViewById<RecyclerView>(R.id.rv_game_vip_table)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // the header row, then one row per level
        assertEquals(listOf("", "VIP1", "VIP2", "VIP3"), (table.adapter as ListAdapter<*, *>).currentList.map { (it as GameVipAllBean.GameVipBean).level })
    }

    @Test
    fun theInfoTabShowsWelfareCountsRecommendedGamesAndTopics() {
        val activity = openDetail(101, GameDetailTab.INFO)
        // its two gifts, counted as its welfare too
        val gifts = waitFor("the welfare counts") { activity.findViewById<TextView>(R.id.gift_num_text).takeIf { it.text.toString() == "2" } }
        // Once the gift count reads 2, the welfare count is read without waiting and must already
        // match it.
        assertEquals("2", activity.findViewById<TextView>(R.id.welfare_num_text).text.toString())
        assertFalse(gifts.isSelected)
        val recommended = waitFor("the recommended games") { activity.findViewById<RecyclerView>(R.id.rv_game_recommend)?.adapter?.takeIf { it.itemCount > 0 } }
        // the other games of its tag
        assertEquals(listOf("剑影江湖", "幻境奇缘"), (recommended as ListAdapter<*, *>).currentList.map { (it as GameDetailRecommendBean).realGamename })
        // Topics are polled the same way, and exactly one topic is expected for game 101.
        val topics = waitFor("the topics") { activity.findViewById<RecyclerView>(R.id.rv_topic)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, topics.adapter!!.itemCount)
    }
}
