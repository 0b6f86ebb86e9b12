/*
 * Opens the main screen routed to Classify child tab 2000 and waits for the hot list to show a
 * searched game. It checks that this game is the row at adapter position 0, that another game is
 * absent, and that clicking the row starts an activity carrying gameId 101.
 */
package com.dalsalor.home_component.ui.fragment.classify_details

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.home_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Classify tab's "精选" (hot) list: the games on line, hottest first, and a game's row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ClassifyHotTagTest : UserSession() {

    @Test
    fun theHottestGameLeadsAndOpensItsDetail() {
        val main = openMain("/main_tab/classify?childTabId=2000")
        // takeIf yields null until the game's text is bound into the list, so waitFor keeps idling
        // the main looper until the data has arrived.
        val list = waitFor("the hot list") { main.findViewById<RecyclerView>(R.id.rv_classify_details)?.takeIf { find(it, "星海远征") != null } }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(find(first, "星海远征"))
        // the coming game is not on the list
        assertNull(find(list, "幻境奇缘"))
        val app = RuntimeEnvironment.getApplication()
        // Drains the intents already started, so the wait below sees only the intent from the row
        // click.
        while (shadowOf(app).nextStartedActivity != null) { }

        first.performClick()

        val detail = waitFor("the detail opened") { shadowOf(app).nextStartedActivity }
        assertEquals(101, detail.getIntExtra("gameId", -1))
    }
}
