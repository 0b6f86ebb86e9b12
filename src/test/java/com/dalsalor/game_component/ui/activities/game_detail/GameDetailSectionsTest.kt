package com.dalsalor.game_component.ui.activities.game_detail

import androidx.recyclerview.widget.RecyclerView
import app.navigation.openGameDetailTab
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.data_component.data.ZennoLiaAllBean
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.BannerViewHolder
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/** A game's detail as the app's lists open it: its VIP price table, the recommended games and topics, and its video first in the banner. */
@RunWith(RobolectricTestRunner::class)
class GameDetailSectionsTest : UserSession() {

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
        val table = waitFor("the VIP table") { activity.findViewById<RecyclerView>(R.id.rv_game_vip_table)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // the header row, then one row per level
        assertEquals(listOf("", "VIP1", "VIP2", "VIP3"), (table.adapter as ListAdapter<*, *>).currentList.map { (it as ZennoLiaAllBean.ZennoLiaBean).level })
    }

    @Test
    fun theInfoTabShowsRecommendedGamesAndTopics() {
        val activity = openDetail(101, GameDetailTab.INFO)
        val recommended = waitFor("the recommended games") { activity.findViewById<RecyclerView>(R.id.rv_game_recommend)?.adapter?.takeIf { it.itemCount > 0 } }
        // the other games of its tag
        assertEquals(listOf("剑影江湖", "幻境奇缘"), (recommended as ListAdapter<*, *>).currentList.map { (it as GameDetailRecommendBean).realGamename })
        val topics = waitFor("the topics") { activity.findViewById<RecyclerView>(R.id.rv_topic)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, topics.adapter!!.itemCount)
    }

    @Test
    fun theGamesVideoPlaysFirstInTheBanner() {
        val activity = openDetail(105, GameDetailTab.INFO)
        val banner = waitFor("the video") { activity.findViewById<RecyclerView>(R.id.rv_banner)?.findViewHolderForAdapterPosition(0) as? BannerViewHolder }
        assertEquals("http://h5.example/video/g105.mp4", GameDetailActivity.getViewModel(activity).bannerListState.value.first().url)
        // the banner's player was given the video and started on it
        val player = waitFor("the player") { findVideo(banner.itemView) }
        assertNotEquals(VideoView.STATE_IDLE, player.currentPlayState)
    }

    private fun findVideo(view: android.view.View): BaseVideoView<*>? = when (view) {
        is BaseVideoView<*> -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findVideo(view.getChildAt(it)) }
        else -> null
    }
}
