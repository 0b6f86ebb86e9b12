/*
 * Drives two topic screens end to end under Robolectric. navigateByJumpType with jump type 1 only
 * records a start; the test takes that intent, builds the real activity from it with
 * Robolectric.buildActivity, then uses waitFor until the loaded data shows. The first test signs
 * in, then likes the topic and posts a comment through the comment popup. The second test opens a
 * game-collection topic without calling signIn, and checks its game list and a text elsewhere on
 * the screen. laidOut forces a RecyclerView to lay out, so its rows exist before find searches
 * them.
 */
package com.dalsalor.compat_component.topic

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigateByJumpType
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A topic card (jump type 1) of a single-game topic opens it with its game, a like and a comment; one of a game
 * collection opens the collection with its games.
 */
@RunWith(RobolectricTestRunner::class)
class SingleAndCollectionTopicTest : UserSession() {

    /** Lays the list out on a phone-sized area (its screen's layout gives it no height of its own). */
    private fun laidOut(list: RecyclerView): Boolean {
        // Both specs are EXACTLY, so the list takes 1080 by 1920 whatever its layout params say; a
        // RecyclerView with no height lays out no rows for find to see.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Always true, so it can sit first in an && chain inside a waitFor block and lay the list
        // out again on every check, picking up rows added since the last one.
        return true
    }

    @Test
    fun aSingleGameTopicShowsItsGameAndTakesALikeAndAComment() {
        signIn(server, "13800000033")
        val app = RuntimeEnvironment.getApplication()
        // The tests pair the last argument with the topic: 1 with "202" leads to the single-game
        // screen, as asserted below, and 3 with "203" leads to the collection screen.
        navigateByJumpType(app, 1, "202", 1)
        // Under Robolectric the start is only recorded; nextStartedActivity takes that intent off
        // the shadow application's queue so it can be built here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SingleInfoTopicActivity::class.java.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume, so its views exist for
        // findViewById.
        val topic = Robolectric.buildActivity(SingleInfoTopicActivity::class.java, intent).setup().get()
        // The block yields the title only once it equals the expected text, else null, so an empty
        // or different title keeps the wait going.
        waitFor("the topic's title") { topic.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "卡牌传说 新版本前瞻" } }
        // find starts from the name view itself, so the game's name must be in that view rather
        // than anywhere on the screen.
        assertNotNull(find(topic.findViewById(R.id.tvName), "卡牌传说"))

        // The view is read before the click so the same view can be checked after it; it is
        // expected to read 13 once the like is taken.
        val likes = topic.findViewById<TextView>(R.id.tv_heart_num)
        topic.findViewById<View>(R.id.ll_heart).performClick()
        waitFor("the like") { likes.text.toString().takeIf { it == "13" } }

        // commentPopup is read straight after this click, so the popup and its contentView must
        // already exist when performClick returns.
        topic.findViewById<View>(R.id.tv_comment).performClick()
        val popup = topic.commentPopup.contentView
        popup.findViewById<EditText>(R.id.et_comment).setText("期待新卡")
        popup.findViewById<TextView>(R.id.tv_commit).performClick()
        val comments = topic.findViewById<RecyclerView>(R.id.rv_comment)
        // laidOut lays the list out again on each check, so the new comment row reaches the view
        // tree once the list's data holds it.
        waitFor("the comment") { comments.takeIf { laidOut(it) && find(it, "期待新卡") != null } }
    }

    @Test
    fun aGameCollectionTopicListsItsGames() {
        val app = RuntimeEnvironment.getApplication()
        // This test does not call signIn; 3 with topic "203" lands on GameCollectionTopicActivity,
        // as the next line asserts.
        navigateByJumpType(app, 1, "203", 3)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GameCollectionTopicActivity::class.java.name, intent.component!!.className)
        val topic = Robolectric.buildActivity(GameCollectionTopicActivity::class.java, intent).setup().get()
        waitFor("the topic's title") { topic.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "策略游戏合集" } }
        val list = topic.findViewById<RecyclerView>(R.id.rvList)
        // Both game names must be found in the same check of a freshly laid-out list, within its
        // 1920 pixels of height.
        waitFor("its games") { list.takeIf { laidOut(it) && find(it, "城池攻略") != null && find(it, "方块农场") != null } }
        // Searches from decorView, the whole window, because this text sits outside the game list.
        assertNotNull(find(topic.window.decorView, "运筹帷幄，决胜千里"))
    }
}
