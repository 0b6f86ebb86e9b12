package com.dalsalor.game_component.ui.activities.game_detail

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadInterceptor
import app.download.task.TaskCountCheck
import app.navigation.openGameDetailTab
import app.popup2.CopyAccountPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.Request
import com.dalsalor.buff.download.YPDownLoadManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common_component.dialog.InstallFailGuideDialog
import com.dalsalor.common_component.manager.InstallFailPopupManager
import com.dalsalor.common.utils.Constant
import com.dalsalor.compat_component.R as CompatR
import com.dalsalor.compat_component.app.MainScreenSupport
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import app.home.binding.SwipeRecyclerBaseBinding
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragment
import com.dalsalor.home_component.ui.fragment.home_rank_details.HomeRankDetailsFragment
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.R as UserR
import com.google.android.material.tabs.TabLayout
import database.AppDatabase
import download.dialog.DownloadPlatformDialog
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import router.RouteTables
import server.RechargeEndpoints

/**
 * A game downloaded from its detail screen: the platform dialog's button fetches the stand-in's package, keeps the
 * task in download_task_table and hands the file to Android's installer; a discount platform's download receives its
 * discount account.
 */
@RunWith(RobolectricTestRunner::class)
class GameDownloadTest : UserSession() {

    /**
     * The app's statics keep the first application of the JVM (AppParamsUtils) and the engine's singletons the first
     * application, download folder and file roots they are given: each test starts them with its own.
     */
    @Before
    @After
    fun freshEngine() {
        AppParamsUtils::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        for (engine in listOf(DownloadCenter::class.java, YPDownLoadManager::class.java)) {
            engine.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // and the folder it downloads into and the installer's file URIs are this application's
        com.dalsalor.common.download.YPDownLoadManager.DOWNLOAD_DIR = Constant.DOWNLOAD_PATH
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** A game's detail as the app's lists open it, for the user with this phone. */
    private fun openDetail(phone: String, gameId: Int): GameDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        // Robolectric's MediaPlayer plays only declared sources; the detail starts its game's video (game 102 has one)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        openGameDetailTab(app, gameId, 0, GameDetailTab.INFO, null)
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the game") { activity.dataBinding.layoutToolbar.tvGameTitle.text.takeIf { it.isNotEmpty() } }
        return activity
    }

    /** A game's detail opened, its download button tapped and a platform's button tapped (the first by default); the package file's path. */
    private fun downloadFromDetail(phone: String, gameId: Int, packageName: String?, platform: Int = 0, beforeTap: () -> Unit = {}): String {
        val app = RuntimeEnvironment.getApplication()
        val activity = openDetail(phone, gameId)
        activity.findViewById<View>(R.id.btn_download).performClick()
        val dialog = waitFor("the platforms") { ShadowDialog.getLatestDialog() as? DownloadPlatformDialog }
        val row = waitFor("a platform") { dialog.findViewById<RecyclerView>(R.id.rv_platform).findViewHolderForAdapterPosition(platform) }
        val path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(dialog.platformList[platform].bean.gameDownUrl) + ".apk"
        // what Android reads from the archive
        packageName?.let { shadowOf(app.packageManager).setPackageArchiveInfo(path, PackageInfo().apply { this.packageName = it }) }
        beforeTap()
        row.itemView.findViewById<View>(R.id.download_button).performClick()
        return path
    }

    /** The task kept in download_task_table for this file (Room is read off the main thread). */
    private fun taskRow(path: String) =
        Executors.newSingleThreadExecutor().submit(Callable { AppDatabase.database.getDownloadTaskDao().findTask(path) }).get()

    private fun storedTask(path: String) = taskRow(path)!!

    @Test
    fun theDownloadedPackageIsKeptAndHandedToTheInstaller() {
        val path = downloadFromDetail("13800138061", 101, "com.example.starsea")

        val install = waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val task = storedTask(path)
        assertEquals(2, task.status)
        assertEquals("com.example.starsea", task.packageName)
        assertEquals(File(path).length(), task.total)
    }

    /** A download of a discount platform's game (H5, platform 6) announced on the detail: the discount account set aside for the user is received and shown. */
    @Test
    fun aDownloadReceivesTheDiscountAccountSetAside() {
        val phone = "13800138068"
        openDetail(phone, 103)
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).setRebateAccount(1036, "buff1036a", "pw1036")
        DownloadInterceptor.reportDownloadRecord(DownloadTaskEntity(pfGameId = 1036, platformId = 6, gamename = "卡牌传说"))

        val popup = waitFor("the discount account") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as? CopyAccountPopup }
        assertEquals("buff1036a", popup.contentView.findViewById<TextView>(CompatR.id.tv_account).text.toString())
        assertEquals("pw1036", popup.contentView.findViewById<TextView>(CompatR.id.tv_password).text.toString())
    }

    @Test
    fun theHomeRankingsFirstGameDownloadsToTheEndAndReachesTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13800138060")
        // the hottest game, 星海远征, heads the ranking: its package on the stand-in, as Android reads it
        val path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(server.catalogue().address() + "/files/1011.apk") + ".apk"
        shadowOf(app.packageManager).setPackageArchiveInfo(path, PackageInfo().apply { packageName = "com.example.starsea" })

        // the home tab's 排行 tab, its first ranking's first row
        val home = MainScreenSupport.openMain(null).currentPage() as HomeFragment
        val tab = waitFor("the rankings tab") { MainScreenSupport.find(home.requireView(), "排行") }
        generateSequence(tab) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        val rank = waitFor("the rankings") { home.childFragmentManager.fragments.filterIsInstance<HomeRankFragment>().firstOrNull { it.view != null } }
        val list = waitFor("the ranked games") {
            rank.childFragmentManager.fragments.filterIsInstance<HomeRankDetailsFragment>().firstOrNull { it.view != null }
                ?.let { (it.dataBinding as SwipeRecyclerBaseBinding).recyclerView }?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(MainScreenSupport.find(row, "星海远征") != null)
        row.findViewById<View>(R.id.download_button).performClick()

        val install = waitFor("the installer") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        val task = storedTask(path)
        assertEquals(2, task.status)
        assertEquals(File(path).length(), task.total)
    }

    @Test
    fun anInstalledGamesTaskIsMarkedInstalledAndItsFileRemoved() {
        val path = downloadFromDetail("13800138062", 102, "com.example.jianying")
        waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

        // Android announces the new package to the receiver the manifest names (Robolectric's manifest receivers match
        // by action alone, so the broadcast with its package: data is handed to them)
        val app = RuntimeEnvironment.getApplication()
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.jianying"))
        shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_PACKAGE_ADDED)).single().onReceive(app, added)

        waitFor("the installed task") { storedTask(path).takeIf { it.status == 3 } }
        assertFalse(File(path).exists())
    }

    @Test
    fun aDeletedTaskLosesItsRowAndFile() {
        val path = downloadFromDetail("13800138063", 106, "com.example.blockfarm")
        waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

        // as the download list's delete and the download receiver remove a task: by its key
        DownloadCenter.getInstance().deleteTask(storedTask(path).key)
        waitFor("the row removed") { (taskRow(path) == null).takeIf { it } }
        assertFalse(File(path).exists())
    }

    /** A task the download centre adds is kept in download_task_table and its insert reported as done. */
    @Test
    fun aNewTasksInsertIsReportedAsDone() {
        val path = Constant.DOWNLOAD_PATH + File.separator + "added.apk"
        TaskCountCheck(DownloadTaskEntity(path = path, key = "added")).subscribeOn(Schedulers.single()).test().await().assertValue(1)
        assertEquals("added", storedTask(path).key)
    }

    @Test
    fun aDownloadedGameIsListedUnderMyGamesAndRemovedThere() {
        val path = downloadFromDetail("13800138066", 106, "com.example.blockfarm")
        waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

        // My games' "下载中" tab on the My tab
        val main = MainScreenSupport.openMain("/main_tab/my")
        generateSequence(MainScreenSupport.find(main.window.decorView, "下载中")) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        val name = waitFor("the downloaded game") { MainScreenSupport.find(main.window.decorView, "方块农场") }
        val row = generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals("下载完成", row.findViewById<TextView>(UserR.id.tv_download_status).text.toString())

        // a long press offers its removal; the list's removal is broadcast to the download receiver, which drops the task
        row.performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(UserR.id.tv_delete).performClick()
        waitFor("the row removed") { (taskRow(path) == null).takeIf { it } }
        assertFalse(File(path).exists())
        assertEquals("移除成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        waitFor("the list without it") { main.takeIf { MainScreenSupport.find(it.window.decorView, "方块农场") == null } }
    }

    @Test
    fun aPackageTheServerNoLongerHasIsTriedAgainThenReportedFailedAndNotInstalled() {
        // the stand-in's files lose the game's package after its address was handed out: /files/ answers 404
        val path = downloadFromDetail("13800138064", 104, null) {
            (server.catalogue().game(104)["platforms"] as MutableList<*>).clear()
        }

        // the engine takes the error answer as a failed try: it tries again after 1, 2 and 3 seconds (each try asks
        // six times, a second apart), then reports the failure, keeps no empty file and installs nothing
        val end = System.currentTimeMillis() + 40_000
        var failed: Map<String, Any?>? = null
        while (failed == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            failed = server.state().downloadRecords.lastOrNull {
                it["pfgameId"].toString() == "1041" && it["downloadStatus"].toString().toInt() == DownLoadEvent.DOWNLOAD_STATUS_FILED
            }
            Thread.sleep(20)
        }
        assertTrue(failed!!["failReason"].toString().contains("404"))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(File(path).exists())

        // the task is left to be tried again; removed here so that no later test resumes it
        DownloadCenter.getInstance().deleteTask(storedTask(path).key)
        waitFor("the row removed") { (taskRow(path) == null).takeIf { it } }
    }

    @Test
    fun anInstallLeftUnfinishedShowsTheGuideOnReturn() {
        downloadFromDetail("13800138065", 101, "com.example.starsea", platform = 1)
        waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

        // the user goes to Android's installer and comes back without installing: Android moves the app's process
        // lifecycle to the background and back (Robolectric starts no content provider, so nothing attaches
        // ProcessLifecycleOwner to the activities; it is moved here as Android would move it)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.RESUMED

        // the guide the stand-in gives, over the detail screen
        waitFor("the guide") { ShadowDialog.getLatestDialog() as? InstallFailGuideDialog }
        assertEquals("", InstallFailPopupManager.pendingPackageName)
    }

    @Test
    fun aDownloadThatCannotBeSavedIsTriedAgainThenReportedFailed() {
        // the phone's storage takes no file: a plain file stands where the download folder should be
        val path = downloadFromDetail("13800138067", 106, "com.example.blockfarm") {
            File(Constant.DOWNLOAD_PATH).apply { deleteRecursively(); writeText("") }
        }

        // the engine tries again after 1, 2 and 3 seconds, then reports the failure with its reason
        val failed = waitFor("the failure report") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            server.state().downloadRecords.lastOrNull {
                it["pfgameId"].toString() == "1062" && it["downloadStatus"].toString().toInt() == DownLoadEvent.DOWNLOAD_STATUS_FILED
            }
        }
        assertTrue(failed["failReason"].toString().contains("Not a directory"))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // the task is left to be tried again; removed here so that no later test resumes it
        DownloadCenter.getInstance().deleteTask(storedTask(path).key)
        waitFor("the row removed") { (taskRow(path) == null).takeIf { it } }
    }
}
