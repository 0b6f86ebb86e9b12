/*
 * Opens the FAQ page by its route with a title and question id 338. It checks that the title bar
 * shows that title and that the web view eventually loads HTML ending with the answer paragraph.
 * The answer arrives through loadDataWithBaseURL rather than a URL, so the test reads the shadow's
 * last loaded data. endsWith lets any markup the page adds before the answer pass.
 */
package com.dalsalor.compat_component.service

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recharge note (/common_compat/web_question, id 338, as the recharge dialog opens it) shows the FAQ answer. */
@RunWith(RobolectricTestRunner::class)
class CommonQuestionTest : UserSession() {

    @Test
    fun theRechargeNoteShowsTheAnswerOfItsQuestion() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/common_compat/web_question").withString("title", "充值说明").withInt("id", 338).navigation(app)
        val page = Robolectric.buildActivity(WebQueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("充值说明", page.findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.title_titleTv).text.toString())
        // The shadow is taken of the widget's view, which is where the loaded data is recorded.
        val web = shadowOf(page.findViewById<BuffX5WebView>(R.id.mWebView).view)
        // lastLoadDataWithBaseURL stays null until the answer has been loaded, so the wait repeats
        // until then.
        val html = waitFor("the answer") { web.lastLoadDataWithBaseURL?.data }
        assertTrue(html, html.endsWith("<p>充值成功后一般5分钟内到账。</p>"))
    }
}
