/*
 * Signs a user in and opens Classify child tab 2003, then waits for the game to appear in the
 * reservation list. It clicks the first row's download_button and waits for its label to change.
 * Finally it checks the server's state, which should hold exactly game 105 for this user's id.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.home_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Classify tab's reservations (route childTabId 2003): the game not yet on line is listed, and its button reserves it. */
@RunWith(RobolectricTestRunner::class)
class ClassifyReserveTest : UserSession() {

    @Test
    fun aGameIsReservedFromTheReservationsTab() {
        signIn(server, "13800138081")
        val main = openMain("/main_tab/classify?childTabId=2003")
        val list = waitFor("the game to reserve") { main.findViewById<RecyclerView>(R.id.rv_classify_reserver)?.takeIf { find(it, "幻境奇缘") != null } }
        // The button is looked up again on each call, so after the click the check reads the row
        // as it is currently bound.
        fun button() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dalsalor.common_component.R.id.download_button)
        assertNotNull(find(button(), "预约"))

        button().performClick()

        waitFor("the reserved button") { find(button(), "已预约") }
        val user = server.state().userByPhone("13800138081")
        // Reservations are keyed by user id, so the phone's user is looked up first; any extra or
        // different id fails the list comparison.
        assertEquals(listOf(105), server.state().reservations[user.id])
    }
}
