/*
 * The search screen is opened through ARouter, and the test polls until the server's hot words
 * fill their LabelsView. Tapping one must put it in the search box and bring results into the
 * result list. The word must also become the first row of the search history that AppDatabase's
 * flow emits. A second search screen then shows the word under its history labels, and tapping it
 * searches again. Every started screen is taken from the application's started-intent queue in
 * order.
 */
package com.dalsalor.game_component

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.widgets.LabelsView
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.user_component.ui.activities.UserSession
import database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen's first page: the server's hot words, one of which a tap searches and keeps in the history, where a tap searches it again. */
@RunWith(RobolectricTestRunner::class)
class GameSearchPreviewTest : UserSession() {

    @Test
    fun aTappedHotWordIsSearchedAndKept() {
        val app = RuntimeEnvironment.getApplication()
        AppParamsUtils.init(app)
        GuestIdManager.init(app)
        ARouter.getInstance().build("/game/search").navigation(app)
        val search = Robolectric.buildActivity(GameSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val hot = search.findViewById<LabelsView>(R.id.labels_search_hot)
        // waitFor polls until the lambda gives a non-null value; takeIf stays null while no labels
        // have arrived.
        waitFor("the hot words") { hot.getLabels().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("星海远征", "卡牌", "三国", "农场"), hot.getLabels())

        // find looks up the label with this text in the LabelsView; the !! fails the test when no
        // such label exists.
        find(hot, "农场")!!.performClick()

        assertEquals("农场", search.findViewById<EditText>(R.id.et_search).text.toString())
        // The result list may not exist yet, so the safe calls give null until it has an adapter
        // with at least one row.
        val results = waitFor("the results") { search.findViewById<RecyclerView>(R.id.rv_search_result)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(results.adapter!!.itemCount > 0)
        // first() takes the flow's current emission, and its first row is expected to be the
        // newest word.
        val kept = runBlocking { AppDatabase.database.getSearchHistoryDao().getHistoryFlow().first() }
        assertEquals("农场", kept.first().searchText)

        // The search opened again lists the word in its history, and a tap on it searches it again.
        ARouter.getInstance().build("/game/search").navigation(app)
        val again = Robolectric.buildActivity(GameSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val history = again.findViewById<LabelsView>(R.id.labels_search_history)
        // waitFor returns the label it found, so it can be clicked directly.
        waitFor("the history") { find(history, "农场") }.performClick()
        assertEquals("农场", again.findViewById<EditText>(R.id.et_search).text.toString())
        waitFor("the results again") { again.findViewById<RecyclerView>(R.id.rv_search_result)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }
}
