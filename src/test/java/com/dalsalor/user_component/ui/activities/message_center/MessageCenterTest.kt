/*
 * Signs in a new user, opens the main screen on the My tab and works the message centre from the
 * toolbar's message button. The badge view is looked up once, before the centre opens, and the
 * same reference is checked at the end. The centre activity is built by hand from the intent the
 * click recorded, and its list is laid out by hand so its first row can be read.
 */
package com.dalsalor.user_component.ui.activities.message_center

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The message centre as the My tab opens it: the toolbar's badge counts the user's unread messages, its message
 * button opens the centre, which lists them; once listed they are read, and the badge goes.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest : UserSession() {

    @Test
    fun theMyTabBadgeCountsUnreadMessagesUntilTheCentreListsThem() {
        // The random three-digit suffix gives each run a different phone, for example 13700137
        // followed by 482; a user signed in this way is expected to have exactly two unread
        // messages.
        signIn(server, "13700137${(100..999).random()}")
        val main = openMain("/main_tab/my")
        val my = main.currentPage() as MyFragment
        val toolbar = my.requireView().findViewById<View>(R.id.layout_user_toolbar)
        val badge = toolbar.findViewById<android.widget.TextView>(R.id.badge_iv_message)
        waitFor("the badge") { badge.takeIf { it.visibility == View.VISIBLE && it.text.toString() == "2" } }

        toolbar.findViewById<View>(R.id.iv_message).performClick()
        // The click starts the centre through the application, so its intent is read from the
        // application's shadow; Robolectric does not launch it, which is why the activity is built
        // from that intent below.
        val intent = waitFor("the message centre") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MessageCenterActivity::class.java.name, intent.component?.className)
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().get()
        val list = centre.findViewById<RecyclerView>(R.id.rv_message)
        waitFor("the messages") { list.adapter?.itemCount?.takeIf { it >= 2 } }
        // Robolectric lays out nothing by itself; measuring and laying out at 1080 by 1920 makes
        // the RecyclerView bind its view holders, without which findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("欢迎加入", (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_title))?.text.toString())

        // The badge reference still belongs to the My tab's toolbar, so it turning GONE shows the
        // listing was reported back to that tab.
        waitFor("the badge gone") { badge.takeIf { it.visibility == View.GONE } }
    }
}
