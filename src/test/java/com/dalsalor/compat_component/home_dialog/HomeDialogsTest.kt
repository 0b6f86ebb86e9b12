/*
 * Publishes a newer release into the shared backend's catalogue, and in the first test a popup ad
 * as well, then checks what the app shows. Both are withdrawn in finally so later tests in the
 * same process do not see them. The first test resets the singleton dialog manager's flags so its
 * chain runs again on the main screen. It waits for the update dialog with the version text and
 * dismisses it, then closes every other dialog until the popup ad shows. The second test resolves
 * the About route to its activity class through ARouter, builds that screen and taps its update
 * row.
 */
package com.dalsalor.compat_component.home_dialog

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.dialog.update.BuffUpdateDialog
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.AboutActivity
import com.dalsalor.user_component.enums.UserOtherAction
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.compat_component.mvp.ui.dialog.DialogHomePopup
import homedialog.HomeDialogManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** On the main screen the stand-in's newer version shows the update dialog; its popup ad follows the guides. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {

    companion object {
        /** Before the application starts, which keeps the base URL it first reads. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the side effect matters: the shared backend is created here before any test,
            // and the returned instance is dropped.
            BackendServer.shared()
        }
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogThenThePopupAd() {
        val server = BackendServer.shared()
        // The download URL swaps the API path for the files path, so a base URL ending in /api/
        // gives …/files/buff-9.9.9.apk.
        val release = mapOf<String, Any>("versionCode" to 999, "versionName" to "9.9.9", "desc" to "修复已知问题",
            "must" to 0, "url" to server.baseUrl().replace("/api/", "/files/") + "buff-9.9.9.apk")
        val ad = mapOf<String, Any>("id" to 7, "title" to "夏日活动", "image" to "", "linkType" to 3, "jumpurl" to "")
        server.catalogue().publish("appVersions", release)
        server.catalogue().publish("popupAds", ad)
        // The chain runs once per process; an earlier test's main screen has run it already.
        val dialogs = HomeDialogManager.Holder.INSTANCE
        // idle true lets the chain start again, updateHandled false makes it redo the update step,
        // and homePopupShown false lets the popup ad show once more.
        dialogs.idle = true
        dialogs.updateHandled = false
        dialogs.homePopupShown = false
        try {
            openMain(null)
            assertTrue(runUntil(30) { ShadowDialog.getLatestDialog() is BuffUpdateDialog })
            val update = ShadowDialog.getLatestDialog() as BuffUpdateDialog
            assertNotNull(find(update.window!!.decorView, "版本：9.9.9"))
            update.dismiss()

            // The first-start guides come between; each is closed as it shows.
            assertTrue(runUntil(30) {
                val shown = ShadowDialog.getLatestDialog()
                // The dismissed update dialog can still be the latest one, so it is skipped. Any
                // other showing dialog is closed, and the loop ends only when the popup ad is the
                // latest dialog and shows.
                if (shown !is DialogHomePopup && shown !== update && shown.isShowing) shown.dismiss()
                shown is DialogHomePopup && shown.isShowing
            })
        } finally {
            server.catalogue().withdraw("appVersions", release)
            server.catalogue().withdraw("popupAds", ad)
        }
    }

    /** About (the My tab's "关于我们" route) checks for updates on a tap and shows the newer version. */
    @Test
    fun aboutFindsTheNewerVersion() {
        val server = BackendServer.shared()
        val release = mapOf<String, Any>("versionCode" to 999, "versionName" to "9.9.9", "desc" to "修复已知问题",
            "must" to 0, "url" to server.baseUrl().replace("/api/", "/files/") + "buff-9.9.9.apk")
        server.catalogue().publish("appVersions", release)
        try {
            val about = ARouter.getInstance().build(UserOtherAction.ABOUT_US.route)
            // completion fills the postcard's destination class from the route tables; without it
            // the destination stays unset and the Intent below could not name the About screen.
            LogisticsCenter.completion(about)
            val intent = Intent(RuntimeEnvironment.getApplication(), about.destination)
            val screen = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
            screen.findViewById<View>(R.id.rl_out1).performClick()
            assertTrue(runUntil(30) { ShadowDialog.getLatestDialog() is BuffUpdateDialog })
            assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "版本：9.9.9"))
        } finally {
            server.catalogue().withdraw("appVersions", release)
        }
    }
}
