package com.dalsalor.common.download

import com.dalsalor.buff.download.Request
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common_component.network.repository.GameDetailRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** The download engine's task fetches a platform game's package, at the URL the platform list gives, into the download folder. */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            BackendServer.shared()
        }
    }

    private val dir by lazy { File(RuntimeEnvironment.getApplication().cacheDir, "apk") }

    /** The first platform package of game 101, with the download folder set as the Application sets it at its start. */
    private fun gameUrl(): String {
        val app = RuntimeEnvironment.getApplication()
        AppParamsUtils.init(app)
        GuestIdManager.init(app)
        dir.mkdirs()
        Constant.DOWNLOAD_PATH = dir.absolutePath
        // the engine's copy, taken when it first loads (by an earlier test of this JVM, maybe)
        YPDownLoadManager.DOWNLOAD_DIR = dir.absolutePath
        return runBlocking { GameDetailRepository.getGameDownloadPlatformList(101) }.data!![0].gameDownUrl
    }

    /** Runs the task into the file name and waits up to 10 s for it to finish; each progress offset goes to [progress]. */
    private fun download(url: String, name: String, progress: MutableList<Long> = mutableListOf()): File? {
        var finished: File? = null
        DownloadTask(url, object : DownloadTask.Callback {
            override fun downding(url: String, offset: Long, total: Long) {
                progress += offset
            }

            override fun filish(url: String, file: File) {
                finished = file
            }

            override fun canceled(url: String) {}

            override fun onIOException(url: String, e: Exception) {
                throw AssertionError(e)
            }
        }).execute(name)

        val end = System.currentTimeMillis() + 10_000
        while (finished == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return finished
    }

    @Test
    fun aPlatformGamesPackageIsDownloadedWithItsProgress() {
        val url = gameUrl()
        val request = Request(url, "key", 1, 1011)
        val progress = mutableListOf<Long>()
        val finished = download(url, request.apkName, progress)
        assertNotNull(finished)
        assertEquals(File(dir, request.apkName).absolutePath, finished!!.absolutePath)
        // an archive of the game's package, larger than the 10 KB the installer step asks for
        assertTrue(finished.length() > 10 * 1024)
        assertEquals('P'.code, finished.readBytes()[0].toInt())
        assertEquals(0L, progress.first())
    }

    @Test
    fun aResumedDownloadThatTheServerSendsWholeIsNotAppended() {
        val url = gameUrl()
        // a download cancelled after its first 100 bytes; the stand-in answers the resume with the whole file
        val partial = File(dir, Request(url, "key", 1, 1011).apkName)
        partial.writeBytes(ByteArray(100) { 'P'.code.toByte() })
        val whole = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.bytes()
        val finished = download(url, partial.name)
        assertNotNull(finished)
        assertEquals(whole.size.toLong(), finished!!.length())
    }
}
