/*
 * Covers two profile actions reached from the My tab. openProfile signs in, taps MyFragment's
 * toolbar user area and builds UserInfoActivity from the intent that tap started. The avatar test
 * grants storage permissions, walks the avatar popup, then feeds a picked picture directly into
 * the picture selector's result listener and waits until both the server's user and the locally
 * kept user carry the new icon. The logout test reads the token first, so that once the profile
 * finishes it can check the server no longer knows that token and AppParamsUtils reports no login.
 */
package com.dalsalor.user_component.ui.fragment.my

import android.Manifest
import android.os.Looper
import android.view.View
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.user_component.ui.activities.UserSession
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File

/**
 * The profile screen as the My tab's user area opens it: a picture picked from the gallery is uploaded
 * (user/filesupload) and set as the avatar (user/updateappuser); logging out ends the session at the server and
 * clears the kept user.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAvatarLogoutTest : UserSession() {

    private fun openProfile(phone: String): UserInfoActivity {
        signIn(server, phone)
        val my = openMain("/main_tab/my").currentPage() as MyFragment
        my.requireView().findViewById<View>(com.dalsalor.user_component.R.id.view_toolbar_user_area).performClick()
        // The user area starts the profile through the application, and the block gives null until
        // an intent is recorded there.
        val intent = waitFor("the profile") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(UserInfoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        // The phone is 13700138 plus a three-digit suffix from 100 to 999, so it always has eleven
        // digits. Each run gets a fresh user whose icon starts empty, which the wait below depends
        // on.
        val phone = "13700138${(100..999).random()}"
        val profile = openProfile(phone)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<View>(R.id.rl_avatar).performClick()
        // The avatar tap must show the popup, and picking the gallery entry must dismiss it.
        assertTrue(profile.avatarPopup.isShowing)
        profile.avatarPopup.contentView.findViewById<View>(R.id.tv_picture).performClick()
        assertFalse(profile.avatarPopup.isShowing)

        // The gallery hands back the picked, compressed and cropped picture.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(BackendServer.IMAGE) }
        val picked = LocalMedia().apply { compressPath = picture.path }
        // Calling the selector config's result listener directly hands back the same list the
        // gallery would, so the upload runs without any picker screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))

        // The server's user changes first, and the block gives null while its icon is still empty.
        val icon = waitFor("the new avatar") { server.state().userByPhone(phone).icon.takeIf { it.isNotEmpty() } }
        assertTrue(icon.contains("/img/avatar-"))
        // The user kept by AppParamsUtils must then hold exactly the same icon string as the
        // server.
        waitFor("the avatar kept") { AppParamsUtils.getUserData()?.icon?.takeIf { it == icon } }
    }

    @Test
    fun loggingOutEndsTheSessionAndClearsTheUser() {
        val profile = openProfile("13700139${(100..999).random()}")
        // The token is taken before logout because the kept user info is cleared afterwards, and
        // the server check needs it.
        val token = UserInfoManager.instance.getUserInfo()!!.token

        // the bound clicks are debounced until the main looper runs again
        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<View>(R.id.btn_login_out).performClick()

        // Logout completes asynchronously, so the checks wait until the profile is finishing.
        waitFor("the profile closed") { profile.isFinishing.takeIf { it } }
        assertNull(server.state().userOf(token))
        assertFalse(AppParamsUtils.isLogin())
    }
}
