package com.dalsalor.gift_component

import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.data_component.data.UserInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import server.WelfareState

/**
 * Receiving gift codes through the main version's GiftRepository (the calls GameGiftActivity, the
 * account dialog and GiftReceiveManager make), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GiftClaimRulesTest {
    private lateinit var server: BackendServer

    /** Leaves no one logged in for the next test. */
    @After
    fun logOut() {
        UserInfoManager.instance.updateUserInfo(null)
    }

    @Before
    fun logIn() {
        server = BackendServer.shared()
        // What the Application does at start (the manifest here names no Application class yet).
        AppParamsUtils.init(RuntimeEnvironment.getApplication())
        GuestIdManager.init(RuntimeEnvironment.getApplication())
        val token = server.state().login("13800138${(100..999).random()}")
        // Log out whoever an earlier test left logged in: a held token wins over a new one.
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(UserInfoBean(token = token))
    }

    private fun claim(giftId: Int, account: String? = null, gameId: Int = 0) = runBlocking {
        val map = LinkedHashMap<String, Any>()
        map["giftId"] = giftId
        if (account != null) {
            map["fanAccount"] = account
            map["gameId"] = gameId
        }
        GiftRepository.receiveGift(map)
    }

    @Test
    fun aGiftOfTheGameListIsReceivedOncePerAccountWithACodeFromItsStock() {
        val gifts = runBlocking { GiftRepository.getGameGiftList(101) }
        assertTrue(gifts.isSuccess)
        val gift = gifts.data!!.first { it.name == "新手礼包" }
        val left = WelfareState.of(server).stock(gift.id)

        val accounts = runBlocking { GiftRepository.getGameGiftAccount(gift.id, gift.giftType) }
        assertTrue(accounts.isSuccess)
        val account = accounts.data!!.first()

        val first = claim(gift.id, account.fanAccount, account.gameId)
        assertNotNull(first)
        assertEquals(0, first!!.code)
        assertFalse(first.getGiftVo!!.code.isEmpty())
        assertEquals(left - 1, WelfareState.of(server).stock(gift.id))

        val again = claim(gift.id, account.fanAccount, account.gameId)
        assertTrue(again!!.isFail)
        assertEquals("该账号已领取过该礼包", again.message)
        assertEquals(left - 1, WelfareState.of(server).stock(gift.id))
    }

    @Test
    fun aGiftWithNoCodesLeftIsRefused() {
        WelfareState.of(server).setStock(5003, 0)
        val refused = claim(5003)
        assertTrue(refused!!.isFail)
        assertEquals("礼包已领完", refused.message)
    }
}
