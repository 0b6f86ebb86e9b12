package com.dalsalor.user_component

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigateByJumpType
import com.dalsalor.common_component.dialog.MessageTipDialog
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity
import com.dalsalor.user_component.ui.fragment.active_center_game.ActiveCenterGameFragment
import com.dalsalor.user_component.ui.fragment.active_center_platform.ActiveCenterPlatformFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The activity centre's tabs, opened by the home's 活动中心 entry (jump type 23): a signed-in user signs up for a platform
 * activity that has not started; the games' activities, a search by game name, an ended one that only says so, a
 * running one that opens its topic, and the games tab's back button that closes the centre.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCentreTabsTest : UserSession() {

    /** The row of the list (laid out on a phone-sized area) that shows this text. */
    private fun rowOf(list: RecyclerView, game: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, game) != null }
    }

    @Test
    fun aPlatformActivityNotStartedIsSignedUpFor() {
        signIn(server, "13800000034")
        val app = RuntimeEnvironment.getApplication()
        navigateByJumpType(app, 23, "")
        val centre = Robolectric.buildActivity(GarroVoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = waitFor("the platform tab") { centre.supportFragmentManager.fragments.firstOrNull { it is ActiveCenterPlatformFragment && it.view != null } }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_platform_active)
        // Activity 301 starts in 3 days: the only one to sign up for.
        val row = waitFor("the activity to sign up for") { rowOf(list, "预约") }
        row.findViewById<View>(R.id.tv_statue_btn).performClick()
        waitFor("the signed-up tip") { (ShadowDialog.getLatestDialog() as? MessageTipDialog)?.takeIf { it.builder.title == "预约成功，开始后会提醒您喔！" } }
        waitFor("the signed-up row") { rowOf(list, "已预约") }
    }

    @Test
    fun theGamesActivitiesAreListedSearchedAndOpened() {
        val app = RuntimeEnvironment.getApplication()
        navigateByJumpType(app, 23, "")
        val centre = Robolectric.buildActivity(GarroVoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        centre.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val page = waitFor("the games tab") { centre.supportFragmentManager.fragments.firstOrNull { it is ActiveCenterGameFragment && it.view != null } }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_platform_game)
        waitFor("the games' activities") { list.takeIf { rowOf(it, "星海远征") != null && rowOf(it, "城池攻略") != null } }

        // 城池攻略's activity has ended: a tip, no topic.
        rowOf(list, "城池攻略")!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is MessageTipDialog)
        assertNull(shadowOf(app).nextStartedActivity)

        // 星海远征's activity runs: its multi-game topic 201 opens.
        rowOf(list, "星海远征")!!.performClick()
        val topic = shadowOf(app).nextStartedActivity
        assertEquals(InfoTopicActivity::class.java.name, topic.component!!.className)
        assertEquals("201", topic.getStringExtra("id"))

        page.findViewById<EditText>(R.id.et_input_search).setText("卡牌")
        page.findViewById<View>(R.id.iv_search_icon).performClick()
        waitFor("the search's one game") { list.takeIf { rowOf(it, "星海远征") == null && rowOf(it, "卡牌传说") != null } }
    }

    @Test
    fun theGamesTabsBackButtonClosesTheCentre() {
        val app = RuntimeEnvironment.getApplication()
        navigateByJumpType(app, 23, "")
        val centre = Robolectric.buildActivity(GarroVoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        centre.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val page = waitFor("the games tab") { centre.supportFragmentManager.fragments.firstOrNull { it is ActiveCenterGameFragment && it.view != null } }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_platform_game)
        waitFor("the games' activities") { list.takeIf { rowOf(it, "星海远征") != null } }

        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(centre.isFinishing)
    }
}
