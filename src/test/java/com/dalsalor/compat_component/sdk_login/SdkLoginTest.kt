/*
 * Plays a game SDK's login request from end to end. SdkLoginActivity is built from an intent
 * carrying gameid 101; it starts LoginActivity with type 5 and then waits. The test signs the user
 * in on the server and posts the login_result_type5 event. The waiting screen then finishes with
 * RESULT_OK, code 0 and a token tied to the game id. Finally the token provider is queried, and
 * its first row must match the app's token, guest id, spread channel and package name.
 */
package com.dalsalor.compat_component.sdk_login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.SdkLoginActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus

/** A game's SDK asks the app to log in: the login screen opens, then the game gets its token and reads the provider. */
@RunWith(RobolectricTestRunner::class)
class SdkLoginTest : UserSession() {

    @Test
    fun aGameLogsInThroughTheAppAndReadsTheProvider() {
        val app = RuntimeEnvironment.getApplication()
        // The component pairs the app's package with the SDK activity class, the way a game
        // addresses it from outside.
        val ask = Intent().setComponent(ComponentName("com.dalsalor.buff", SdkLoginActivity::class.java.name))
            .putExtra("gameid", 101)
        val controller = Robolectric.buildActivity(SdkLoginActivity::class.java, ask).setup()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(5, login.getIntExtra("type", 0))

        // The login screen signs the user in and tells the waiting screen (login_result_type5).
        signIn(server, "13700000018")
        EventBus.getDefault().post("", "login_result_type5")
        val sdk = controller.get()
        // The screen finishes only after it has produced the token, so waitFor polls isFinishing
        // until it turns true.
        waitFor("the token") { sdk.isFinishing.takeIf { it } }
        val result = shadowOf(sdk).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).resultCode)
        assertEquals(0, result.getIntExtra("code", -1))
        // The returned data starts with sdk- and the game id 101 sent in the request.
        assertEquals(true, result.getStringExtra("data")!!.startsWith("sdk-101-"))

        app.contentResolver.query(Uri.parse("content://com.dalsalor.buff.token_provider/buffToken"),
            null, null, null, null)!!.use {
            // The cursor is positioned on its first row before any column is read; use closes it
            // afterwards.
            it.moveToFirst()
            assertEquals(AppParamsUtils.getUserData().token, it.getString(it.getColumnIndexOrThrow("token")))
            assertEquals(GuestIdManager.getInstance().guestId, it.getString(it.getColumnIndexOrThrow("buffGuestId")))
            assertEquals(AppParamsUtils.getSpreadChannel(app), it.getString(it.getColumnIndexOrThrow("buffSpreadChannel")))
            assertEquals("com.dalsalor.buff", it.getString(it.getColumnIndexOrThrow("buffPackageName")))
        }
    }
}
