package com.dalsalor.compat_component.service

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.mvp.ui.activity.ServiceActivity
import com.dalsalor.user_component.ui.activities.UserSession
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "Contact us" (/user_compat/contact_us) as a signed-in user opens it: the hotline and QQ group from the backend, the
 * consultation types of the contact list the main screen cached; a type opens the customer-service chat on its group.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : UserSession() {

    @Test
    fun aConsultationTypeOfTheContactListOpensTheChatOnItsGroup() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13700137${(100..999).random()}")
        openMain(null)
        waitFor("the contact list") { PreferencesUtils.getString(app, "service_list_cache")?.takeIf { it.contains("recList") } }

        ARouter.getInstance().build("/user_compat/contact_us").navigation(app)
        val service = Robolectric.buildActivity(ServiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the hotline") { service.findViewById<TextView>(R.id.mPhoneTv).text.toString().takeIf { it == "400-800-1234" } }
        assertEquals("812345678", service.findViewById<TextView>(R.id.mGroupTv).text.toString())

        val row = find(service.window.decorView, "充值问题咨询").parent as View
        row.findViewById<View>(R.id.tv_service_qq).performClick()
        val chat = waitFor("the chat") { shadowOf(app).nextStartedActivity }
        assertEquals(ServiceMessageActivity::class.java.name, chat.component?.className)
        assertEquals(264100001L, (chat.getSerializableExtra(ServiceMessageActivity.EXTRA_SOURCE) as ConsultSource).groupId)
    }
}
