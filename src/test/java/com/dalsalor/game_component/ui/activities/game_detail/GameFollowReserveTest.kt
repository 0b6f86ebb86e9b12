/*
 * Exercises the follow and reserve controls in a game detail's footer for a signed-in user.
 * openDetail registers the routes and ARouter, starts the detail via openGameDetailTab and builds
 * the activity from the recorded intent. It then waits for the toolbar title, so the game has
 * loaded before the footer is read. Each test signs in with its own phone number, taps a control
 * and polls until the label text changes.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.view.View
import android.widget.TextView
import app.gamedetail.ReserveSuccessDialog
import app.navigation.openGameDetailTab
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouteTables

/** Following and reserving from a game's detail footer, as the app's lists open the detail. */
@RunWith(RobolectricTestRunner::class)
class GameFollowReserveTest : UserSession() {

    private fun openDetail(gameId: Int): GameDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        ARouter.init(app)
        openGameDetailTab(app, gameId, 0, GameDetailTab.INFO, null)
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A non-empty title shows the game's data has arrived, so the footer labels read next
        // reflect that game.
        waitFor("the game") { activity.dataBinding.layoutToolbar.tvGameTitle.text.takeIf { it.isNotEmpty() } }
        return activity
    }

    /** A game on line is followed with one tap; unfollowing asks first. */
    @Test
    fun aGameIsFollowedAndUnfollowed() {
        signIn(server, "13800138091")
        val activity = openDetail(101)
        val label = activity.findViewById<TextView>(R.id.tv_game_follow)
        assertEquals("关注", label.text.toString())

        // The first tap follows without asking; the label is polled because it changes only after
        // the request completes.
        activity.findViewById<View>(R.id.layout_game_follow).performClick()
        waitFor("followed") { label.takeIf { it.text.toString() == "已关注" } }

        activity.findViewById<View>(R.id.layout_game_follow).performClick()
        // Tapping again while followed opens a CommonDialog, and only its positive button carries
        // out the unfollow.
        val confirm = waitFor("the question") { ShadowDialog.getLatestDialog() as? CommonDialog }
        confirm.findViewById<View>(com.dalsalor.common_component.R.id.tv_positive).performClick()
        waitFor("unfollowed") { label.takeIf { it.text.toString() == "关注" } }
    }

    /** A game not yet on line shows the order button; reserving it offers the WeChat reminder, and the server refuses it twice (code 5) yet the button stays reserved. */
    @Test
    fun aComingGameIsReserved() {
        signIn(server, "13800138092")
        val activity = openDetail(105)
        val order = activity.findViewById<TextView>(R.id.tv_order_game)
        assertEquals("预约", order.text.toString())

        order.performClick()
        // Reserving must both change the text and disable the button. That is why the second
        // request below is sent through the view model.
        waitFor("reserved") { order.takeIf { it.text.toString() == "已预约" && !it.isEnabled } }
        val dialog = waitFor("the reminder dialog") { ShadowDialog.getLatestDialog() as? ReserveSuccessDialog }
        assertEquals(false, dialog.isNotifyOnly)

        // Calling reserveGame directly repeats the request the disabled button can no longer send.
        // The server's refusal appears as a toast while the button text stays as it was.
        GameDetailActivity.getViewModel(activity).reserveGame()
        waitFor("the refusal") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.takeIf { it.text.toString() == "您已预约过该游戏" } }
        assertEquals("已预约", order.text.toString())
    }
}
