package com.dalsalor.home_component

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.navigateByJumpType
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home_new_arrival.HomeNewArrivalFragment
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragment
import com.dalsalor.home_component.ui.fragment.home_rank_details.HomeRankDetailsFragment
import com.dalsalor.home_component.ui.fragment.home_web.HomeWebFragment
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's other tabs (rankings and a ranking's details, new arrivals, the web tab) as a home card of jump type 22
 * opens them on the main screen once the home tabs have loaded.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedPagesTest : UserSession() {

    /** The main screen (its frames are run in real time, as the other main-screen tests do) until the value is there. */
    private fun <T> shown(what: String, value: () -> T?): T {
        var found: T? = null
        assertTrue("no $what", runUntil(10) { value().also { found = it } != null })
        return found!!
    }

    /** The main screen with its home tabs loaded, then given the routes of jump-type-22 cards as new intents. */
    private fun openHomeTab(vararg routes: String): HomeFragment {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().currentPage() as HomeFragment
        shown("the home tabs") { home.viewModel.templateListFlow.value.takeIf { it.size == 4 } }
        val app = RuntimeEnvironment.getApplication()
        for (route in routes) {
            navigateByJumpType(app, 22, route)
            controller.newIntent(shadowOf(app).nextStartedActivity)
            runUntil(1) { false }
        }
        return home
    }

    /** The page of a pager's adapter shown at its current item. */
    private fun shownPage(parent: Fragment, pager: ViewPager2): Fragment =
        shown("the page shown") { parent.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.takeIf { it.view != null } }

    private fun pagerOf(view: View): ViewPager2 = firstOf(view, ViewPager2::class.java)!!

    private fun <T : View> firstOf(view: View, type: Class<T>, wanted: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && wanted(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstOf(view.getChildAt(i), type, wanted)?.let { return it }
        }
        return null
    }

    /** The name shown in the page's list's first row that holds one of these names. */
    private fun firstRow(page: Fragment, names: List<String>): String = shown("the first row") {
        val row = firstOf(page.requireView(), RecyclerView::class.java) { it.adapter != null }?.let { list ->
            // laid out on a phone-sized area (the page's layout gives the list no height of its own)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { row -> names.any { find(row, it) != null } }
        }
        names.firstOrNull { row != null && find(row, it) != null }
    }

    @Test
    fun aRankCardOpensTheRankingsOnItsTypeListedByThatOrder() {
        // The rank types are chosen on a rankings page already made (a switch sent before it is made is not kept).
        val home = openHomeTab("/main_tab/home?childTabId=2", "/main_tab/home?childTabId=2&grandsonTabId=3")
        val rank = shownPage(home, pagerOf(home.requireView())) as HomeRankFragment
        val rankPager = pagerOf(rank.requireView())
        shown("the rank type 折扣榜") { rankPager.currentItem.takeIf { it == 2 } }
        val details = shownPage(rank, rankPager) as HomeRankDetailsFragment
        // 折扣榜: the deepest discount (卡牌传说, 0.3) first; the game not yet on line is not ranked.
        assertEquals("卡牌传说", firstRow(details, listOf("卡牌传说", "剑影江湖", "星海远征", "城池攻略", "方块农场")))
        assertNull(find(details.requireView(), "幻境奇缘"))
    }

    @Test
    fun theNewArrivalsListTheNewestGameFirst() {
        val home = openHomeTab("/main_tab/home?childTabId=3")
        val arrivals = shownPage(home, pagerOf(home.requireView())) as HomeNewArrivalFragment
        // 方块农场 came out 2 days ago, 城池攻略 9, 卡牌传说 30; the older games are no new arrivals.
        assertEquals("方块农场", firstRow(arrivals, listOf("方块农场", "城池攻略", "卡牌传说")))
        assertNull(find(arrivals.requireView(), "星海远征"))
    }

    @Test
    fun theWebTabLoadsItsTemplatesPage() {
        val home = openHomeTab("/main_tab/home?childTabId=4")
        val web = shownPage(home, pagerOf(home.requireView())) as HomeWebFragment
        val view = firstOf(web.requireView(), WebView::class.java)!!
        assertEquals("http://h5.example/welfare.html", shadowOf(view).lastLoadedUrl)
    }
}
