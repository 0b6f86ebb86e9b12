package com.dalsalor.compat_component.gift

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.dialog.HumanVerifyDialog
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.GiftDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.MyGiftActivity
import com.dalsalor.compat_component.mvp.ui.activity.MyGiftDetailActivity
import com.dalsalor.user_component.ui.activities.UserSession
import login.LoginOptionsTest.captchaPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.WelfareState

/**
 * The main version's own gift screens: the gift detail that a /giftDetail link opens receives the gift with
 * no game account and shows its code in a popup; "my gifts" of the user centre lists it, and its detail shows
 * the same code. A gift the server marks for a human check is received only after the check page passes; a
 * failed check only says so and keeps the check open.
 */
@RunWith(RobolectricTestRunner::class)
class CompatGiftScreensTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun await(what: String, done: () -> Boolean) = waitFor(what) { done().takeIf { it } }

    private inline fun <reified A : android.app.Activity> startNext(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun theLinkedGiftIsReceivedAndItsCodeListedUnderMyGifts() {
        signIn(server, "13700137100")
        val left = WelfareState.of(server).stock(5003)
        // what MainActivity does with a /giftDetail link
        ARouter.getInstance().build("/gift_compat/detail").withInt("id", 5003).navigation(app)
        val detail = startNext<GiftDetailActivity>()
        val title = detail.findViewById<TextView>(R.id.get_gift_detail_tv_title)
        await("the gift detail") { title.text.toString() == "江湖礼包" }
        val receive = detail.findViewById<TextView>(R.id.btn_commit)
        assertEquals("领取", receive.text.toString())
        receive.performClick()

        await("the code popup") { detail.giftCodePopup?.isShowing == true }
        val code = detail.giftCodePopup!!.contentView.findViewById<TextView>(R.id.tv_gift).text.toString()
        assertTrue(code.isNotEmpty())
        assertEquals(left - 1, WelfareState.of(server).stock(5003))
        // the detail is reloaded: received already
        await("the received state") { receive.text.toString() == "已领取" && !receive.isEnabled }
        ShadowLooper.idleMainLooper()

        ARouter.getInstance().build("/gift_compat/user").navigation(app)
        val mine = startNext<MyGiftActivity>()
        await("my gifts") { mine.adapter.items.any { it.codeX == code } }
        val position = mine.adapter.items.indexOfFirst { it.codeX == code }
        // what a tap on the row hands to the screen
        mine.adapter.onItemClickListener.onItemClick(mine.adapter.items[position], position)
        ShadowLooper.idleMainLooper()

        val mineDetail = startNext<MyGiftDetailActivity>()
        val codeText = mineDetail.findViewById<TextView>(R.id.tv_gift_code)
        await("the gift's code") { codeText.text.toString() == "礼包码：$code" }
        assertEquals("江湖礼包", mineDetail.findViewById<TextView>(R.id.tv_gift_name).text.toString())
    }

    @Test
    fun aCheckedGiftIsReceivedOnlyAfterTheHumanCheckPasses() {
        signIn(server, "13700137101")
        val left = WelfareState.of(server).stock(5004)
        ARouter.getInstance().build("/gift_compat/detail").withInt("id", 5004).navigation(app)
        val detail = startNext<GiftDetailActivity>()
        await("the checked gift") { detail.needHumanVerify }
        detail.findViewById<TextView>(R.id.btn_commit).performClick()
        val check = ShadowDialog.getLatestDialog() as HumanVerifyDialog
        assertTrue(check.isShowing)

        captchaPage(check, "{\"action\":\"humanVerification_error\"}")
        assertEquals("验证失败,请重新验证", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertTrue(check.isShowing)
        assertEquals(left, WelfareState.of(server).stock(5004))

        captchaPage(check, "{\"action\":\"humanVerification_success\",\"nc_token\":\"t1\",\"csessionid\":\"s1\",\"sig\":\"g1\",\"ncScene\":\"gift\"}")
        assertFalse(check.isShowing)
        await("the code popup") { detail.giftCodePopup?.isShowing == true }
        assertEquals(left - 1, WelfareState.of(server).stock(5004))
    }
}
