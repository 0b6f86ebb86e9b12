/*
 * Exercises the multi-game topic screen and the topic list screen. openTopic starts topic "201"
 * through jump type 1, builds the started intent into InfoTopicActivity and waits for a non-empty
 * title; three tests reuse it. The like and comment tests each sign in with their own number
 * before opening, so they act as different users. The last test starts the list with jump type 11,
 * checks the titles and their order, then taps the first row and reads the id extra of the
 * activity that tap starts.
 */
package com.dalsalor.compat_component.topic

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigateByJumpType
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.TopicListActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A topic card (jump type 1) opens its topic with the stand-in's content; a signed-in user likes it with the heart (the
 * topic stays open) and comments on it.
 * The topic list card (jump type 11) lists its tag's topics, and a tapped topic opens.
 */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest : UserSession() {

    /** Opens topic 201 (a multi-game topic) as a home card of jump type 1 opens it, and waits for its title. */
    private fun openTopic(): InfoTopicActivity {
        val app = RuntimeEnvironment.getApplication()
        navigateByJumpType(app, 1, "201", 2)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(InfoTopicActivity::class.java.name, intent.component!!.className)
        val topic = Robolectric.buildActivity(InfoTopicActivity::class.java, intent).setup().get()
        // ifEmpty turns a blank title into null, so the wait ends on any loaded title and the
        // exact text is left to the caller's assertion.
        waitFor("the topic's title") { topic.findViewById<TextView>(R.id.tvTitle).text.toString().ifEmpty { null } }
        return topic
    }

    @Test
    fun aTopicCardOpensTheTopicWithItsTitle() {
        // openTopic has already waited for the title, so reading it at once is enough.
        assertEquals("暑期角色扮演大作", openTopic().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aLikeCountsOnceAndASecondTakesItBack() {
        signIn(server, "13800000031")
        val topic = openTopic()
        val likes = topic.findViewById<TextView>(R.id.tv_heart_num)
        topic.findViewById<View>(R.id.ll_heart).performClick()
        // The first tap must bring the count to 36, one above the 35 the second tap returns it to,
        // so a like adds exactly one.
        waitFor("the like") { likes.text.toString().takeIf { it == "36" } }
        // The heart tap must not close the screen; isFinishing would be true if finish had been
        // called.
        assertFalse(topic.isFinishing)
        // Waits a little over one second before the second tap, which the test relies on for that
        // tap to be handled as a new one.
        Thread.sleep(1100)
        // A second tap on the same heart takes the like back, and the count falls to 35.
        topic.findViewById<View>(R.id.ll_heart).performClick()
        waitFor("the like taken back") { likes.text.toString().takeIf { it == "35" } }
    }

    @Test
    fun anEmptyCommentIsRefusedAndAWrittenOneIsListed() {
        signIn(server, "13800000032")
        val topic = openTopic()
        topic.findViewById<View>(R.id.tv_comment).performClick()
        val popup = topic.commentPopup.contentView
        // Committing with the field still empty must be refused with a toast rather than sent.
        popup.findViewById<TextView>(R.id.tv_commit).performClick()
        // The app's toast carries its own view, so the message is read from the text view with id
        // text inside it.
        assertEquals("评论内容不能为空！", ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.text).text.toString())
        popup.findViewById<EditText>(R.id.et_comment).setText("好玩")
        // The same pause of a little over a second comes between the refused commit and the real
        // one.
        Thread.sleep(1100)
        popup.findViewById<TextView>(R.id.tv_commit).performClick()
        val comments = topic.findViewById<RecyclerView>(R.id.rv_comment)
        // Checks only that the comment list holds at least one row, not the text of that row.
        waitFor("the comment") { comments.adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    fun theTopicListCardListsItsTagsTopicsAndATappedOneOpens() {
        val app = RuntimeEnvironment.getApplication()
        // Jump type 11 with "1" and no further argument starts TopicListActivity, as the next line
        // asserts.
        navigateByJumpType(app, 11, "1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TopicListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(TopicListActivity::class.java, intent).setup().get()
        // adapter.data holds the list's entries; the block yields null until at least one has
        // arrived.
        val topics = waitFor("the topics") { list.adapter.data.takeIf { it.isNotEmpty() } }
        // Compares whole lists, so the three titles must arrive in exactly this order.
        assertEquals(listOf("暑期角色扮演大作", "卡牌传说 新版本前瞻", "策略游戏合集"),
            topics.map { (it as TopicListResult.DataPageBean.ResultBean).title })
        // findViewHolderForAdapterPosition gives null until the row at position 0 is bound, so it
        // is waited for.
        val row = waitFor("the first row") { list.findViewById<RecyclerView>(R.id.rv_list_2).findViewHolderForAdapterPosition(0) }
        row.itemView.findViewById<View>(R.id.ll_father).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(InfoTopicActivity::class.java.name, opened.component!!.className)
        // The first row's topic goes out as the string extra "id", the same topic "201" that
        // openTopic opens.
        assertEquals("201", opened.getStringExtra("id"))
    }
}
