package com.dalsalor.common_component.dialog

import android.view.View
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.ShareEndpoints

/**
 * Sharing the app from the My tab: the share button opens the share dialog with the link of the user's invite code;
 * WeChat is not installed here, so the share fails, the dialog stays open and the failed share is reported.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest : UserSession() {

    @Test
    fun aFailedWechatShareKeepsTheDialogAndIsReported() {
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        val my = openMain("/main_tab/my").currentPage() as MyFragment
        // The main screen asks for the invite code that shares carry.
        assertEquals(server.state().userByPhone(phone).inviteCode, waitFor("the invite code") { AppParamsUtils.getInvitedCode() })

        my.requireView().findViewById<View>(R.id.layout_user_toolbar).findViewById<View>(R.id.iv_share).performClick()
        // The main screen's own popups may show after it, so the share dialog is looked for among all shown.
        val dialog = waitFor("the share dialog") { ShadowDialog.getShownDialogs().filterIsInstance<ShareDialog>().lastOrNull() }
        dialog.findViewById<View>(R.id.tv_wechat)!!.performClick()

        waitFor("the report") { ShareEndpoints.of(server).reports.takeIf { "weChatFriend:0" in it } }
        assertTrue(dialog.isShowing)
    }
}
