/*
 * Two checks of the main screen against the shared backend. The first installs four packages into
 * Robolectric's package manager, opens the main screen, and compares the name and platform pairs
 * the server recorded with the two expected games. The second publishes a release and restarts the
 * dialog chain. It withdraws the release before the download tap so the first download fails, then
 * publishes it again and taps once more. Finally it checks the installer intent, the stored update
 * info, the file length and the reported steps. The published field lets the @After hook withdraw
 * a release still out after a failed assertion.
 */
package com.dalsalor.compat_component.home_dialog

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import app.storage.UpdateInfoStore
import com.dalsalor.common_component.R
import com.dalsalor.common_component.dialog.update.BuffUpdateDialog
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import homedialog.HomeDialogManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** What the main screen does beside its tabs: it reports the channel games installed, and downloads an update when asked. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.shared()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = BackendServer.shared()

    /**
     * Installs a package whose label comes from nonLocalizedLabel; system sets FLAG_SYSTEM,
     * otherwise flags stay 0.
     */
    private fun install(packageName: String, label: String, system: Boolean) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
    }

    @Test
    fun theInstalledChannelGamesAreReportedWithTheirPlatform() {
        install("com.example.sword.mi", "剑舞", false)
        install("com.example.star.uc", "星辰", false)
        // Of the four packages only the first two belong in the report: this one and the
        // system-flagged one below must be left out.
        install("com.example.notes", "记事本", false)
        install("com.android.system.mi", "系统", true)

        openMain(null)

        // Waits for at least two reports; the exact set comparison then fails on any extra or
        // missing one.
        assertTrue(runUntil(20) { server.state().installedChannelGames.size >= 2 })
        val reported = server.state().installedChannelGames.map { it["gamename"] to it["platformid"] }.toSet()
        assertEquals(setOf("剑舞" to "1", "星辰" to "8"), reported)
    }

    private var published: Map<String, Any>? = null

    @After
    fun withdrawRelease() {
        published?.let { server.catalogue().withdraw("appVersions", it) }
        // Cleared so that a second call, made mid-test or from @After, does not withdraw the same
        // release twice.
        published = null
    }

    /**
     * toString on a null text gives the string "null", so a missing toast fails the comparison
     * instead of throwing.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text.toString()

    /**
     * The update dialog of the main screen (a newer version published), its download button tapped; the server
     * withdraws the release after offering it, so the package answers 404 until it is published again.
     */
    @Test
    fun aFailedUpdateDownloadIsTriedAgainThenKeptAndHandedToTheInstaller() {
        val release = mapOf<String, Any>("versionCode" to 999, "versionName" to "9.9.8", "desc" to "修复已知问题",
            "must" to 0, "url" to server.baseUrl().replace("/api/", "/files/") + "buff-9.9.8.apk")
        server.catalogue().publish("appVersions", release)
        published = release
        // the dialogs run once per process: this test's main screen starts them afresh
        HomeDialogManager.Holder.INSTANCE.apply { idle = true; updateHandled = false; homePopupShown = true }
        openMain(null)
        assertTrue(runUntil(30) { ShadowDialog.getLatestDialog() is BuffUpdateDialog })
        val dialog = ShadowDialog.getLatestDialog() as BuffUpdateDialog
        val action = dialog.findViewById<TextView>(R.id.tv_action)
        // Withdrawn just before the tap, so the first download has nothing to fetch.
        withdrawRelease()
        action.performClick()

        assertTrue(runUntil(30) { toast() == "下载失败，请点击下载按钮重试" })
        assertEquals("下载", action.text.toString())

        server.catalogue().publish("appVersions", release)
        published = release
        action.performClick()

        var installer: Intent? = null
        // Started intents are drained until one with ACTION_VIEW turns up, and that intent is kept
        // in installer.
        assertTrue(runUntil(30) { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { installer = it } != null })
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        assertEquals("安装", action.text.toString())
        // the finished package is remembered for the next start
        assertTrue(UpdateInfoStore.store.getString("key_downloaded_update_info", "")!!.contains("9.9.8"))
        // The downloaded file must be exactly 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024L, File(dialog.apkPath!!).length())
        // each step is reported to the server: started, failed, started, finished, install started
        assertTrue(runUntil(10) {
            // containsAll ignores order and extra entries, and only the reports for 9.9.8 are
            // considered.
            server.state().updateReports.filter { it["version"] == "9.9.8" }.map { it["status"] }.containsAll(listOf("1", "3", "2", "4"))
        })
    }
}
