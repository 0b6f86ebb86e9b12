package com.dalsalor.user_component

import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.repository.VoucherRepository
import com.dalsalor.data_component.data.UserInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import server.WelfareState

/**
 * A player's vouchers through the main version's VoucherRepository (what UserVoucherActivity, its history
 * and the recharge check read), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherListRulesTest {
    private lateinit var server: BackendServer
    private var userId = 0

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
        val phone = "13900139${(100..999).random()}"
        val token = server.state().login(phone)
        userId = server.state().userByPhone(phone).id
        // Log out whoever an earlier test left logged in: a held token wins over a new one.
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(UserInfoBean(token = token))
    }

    @Test
    fun aUsedVoucherLeavesTheListForTheHistoryAndNoLongerCountsForItsGame() {
        val welfare = WelfareState.of(server)
        val voucher = welfare.grant(userId, 901, "")

        assertEquals(1, runBlocking { VoucherRepository.getVoucherNum() }.data)
        val list = runBlocking { VoucherRepository.getUserVoucherList() }.data!!
        assertEquals(listOf(voucher.id), list.map { it.id })
        assertEquals("满100减10", list[0].couponDetails)
        // The voucher is for game 101: its platform game 1011 can use it, game 102's 1021 cannot.
        assertEquals(1, runBlocking { VoucherRepository.getCanRecharge(1011, 1) }.data)
        assertEquals(0, runBlocking { VoucherRepository.getCanRecharge(1021, 1) }.data)
        assertEquals(0, runBlocking { VoucherRepository.getUserVoucherHistory() }.data!!.size)

        voucher.status = 1
        assertEquals(0, runBlocking { VoucherRepository.getVoucherNum() }.data)
        assertEquals(0, runBlocking { VoucherRepository.getUserVoucherList() }.data!!.size)
        assertEquals(listOf(voucher.id), runBlocking { VoucherRepository.getUserVoucherHistory() }.data!!.map { it.id })
        assertEquals(0, runBlocking { VoucherRepository.getCanRecharge(1011, 1) }.data)
    }
}
