package com.dalsalor.user_component.ui.activities

import android.app.Activity
import android.os.Looper
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * What the user screens' tests share: the stand-in started before Robolectric makes the application (the app keeps the
 * base URL it first reads), the app's start with a signed-in user, signing out after each test, and a wait on the main looper.
 */
abstract class UserSession {

    /** Signs the user out as the app logs out (the kept user row too), so the next test starts without a session. */
    @After
    fun signOut() {
        AppParamsUtils.loginOut(RuntimeEnvironment.getApplication())
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.shared()
        }

        /** What the application does at its start, then the user with this phone signed in at the stand-in and kept as the login screen keeps it. */
        fun signIn(server: BackendServer, phone: String) {
            AppParamsUtils.init(RuntimeEnvironment.getApplication())
            GuestIdManager.init(RuntimeEnvironment.getApplication())
            val token = server.state().login(phone)
            val info = server.state().userInfo(server.state().userByPhone(phone), token)
            UserInfoManager.instance.updateUserInfo(null)
            UserInfoManager.instance.updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean::class.java))
        }

        /** The screen the given one opened last (itself or through the application), started as Android would. */
        fun <T : Activity> next(from: Activity, type: Class<T>): T {
            val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(type.name, intent.component?.className)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        fun <T> waitFor(what: String, value: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no $what")
        }
    }
}
