/*
 * Each test drives the receiver as the push SDK would, then reads back which screen it asked to
 * open. A message's content is a JSON object holding actionType and args. tap hands that message
 * to onNotificationMessageClicked and pops the activity start that Robolectric recorded, giving
 * null when nothing started. opened wraps tap for cases that must start a screen. A separate test
 * asks the package manager which receivers answer the SDK's three broadcast actions.
 */
package com.dalsalor.compat_component.app.push

import android.content.Intent
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.user_component.ui.activities.message_center.MessageCenterActivity
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherActivity
import com.google.gson.Gson
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push service's messages reach the receiver (exported, with the push SDK's actions). A tapped push notification
 * opens what its actionType names, each in a new task: the user's records and orders by their ids, pages by their
 * routes (game detail, message centre, vouchers), topics by their kind, links in the app's web screen or outside it;
 * 50 (a reply) and an unknown topic kind open nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MiPushReceiverTest {
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(content: String): Intent? {
        // The message is made by round-tripping a one-key map through Gson, so content is the only
        // field the JSON gives a value.
        val message = Gson().fromJson(Gson().toJson(mapOf("content" to content)), MiPushMessage::class.java)
        // The receiver is called directly with the application context; no broadcast is sent.
        MiPushReceiver().onNotificationMessageClicked(app, message)
        // nextStartedActivity removes the oldest recorded start, so each tap consumes its own
        // intent. The flag check runs only when something started, because starting an activity
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        return shadowOf(app).nextStartedActivity?.also { assertTrue(it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) }
    }

    private fun opened(actionType: Int, args: String = ""): Intent {
        // args is spliced inside braces, so callers pass bare pairs: opened(24,
        // "\"applyResultId\":77") sends {"actionType":24,"args":{"applyResultId":77}}, and the
        // default gives "args":{}.
        val intent = tap("""{"actionType":$actionType,"args":{$args}}""")
        // The message names the actionType, so a failure in the long case lists shows which one
        // broke.
        assertNotNull("actionType $actionType", intent)
        return intent!!
    }

    @Test
    fun thePushServicesMessagesReachTheReceiver() {
        for (action in listOf("com.xiaomi.mipush.RECEIVE_MESSAGE", "com.xiaomi.mipush.MESSAGE_ARRIVED", "com.xiaomi.mipush.ERROR")) {
            val receivers = app.packageManager.queryBroadcastReceivers(Intent(action).setPackage(app.packageName), 0)
            // setPackage limits the query to this app, and each action must resolve to exactly one
            // receiver, MiPushReceiver.
            assertEquals(action, listOf(MiPushReceiver::class.java.name), receivers.map { it.activityInfo.name })
            // The receiver must be exported so that broadcasts sent from the push service's side
            // can reach it.
            assertTrue(action, receivers.single().activityInfo.exported)
        }
    }

    @Test
    fun recordAndOrderPushesOpenTheirScreensWithTheirIds() {
        // These actionTypes need no args and map straight to a screen.
        assertEquals(MainActivity::class.java.name, opened(0).component?.className)
        assertEquals(RechargeRecordActivity::class.java.name, opened(22).component?.className)
        assertEquals(RebateListActivity::class.java.name, opened(23).component?.className)
        assertEquals(AccBindFanActivity::class.java.name, opened(60).component?.className)
        // The push key and the extra key differ: applyResultId 77 arrives as the int extra "id".
        opened(24, "\"applyResultId\":77").let {
            assertEquals(JoinRebateInfoActivity::class.java.name, it.component?.className)
            assertEquals(77, it.getIntExtra("id", 0))
        }
        // orderid in the push becomes the String extra "orderId".
        opened(30, "\"orderid\":\"P2024001\"").let {
            assertEquals(PropTradeDetailsActivity::class.java.name, it.component?.className)
            assertEquals("P2024001", it.getStringExtra("orderId"))
        }
        opened(40, "\"id\":41").let {
            assertEquals(SellRecordDetailActivity::class.java.name, it.component?.className)
            assertEquals(41, it.getIntExtra("id", 0))
        }
        opened(41, "\"id\":42").let {
            assertEquals(BuyRecordDetailActivity::class.java.name, it.component?.className)
            assertEquals(42, it.getIntExtra("id", 0))
        }
        // A reply push (50) starts nothing, so tap returns null and skips the flag check.
        assertNull(tap("""{"actionType":50,"args":{}}"""))
    }

    @Test
    fun aPushWithoutArgsStillOpensItsScreen() {
        // Here the args key is absent altogether, not just empty, and the main screen must still
        // open.
        assertEquals(MainActivity::class.java.name, tap("""{"actionType":0}""")?.component?.className)
    }

    @Test
    fun pagePushesOpenTheirRoutesTopicsAndLinks() {
        // classifygameid becomes gameId; 11 selects the info tab, and 13 below selects the VIP tab
        // of the same game.
        opened(11, "\"classifygameid\":105").let {
            assertEquals(GameDetailActivity::class.java.name, it.component?.className)
            assertEquals(105, it.getIntExtra("gameId", 0))
            assertEquals(GameDetailTab.INFO.id, it.getIntExtra("tabId", -1))
        }
        assertEquals(GameDetailTab.VIP.id, opened(13, "\"classifygameid\":105").getIntExtra("tabId", -1))
        assertEquals(MessageCenterActivity::class.java.name, opened(3).component?.className)
        assertEquals(UserVoucherActivity::class.java.name, opened(21).component?.className)

        // Topic kind 1 opens the single topic. The JSON number 9 arrives as the String extra "9".
        opened(4, "\"type\":1,\"id\":9").let {
            assertEquals(SingleInfoTopicActivity::class.java.name, it.component?.className)
            assertEquals("9", it.getStringExtra("id"))
        }
        assertEquals(InfoTopicActivity::class.java.name, opened(4, "\"type\":4,\"id\":9").component?.className)
        assertEquals(GameCollectionTopicActivity::class.java.name, opened(4, "\"type\":3,\"id\":9").component?.className)
        // Kind 5 is none of the handled kinds 1, 3 and 4, so nothing opens.
        assertNull(tap("""{"actionType":4,"args":{"type":5,"id":9}}"""))

        // actionType 1 keeps the link inside the app and passes it as the "url" extra.
        opened(1, "\"url\":\"http://h5.example/notice\"").let {
            assertEquals(WebActivity::class.java.name, it.component?.className)
            assertEquals("http://h5.example/notice", it.getStringExtra("url"))
        }
        // actionType 2 hands the same link to the system as an ACTION_VIEW intent whose data is
        // the url.
        opened(2, "\"url\":\"http://h5.example/notice\"").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://h5.example/notice", it.dataString)
        }
    }
}
