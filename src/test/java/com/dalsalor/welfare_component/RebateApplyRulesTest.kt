package com.dalsalor.welfare_component

import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.network.repository.WelfareRepository
import com.dalsalor.data_component.data.UserInfoBean
import com.google.gson.JsonParser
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
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Rebate applications: the application form's request (activity/applyWelfare) is sent as the form sends
 * it, and the welfare detail (what RebateInfoActivityV2's view model reads through WelfareRepository)
 * shows the player's applications and the ones waiting for a prize choice.
 */
@RunWith(RobolectricTestRunner::class)
class RebateApplyRulesTest {
    private lateinit var server: BackendServer
    private lateinit var token: String
    private lateinit var accounts: List<String>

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
        val phone = "13700137${(100..999).random()}"
        token = server.state().login(phone)
        accounts = WelfareState.of(server).fanAccounts(server.state().userByPhone(phone), 101)
        // Log out whoever an earlier test left logged in: a held token wins over a new one.
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(UserInfoBean(token = token))
    }

    private fun apply(account: String, again: Int = 0): Pair<Int, String> {
        val body = """{"welfareId":801,"account":"$account","server":"1服","roleName":"星辰","roleId":"r1","isApplyAgain":$again}"""
        val answer = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(server.baseUrl() + "activity/applyWelfare")).header("token", token)
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        val json = JsonParser.parseString(answer).asJsonObject
        return json.get("code").asInt to json.get("message").asString
    }

    private fun detail() = runBlocking { WelfareRepository.getWelfareDetail(801, 0) }.data!!

    @Test
    fun anApplicationReachingAPrizeTierWaitsForTheChoiceAndCannotBeSentTwice() {
        assertEquals("单日充值返利", detail().title)
        assertEquals(0, detail().applayList!!.listSize)

        // The first account has recharged 300 (the tier with prizes to choose from), the second nothing.
        assertEquals(1 to "充值金额未达到申请门槛", apply(accounts[1]))
        assertEquals(0, apply(accounts[0]).first)
        assertEquals(1 to "该账号已申请过此活动", apply(accounts[0]))

        val after = detail().applayList!!
        assertEquals(1, after.listSize)
        assertEquals(1, after.waitChoiceAwardSize)

        assertEquals(0 to "补充申请已提交", apply(accounts[0], again = 1))
        assertEquals(2, detail().applayList!!.listSize)
    }
}
