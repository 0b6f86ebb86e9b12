/*
 * Checks, one jump type at a time, which screen navigateByJumpType starts for a home card and what
 * that screen then shows. Each test calls jump, which takes the intent that navigation queued,
 * checks its target class and extras, and for most types builds that activity with Robolectric. It
 * then waits with runUntil until data from the BackendServer reaches the views. Tab types are
 * replayed through openMain with the intent's routeUrl extra, and the tag types reuse one
 * MainActivity, handing it the second intent through newIntent.
 */
package com.dalsalor.compat_component.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.navigateByJumpType
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.compat_component.mvp.ui.activity.ActiveListActivity
import com.dalsalor.compat_component.mvp.ui.activity.GameOpenServerActivity
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.home_component.ui.fragment.classify_tags.ClassifyTagsFragment
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.revenue_center.RevenueCenterFragment
import com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity
import com.dalsalor.user_component.ui.fragment.active_center_platform.ActiveCenterPlatformFragment
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** What a home card of each jump type opens (type 1, 2, 11, 13 and 16 in the tests of their screens). */
@RunWith(RobolectricTestRunner::class)
class HomeCardJumpTypesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.shared()
        }
    }

    /** The screen that a card of this jump type starts. */
    private fun jump(type: Int, url: String): Intent {
        // Navigation starts from the application context, so the intent is read from the
        // application's shadow. getNextStartedActivity removes it from the queue, so each call
        // sees only the intent of its own jump.
        val app = RuntimeEnvironment.getApplication()
        navigateByJumpType(app, type, url)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anActivityCollectionListsItsTopicsAndATapOpensOne() {
        // Type 15 takes the collection's id, 401, as its url.
        val intent = jump(15, "401")
        assertEquals(ActiveListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ActiveListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // The list fills only after the server answers, so the test polls for up to 10 seconds
        // until the adapter holds the collection's three topics.
        assertTrue(runUntil(10) { list.adapter?.itemCount == 3 })
        assertNotNull(find(screen.window.decorView, "暑期活动合集"))

        // A RecyclerView creates view holders only during layout. Measuring and laying it out at
        // 1080 by 1920 px gives position 0 a holder, and without one
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The collection's first topic (201) is a multi-game topic.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts the topic from the activity's own context, so its intent is queued on the
        // activity's shadow, not the application's.
        val topic = shadowOf(screen).nextStartedActivity
        assertEquals(InfoTopicActivity::class.java.name, topic.component!!.className)
        assertEquals("201", topic.getStringExtra("id"))
    }

    @Test
    fun theOpenServerCardListsTodaysServers() {
        val intent = jump(10, "")
        assertEquals(GameOpenServerActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(GameOpenServerActivity::class.java, intent).setup().get()
        // 星海远征's first server opens today.
        assertTrue(runUntil(10) { find(screen.window.decorView, "星海远征") != null })
    }

    @Test
    fun theTabCardsOpenTheirMainTabAndTheActivityCentre() {
        // Each entry holds the jump type, its url and the expected page as a fragment class and
        // MainActivity page index. Types 17 to 20 carry an empty url, while type 22 carries the
        // tab's route.
        val tabs = listOf(
            Triple(17, "", ClassifyFragment::class.java to MainActivity.PAGE_CATEGORY),
            Triple(18, "", RevenueCenterFragment::class.java to MainActivity.PAGE_INCOME_CENTER),
            Triple(19, "", HomeFragment::class.java to MainActivity.PAGE_HOME),
            Triple(20, "", MyFragment::class.java to MainActivity.PAGE_MY),
            Triple(22, "/main_tab/classify", ClassifyFragment::class.java to MainActivity.PAGE_CATEGORY),
        )
        for ((type, url, page) in tabs) {
            val intent = jump(type, url)
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            // MainActivity is not built from this intent. The routeUrl extra it carries goes to
            // openMain, which opens the main screen by its route, so the tab chosen depends only
            // on that extra.
            val main = openMain(intent.getStringExtra("routeUrl"))
            // The type is in each message so a failure names the card.
            assertEquals("jump type $type", page.second, main.currentIndex)
            assertTrue("jump type $type", page.first.isInstance(main.currentPage()))
        }

        val intent = jump(23, "")
        assertEquals(GarroVoActivity::class.java.name, intent.component!!.className)
        val centre = Robolectric.buildActivity(GarroVoActivity::class.java, intent).setup().get()
        assertEquals("活动中心", centre.title.toString())
        // Its two pages: the platform's activities and the games' activities.
        assertEquals(2, centre.findViewById<ViewPager2>(com.dalsalor.user_component.R.id.viewpager_active).adapter!!.itemCount)
        // The first lists the platform's activities. (Waiting for them keeps this test's answers from reaching the
        // next test's start, where the app they call is not made yet.)
        assertTrue(runUntil(10) {
            // The platform fragment and its view exist only once the pager has made them, so each
            // link in the chain may be null and the count falls back to 0 until the list fills.
            val platform = centre.supportFragmentManager.fragments.firstOrNull { it is ActiveCenterPlatformFragment }?.view
            (platform?.findViewById<RecyclerView>(com.dalsalor.user_component.R.id.rv_platform_active)?.adapter?.itemCount ?: 0) > 0
        })
    }

    @Test
    fun theRouteCardsOpenTheirScreensAndAnUnknownTypeNothing() {
        // Type 3 passes its url on unchanged as the url extra.
        val web = jump(3, "http://h5.example/welfare.html")
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://h5.example/welfare.html", web.getStringExtra("url"))
        // Types 5, 8 and 12 start their screens from an empty url.
        assertEquals(SelectGameActivity::class.java.name, jump(5, "").component!!.className)
        assertEquals(RechargeQQCoinActivity::class.java.name, jump(8, "").component!!.className)
        assertEquals(RoleMarketActivity::class.java.name, jump(12, "").component!!.className)
        // Type 21 passes its url on as the lottery's actId.
        val lottery = jump(21, "77")
        assertEquals(LotteryMainActivity::class.java.name, lottery.component!!.className)
        assertEquals("77", lottery.getStringExtra("actId"))

        // These types go straight to navigateByJumpType with an id-like url because they should
        // start nothing. A null next intent shows that no screen was started.
        val app = RuntimeEnvironment.getApplication()
        for (type in listOf(0, 6, 9, 14, 24)) {
            navigateByJumpType(app, type, "101")
            assertNull("jump type $type", shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun aTagCardOpensTheClassifyTabOnItsTag() {
        // The first card's tag reaches the Classify page made for it (the main screen's first page), the next one the
        // page made already.
        val first = jump(4, "3")
        // The controller is kept so the second card reaches the same MainActivity instance.
        assertEquals(MainActivity::class.java.name, first.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, first).setup()
        val main = controller.get()
        // Each pair is a jump type and its tag id. Building the activity already delivers type 4
        // with tag 3, and type 7 with tag 2 arrives through newIntent.
        for ((type, tag) in listOf(4 to 3, 7 to 2)) {
            if (type == 7) {
                controller.newIntent(jump(type, tag.toString()))
            }
            assertEquals(MainActivity.PAGE_CATEGORY, main.currentIndex)
            // The tags fragment is a child of the Classify page and loads its tags from the
            // server, so the check polls. singleOrNull gives null unless exactly one tag is
            // selected, so both no selection and several selections fail.
            assertTrue("jump type $type", runUntil(10) {
                val tags = main.currentPage()!!.childFragmentManager.fragments.firstOrNull { it is ClassifyTagsFragment } as ClassifyTagsFragment?
                tags?.viewModel?.classifyTagsFlow?.value?.singleOrNull { it.localIsSelect }?.tagid == tag
            })
        }
        // With a tag chosen, its games can be sorted by the two words over the list.
        val tags = main.currentPage()!!.childFragmentManager.fragments.first { it is ClassifyTagsFragment }
        // If the fragment has no view, requireView throws and fails the test with that error, not
        // a null.
        val sort = tags.requireView()
        assertEquals("最热", sort.findViewById<android.widget.TextView>(R.id.tv_sort_first).text.toString())
        assertEquals("最新", sort.findViewById<android.widget.TextView>(R.id.tv_sort_second).text.toString())
    }
}
