package com.dalsalor.user_component.ui.fragment.user_game

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common_component.network.repository.DownloadRepository
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.binding.WelfareBaseBinding

/** My games, reached from the My tab: the game the app reported installed is listed under "已安装", removing it drops it, and uninstalling it asks the system to uninstall its package. */
@RunWith(RobolectricTestRunner::class)
class MyGamesTest : UserSession() {

    @Test
    fun anInstalledGameIsListedAndRemoved() {
        signIn(server, "13800138071")
        // what the download engine reports once the game is installed (ReportCenter)
        runBlocking {
            DownloadRepository.reportRecord(mapOf("platformId" to 5, "pfgameId" to 1011, "downloadStatus" to DownLoadEvent.DOWNLOAD_STATUS_INSTALLED))
        }
        val main = openMain("/main_tab/my")
        val list = waitFor("the installed game") { main.findViewById<RecyclerView>(R.id.rv_game)?.takeIf { find(it, "星海远征") != null } }

        // a long press on the game offers its removal
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_game_info).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_delete).performClick()

        waitFor("the game removed") { list.takeIf { find(it, "星海远征") == null } }
    }

    @Test
    fun uninstallingAGameWithADownloadTaskAsksTheSystemToUninstallItsPackage() {
        // the download centre as the app starts it, having read its stored tasks before the one below is added
        DownloadCenter.getInstance()
        signIn(server, "13800138072")
        runBlocking {
            DownloadRepository.reportRecord(mapOf("platformId" to 5, "pfgameId" to 1011, "downloadStatus" to DownLoadEvent.DOWNLOAD_STATUS_INSTALLED))
        }
        val main = openMain("/main_tab/my")
        val list = waitFor("the installed game") { main.findViewById<RecyclerView>(R.id.rv_game)?.takeIf { find(it, "星海远征") != null } }
        // the task the game was downloaded and installed by
        DownloadCenter.getInstance().addTask(DownloadTaskEntity(key = "starsea-installed", platformId = 5, pfGameId = 1011, packageName = "com.example.starsea", status = 3))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_game_info).performLongClick()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_uninstall).performClick()

        val uninstall = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DELETE }
        assertEquals("package:com.example.starsea", uninstall?.dataString)
        waitFor("the game removed") { list.takeIf { find(it, "星海远征") == null } }
    }

    @Test
    fun aGamesWelfareShowsInTheWelfareListNotTheGiftList() {
        // an installed game's row with one welfare entry and no gifts, as the adapter binds it
        val binding = WelfareBaseBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        val holder = GameInstalledViewHolder(binding, { _, _ -> }, { _, _ -> }, {}, {}, {}, {})
        holder.updateWelfareState(listOf(UserInstalledGameBean.GameWelfareVo(activityName = "首充返利")), false)
        holder.updateGiftState(0, emptyList())

        assertEquals(View.VISIBLE, binding.root.findViewById<View>(R.id.rv_welfare).visibility)
        assertEquals(View.GONE, binding.root.findViewById<View>(R.id.rv_gift).visibility)
    }
}
