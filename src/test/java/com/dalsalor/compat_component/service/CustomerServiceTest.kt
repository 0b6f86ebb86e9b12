/*
 * Checks each route into customer service. Signing in and opening the main screen fills the
 * service_list_cache preference with the contact list, so most tests wait for the part they need
 * before navigating. Chats are checked through the ServiceMessageActivity intent and the group id
 * of its ConsultSource. Work-order pages are checked through the WebFishActivity url and its
 * token, kind and data parameters. One test creates and pays an item order over HTTP and opens it
 * from a push. Another publishes a game to the catalogue and withdraws it in finally.
 */
package com.dalsalor.compat_component.service

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.app.push.MiPushReceiver
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity
import com.dalsalor.compat_component.mvp.ui.activity.ServiceActivity
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebFishActivity
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.user_component.ui.activities.UserSession
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServiceEndpoints
import server.TradeEndpoints
import server.WelfareState

/**
 * Customer service where the app opens it. "Contact us" (/user_compat/contact_us): the hotline and QQ group from the
 * backend, the consultation types of the contact list the main screen cached; a type opens the chat on its group.
 * The member centre's page opens the work-order page; an item order's and the recharge screen's contact open the
 * chat on their own groups.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : UserSession() {

    @Test
    fun aConsultationTypeOfTheContactListOpensTheChatOnItsGroup() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13700137${(100..999).random()}")
        openMain(null)
        // Contact-us lists its consultation types from this cache, so navigation waits until the
        // cache holds recList.
        waitFor("the contact list") { PreferencesUtils.getString(app, "service_list_cache")?.takeIf { it.contains("recList") } }

        ARouter.getInstance().build("/user_compat/contact_us").navigation(app)
        val service = Robolectric.buildActivity(ServiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The hotline and the QQ group come from the backend rather than from the cache.
        waitFor("the hotline") { service.findViewById<TextView>(R.id.mPhoneTv).text.toString().takeIf { it == "400-800-1234" } }
        assertEquals("812345678", service.findViewById<TextView>(R.id.mGroupTv).text.toString())

        // find locates the view that shows the type's name; its parent is the row holding that
        // type's chat button.
        val row = find(service.window.decorView, "充值问题咨询").parent as View
        row.findViewById<View>(R.id.tv_service_qq).performClick()
        val chat = waitFor("the chat") { shadowOf(app).nextStartedActivity }
        assertEquals(ServiceMessageActivity::class.java.name, chat.component?.className)
        // The chat is opened on the group id carried by the ConsultSource for this consultation
        // type.
        assertEquals(264100001L, (chat.getSerializableExtra(ServiceMessageActivity.EXTRA_SOURCE) as ConsultSource).groupId)
    }

    /**
     * The member centre's page asks for the members' service (its "service" bridge): the work-order page of the
     * contact list opens with the user's token, level and the entry asked from; a recovery opens its own page.
     */
    @Test
    fun theMemberCentresServiceOpensTheWorkOrderPage() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        openMain(null)
        waitFor("the contact list") { PreferencesUtils.getString(app, "service_list_cache")?.takeIf { it.contains("workOrderUrl") } }
        ARouter.getInstance().build("/user_compat/member_center").navigation(app)
        val vip = Robolectric.buildActivity(VipWebActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == VipWebActivity::class.java.name }).setup().get()
        val page = shadowOf(vip.findViewById<BuffX5WebView>(R.id.webView).view)
        // Calls the JavaScript interface registered as service directly, the way the page's script
        // would.
        val bridge = page.getJavascriptInterface("service") as VipWebActivity.JsServiceBridge
        bridge.enterService("专属客服")

        val workOrder = waitFor("the work-order page") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WebFishActivity::class.java.name } }
        val url = Uri.parse(workOrder.getStringExtra("url"))
        assertTrue(url.toString(), url.toString().startsWith("http://h5.example/workorder?"))
        // The token is wo- followed by this user's id. Level 0 and the entry name inside data
        // follow from the same request.
        assertEquals("wo-${server.state().userByPhone(phone).id}", url.getQueryParameter("token"))
        assertEquals("0", url.getQueryParameter("level"))
        assertTrue(url.getQueryParameter("data"), url.getQueryParameter("data")!!.contains("专属客服"))

        // The page's "recover" asks for a recovery on its own work-order page.
        bridge.applyResum()
        // The recovery page's intent is read without waiting, right after applyResum returns.
        val recovery = Uri.parse(shadowOf(app).nextStartedActivity.getStringExtra("url"))
        assertEquals("recovery", recovery.getQueryParameter("kind"))
        assertTrue(recovery.getQueryParameter("data"), recovery.getQueryParameter("data")!!.contains("误操作恢复"))
    }

    /**
     * A user whom the backend sends straight to the chat (help type 1) taps the push of a paid item order: on the
     * order's detail, "contact service" opens the chat on the item-trade group.
     */
    @Test
    fun aPaidItemOrdersContactOpensTheTradeChat() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13700139${(100..999).random()}"
        // Logging in on the server directly gives a token for the raw HTTP order request, before
        // the app itself signs in.
        val token = server.state().login(phone)
        // Help type 1 sends this user straight to the chat.
        ServiceEndpoints.of(server).helpType(server.state().userByPhone(phone), 1)
        // The server name is non-ASCII, so it is URL-encoded. The request asks for one unit of
        // goods G100006.
        val order = HttpRequest.newBuilder(URI.create(server.baseUrl() + "goods/generateGoodsOrder?goodsno=G100006&number=1&inputServer="
                + URLEncoder.encode("二区", "UTF-8") + "&inputRolename=ren")).header("token", token).build()
        // orderId is read from data in the JSON reply, then marked paid, so the pushed detail
        // shows a paid order.
        val orderId = JsonParser.parseString(HttpClient.newHttpClient().send(order, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data").get("orderId").asString
        TradeEndpoints.market(server).markPaid(orderId)
        signIn(server, phone)

        // The push is made by serialising a map to JSON and reading it back as MiPushMessage,
        // which sets its content field without a constructor. Content with actionType 30 and an
        // orderid opens that order's detail.
        val push = Gson().fromJson(Gson().toJson(mapOf("content" to """{"actionType":30,"args":{"orderid":"$orderId"}}""")), MiPushMessage::class.java)
        MiPushReceiver().onNotificationMessageClicked(app, push)
        val detail = Robolectric.buildActivity(PropTradeDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // detailsResult is null until the order has loaded, and the button is tapped only after
        // that.
        waitFor("the order") { detail.detailsResult }
        detail.findViewById<View>(R.id.bt_pay_blue).performClick()

        val chat = waitFor("the chat") { shadowOf(app).nextStartedActivity }
        assertEquals(ServiceMessageActivity::class.java.name, chat.component?.className)
        val source = chat.getSerializableExtra(ServiceMessageActivity.EXTRA_SOURCE) as ConsultSource
        assertEquals("道具交易", source.title)
        assertEquals(398223880L, source.groupId)
    }

    /**
     * The recharge screen of a game on a platform that wants a talk first (18) asks the user to contact service; its
     * button opens the chat on that platform's group, with the game's name.
     */
    @Test
    fun theRechargeScreensContactFirstDialogOpensThePlatformsChat() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13700137${(100..999).random()}")
        // Platform 18 is the one that asks for a talk first. pfgameId 1188 ties the published game
        // to the RechargeParams below.
        val game = mapOf<String, Any>("classifygameId" to 118L, "gamename" to "沧海行", "gameicon" to "",
            "platforms" to listOf(mapOf("platformId" to 18L, "pfgameId" to 1188L, "discount" to 0.7)))
        // Publishing changes catalogue state that other tests can see, so finally withdraws the
        // same map even when an assert fails.
        server.catalogue().publish("games", game)
        try {
            val params = RechargeParams().apply { gamename = "沧海行"; platformId = 18; pfgameId = 1188 }
            ARouter.getInstance().build("/common_compat/recharge").withInt("sourceType", 3).withParcelable("params", params).navigation(app)
            val recharge = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The contact-first prompt is the screen's loadingDialog, and its cancel view carries
            // the contact label.
            val dialog = waitFor("the contact-first dialog") { recharge.loadingDialog.takeIf { it.isShowing } }
            assertEquals("联系客服", dialog.binding.cancelView.text.toString())
            dialog.binding.cancelView.performClick()

            val chat = waitFor("the chat") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ServiceMessageActivity::class.java.name } }
            assertEquals("联系客服", chat.getStringExtra(ServiceMessageActivity.EXTRA_TITLE))
            // The chat opens on platform 18's group, with the contact label as its title.
            assertEquals(398206148L, (chat.getSerializableExtra(ServiceMessageActivity.EXTRA_SOURCE) as ConsultSource).groupId)
        } finally {
            server.catalogue().withdraw("games", game)
        }
    }

    /** A rebate application's service button (status 3) opens the welfare work-order page with its order and account. */
    @Test
    fun aRebateApplicationsServiceOpensTheWelfareWorkOrderPage() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        // Status 3 is the state whose row shows the service button. The account is fan plus the
        // phone, as the data check expects.
        WelfareState.of(server).apply(server.state().userByPhone(phone).id, 802, "fan$phone", "2区", "角色B1", "r2", "冲级", 50, "").status = 3
        openMain(null)
        // The welfare work-order link must be in the cache before the row's service button can
        // build its page.
        waitFor("the contact list") { PreferencesUtils.getString(app, "service_list_cache")?.takeIf { it.contains("workWelfareUrk") } }

        ARouter.getInstance().build("/welfare_compat/list").navigation(app)
        val screen = Robolectric.buildActivity(RebateListActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == RebateListActivity::class.java.name }).setup().get()
        // singleOrNull stays null until exactly one row is loaded; that row's orderId is used in
        // the data check.
        val application = waitFor("the application") { screen.allFragment.adapter?.data?.singleOrNull() }
        val list = screen.allFragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        list.measure(0, 0)
        // The 1080×1920 layout gives row 0 a bound holder to tap.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_confirm).performClick()

        val page = waitFor("the work-order page") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WebFishActivity::class.java.name } }
        val url = Uri.parse(page.getStringExtra("url"))
        assertEquals("welfare", url.getQueryParameter("kind"))
        val data = url.getQueryParameter("data")!!
        // data must hold the label and the order id followed by two spaces and the account.
        assertTrue(data, data.contains("福利列表订单号和账号：") && data.contains("${application.orderId}  fan$phone"))
    }

    /** The QQ-coin recharge's contact button opens the work-order page with the user's token. */
    @Test
    fun theQqCoinRechargesContactOpensTheWorkOrderPage() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        openMain(null)
        waitFor("the contact list") { PreferencesUtils.getString(app, "service_list_cache")?.takeIf { it.contains("workOrderUrl") } }

        ARouter.getInstance().build("/common_compat/recharge_qq_coin").navigation(app)
        val qqCoin = Robolectric.buildActivity(RechargeQQCoinActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == RechargeQQCoinActivity::class.java.name }).setup().get()
        qqCoin.findViewById<View>(R.id.bt_pay_blue).performClick()

        val page = waitFor("the work-order page") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WebFishActivity::class.java.name } }
        val url = Uri.parse(page.getStringExtra("url"))
        // clearQuery removes the parameters, so only the base url is compared; the token is
        // checked on its own.
        assertEquals("http://h5.example/workorder", url.buildUpon().clearQuery().build().toString())
        assertEquals("wo-${server.state().userByPhone(phone).id}", url.getQueryParameter("token"))
    }
}
