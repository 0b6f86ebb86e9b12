/*
 * Drives the game gift screens under Robolectric against the shared BackendServer, following each
 * step the way a user would. Each test logs in a new random phone number, routes to the gift list
 * through ARouter, and picks up every screen the previous tap started from the recorded intents
 * with startNext. Lists, dialogs and menus appear only after background loading, so each step
 * waits through await, which keeps idling the main looper. The first test follows a code from the
 * account dialog to MyGiftActivity. The refusal test empties gift 5001's stock and puts the
 * previous amount back in finally, because the server's state outlives the test.
 */
package com.dalsalor.gift_component.ui

import app.gift.dialog.GiftReceiveSuccessDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.gift_component.R
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity
import com.dalsalor.gift_component.ui.activities.game_gift_detail.GameGiftDetailActivity
import com.dalsalor.gift_component.ui.activities.my_gift.MyGiftActivity
import com.dalsalor.gift_component.ui.dialog.select_account.GiftSelectAccountDialog
import gift.binding.GiftItemBaseBinding
import gift.binding.GiftProgressBaseBinding
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import router.RouteTables
import server.BackendServer
import server.WelfareState

/**
 * Receiving a gift code from the game's gift list, as a user does: the list opens the gift's detail, its
 * receive button asks for a game account, and the code the stand-in hands out is shown and listed under
 * my gifts; a gift with no codes left is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GameGiftScreensTest {
    /**
     * Set in logIn before every test, so each test sees the same server that
     * BackendServer.shared() returns.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        server = BackendServer.shared()
        AppParamsUtils.init(app)
        GuestIdManager.init(app)
        RouteTables.register(app)
        ARouter.init(app)
        // The random three-digit suffix makes a number such as 13900139457, so a test usually logs
        // in as a user with no gifts received yet.
        val token = server.state().login("13900139${(100..999).random()}")
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(UserInfoBean(token = token))
    }

    @After
    fun logOut() {
        UserInfoManager.instance.updateUserInfo(null)
    }

    /**
     * Polls done for up to 10 seconds, idling the main looper and sleeping 20 ms between checks.
     * The final assert evaluates done once more, so a result that arrives on the last round still
     * passes; the message names what never came.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("waited for $what", done())
    }

    /**
     * Robolectric records started activities instead of launching them, so this takes the last
     * recorded intent and builds that activity through setup. The type must be reified for
     * A::class.java.
     */
    private inline fun <reified A : android.app.Activity> startNext(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Opens the game's gift list by its route, taps the named gift and its detail's receive button. */
    private fun openGiftAndTapReceive(gameId: Int, gameName: String, giftName: String): GameGiftDetailActivity {
        // navigation only records the intent; startNext in the next step turns it into the
        // activity.
        ARouter.getInstance().build("/gift/game_gift_list")
            .withInt("gameId", gameId).withString("gameName", gameName).navigation(app)
        val list = startNext<GameGiftActivity>()
        assertEquals(gameId, list.gameId)
        await("the gift list") { list.giftAdapter.currentList.any { it is GameGiftBean && it.name == giftName } }
        val rows = list.dataBinding.primaryList
        val position = list.giftAdapter.currentList.indexOfFirst { it is GameGiftBean && it.name == giftName }
        // A RecyclerView binds no rows until it is measured and laid out. The 10,000 px height
        // lets the row at position get a view holder, so findViewHolderForAdapterPosition is not
        // null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 10_000)
        val row = DataBindingUtil.getBinding<GiftItemBaseBinding>(rows.findViewHolderForAdapterPosition(position)!!.itemView)!!
        assertEquals("领取", row.actionText.text.toString())
        row.actionText.performClick()

        val detail = startNext<GameGiftDetailActivity>()
        await("the gift detail") { detail.dataBinding.tvGiftName.text.toString() == giftName }
        detail.dataBinding.btnReceive.performClick()
        return detail
    }

    @Test
    fun aGiftFromTheGameListGivesACodeForTheChosenAccountListedUnderMyGifts() {
        val left = WelfareState.of(server).stock(5001)
        val detail = openGiftAndTapReceive(101, "星海远征", "新手礼包")

        await("the account dialog") { ShadowDialog.getLatestDialog() is GiftSelectAccountDialog }
        val accounts = (ShadowDialog.getLatestDialog() as GiftSelectAccountDialog).dataBinding.accountList
        accounts.measure(0, 0)
        accounts.layout(0, 0, 1080, 2000)
        val first = DataBindingUtil.getBinding<GiftProgressBaseBinding>(accounts.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // Kept so it can be compared later with the account shown on the received entry.
        val account = first.fanAccountText.text.toString()
        first.statusButton.performClick()

        await("the code") { ShadowDialog.getLatestDialog() is GiftReceiveSuccessDialog }
        val code = (ShadowDialog.getLatestDialog() as GiftReceiveSuccessDialog).binding.codeText.text.toString()
        assertTrue(code.isNotEmpty())
        // Exactly one code was taken from stock: a stock of 10 before the tap must read 9 now.
        assertEquals(left - 1, WelfareState.of(server).stock(5001))

        // the receive history on the detail's toolbar
        val toolbar = detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        await("the toolbar's menu") {
            // The toolbar's menu is inflated after the detail loads, so each poll also runs the
            // looper for 20 ms.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            toolbar.menu.findItem(R.id.item_receive_history) != null
        }
        toolbar.menu.performIdentifierAction(R.id.item_receive_history, 0)
        val mine = startNext<MyGiftActivity>()
        // MyGiftActivity pages its list in the background; snapshot() only holds the items loaded
        // so far, so the test waits until the new code is among them.
        await("my gifts") { mine.adapter.snapshot().items.any { it.code == code } }
        val received = mine.adapter.snapshot().items.first { it.code == code }
        assertEquals("新手礼包", received.giftname)
        assertEquals(account, received.fanAccount)
    }

    @Test
    fun aGiftWithNoCodesLeftIsRefused() {
        val left = WelfareState.of(server).stock(5001)
        WelfareState.of(server).setStock(5001, 0)
        try {
            openGiftAndTapReceive(101, "星海远征", "新手礼包")
            await("the account dialog") { ShadowDialog.getLatestDialog() is GiftSelectAccountDialog }
            val accounts = (ShadowDialog.getLatestDialog() as GiftSelectAccountDialog).dataBinding.accountList
            accounts.measure(0, 0)
            accounts.layout(0, 0, 1080, 2000)
            DataBindingUtil.getBinding<GiftProgressBaseBinding>(accounts.findViewHolderForAdapterPosition(0)!!.itemView)!!
                .statusButton.performClick()

            // The refusal is shown as a CommonDialog whose title and content come from its
            // builder.
            await("the refusal") { ShadowDialog.getLatestDialog() is CommonDialog }
            val refusal = ShadowDialog.getLatestDialog() as CommonDialog
            assertEquals("领取失败", refusal.builder.title)
            assertEquals("礼包已领完", refusal.builder.content)
        } finally {
            WelfareState.of(server).setStock(5001, left)
        }
    }
}
