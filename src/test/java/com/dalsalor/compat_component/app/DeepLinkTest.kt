package com.dalsalor.compat_component.app

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A link from outside (intent data) starts the splash, which hands its path to the main screen, which opens the page. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.shared()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The screen the package manager picks for the link, as a browser hands it on (the splash, the privacy consent given
     * at an earlier start), and the main screen it opens.
     */
    private fun followLink(link: String, taskRoot: Boolean = true): MainActivity {
        PreferencesUtils.putBoolean(app, "first_open_private_1", false)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(SplashActivity::class.java.name, resolved?.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, view.setClassName(resolved!!.packageName, resolved.name))
        shadowOf(splash.get()).setIsTaskRoot(taskRoot)
        splash.setup()
        val main = started(MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /** The next started screen of this class (the screens started before it are passed over). */
    private fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        assertTrue(runUntil(40) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
                ?.also { found = it } != null
        })
        return found!!
    }

    @Test
    fun aGameLinkOpensTheGamesDetail() {
        followLink("buff://app/gameinfo?gameId=101")

        val detail = started(GameDetailActivity::class.java)
        assertEquals(101, detail.getIntExtra("gameId", 0))
        val screen = Robolectric.buildActivity(GameDetailActivity::class.java, detail).setup().get()
        assertTrue(runUntil(20) { find(screen.window.decorView, "星海远征") != null })
    }

    @Test
    fun aGameLinkWhoseIdIsNoNumberOpensTheMainScreenAlone() {
        val main = followLink("buff://app/gameinfo?gameId=abc")

        assertNull(main.intent.getStringExtra("path"))
    }

    @Test
    fun aPlatformGameLinkOpensTheGameItBelongsTo() {
        // GameId is a platform's game id (1012 on platform 9); the server names its game first
        followLink("buff://app/gameinfo?GameId=1012&platformType=9")

        assertEquals(101, started(GameDetailActivity::class.java).getIntExtra("gameId", 0))
    }

    @Test
    fun aTopicLinksTypeChoosesTheTopicScreen() {
        // a splash opened over another app's task still forwards a link
        followLink("buff://app/gametopic?id=7&topicType=1", taskRoot = false)

        assertEquals("7", started(SingleInfoTopicActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun aSplashOverAnotherTaskWithoutALinkClosesAtOnce() {
        PreferencesUtils.putBoolean(app, "first_open_private_1", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        shadowOf(splash.get()).setIsTaskRoot(false)
        splash.setup()

        assertTrue(splash.get().isFinishing)
        runUntil(2) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
