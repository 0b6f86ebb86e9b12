/*
 * Signs a user in on the shared BackendServer and copies the server's user info into
 * UserInfoManager through a JSON round trip. It then calls unbindAccount with a blank reason. The
 * toast can show only after queued main-thread work runs, so the test idles the main looper in a
 * loop for up to 10 s. It then reads the view with id text inside the toast's custom view. The
 * @After method clears the user, so later tests in the same JVM start signed out.
 */
package com.dalsalor.common_component.utils

import android.os.Looper
import android.widget.TextView
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.user_component.ui.fragment.pay_account_list.PayAccountListFragmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * A view model's error path shows the backend's message in the centred toast (layout_toast_center,
 * bound through the common module's DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @After
    fun signOut() {
        UserInfoManager.instance.updateUserInfo(null)
    }

    @Test
    fun unbindingWithoutAReasonToastsTheServersMessage() {
        val server = BackendServer.shared()
        AppParamsUtils.init(RuntimeEnvironment.getApplication())
        GuestIdManager.init(RuntimeEnvironment.getApplication())
        val phone = "13900139077"
        val token = server.state().login(phone)
        val info = server.state().userInfo(server.state().userByPhone(phone), token)
        UserInfoManager.instance.updateUserInfo(null)
        // Gson writes the server's object to JSON and reads it back as UserInfoBean, which matches
        // the two types field by field by name.
        UserInfoManager.instance.updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean::class.java))

        // The reason is only spaces, and the expected toast is the message sent back for that
        // request.
        PayAccountListFragmentViewModel().unbindAccount("1", "  ")

        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so queued work runs, then sleeps 20 ms to give the
        // background request time. The loop stops once a toast exists or 10 s have passed.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A missing toast fails with a clear message instead of a NullPointerException on the next
        // line.
        val toast = ShadowToast.getLatestToast() ?: throw AssertionError("no toast")
        assertEquals("请填写解绑原因", toast.view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
