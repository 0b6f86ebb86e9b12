/*
 * Verifies the banner video on a game's detail screen using Robolectric's ShadowMediaPlayer, which
 * plays only sources registered with addMediaInfo. The backend server is brought up once for the
 * class. openDetail starts the detail through openGameDetailTab and builds the activity from the
 * recorded intent. playingDetailVideo registers the video address, opens game 102 and waits until
 * its banner holds a DkPlayerView in STATE_PLAYING. The tests record each MediaPlayer created to
 * check its data source, check the play state after a focus change, and check that game 105's
 * banner list has no VIDEO entry.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.media.MediaPlayer
import androidx.recyclerview.widget.RecyclerView
import app.navigation.openGameDetailTab
import com.dalsalor.compat_component.app.MainScreenSupport.runUntil
import com.dalsalor.data_component.enums.GameBannerType
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import com.dalsalor.player.DkPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.BackendServer
import xyz.doikki.videoplayer.player.VideoView

/** A game with a video shows it first in its detail's banner and plays it from the address the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class GameDetailVideoTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touching the shared server here brings it up before any test opens a screen that
            // fetches from it.
            BackendServer.shared()
        }
    }

    private fun openDetail(gameId: Int): GameDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        openGameDetailTab(app, gameId, 0, GameDetailTab.INFO, null)
        return Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Opens game 102's detail, whose banner plays the video at [url], and waits until it plays. */
    private fun playingDetailVideo(url: String): DkPlayerView {
        // MediaInfo(60_000, 0) declares a 60-second duration with no preparation delay, so a
        // player given this exact source can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val banners = openDetail(102).findViewById<RecyclerView>(R.id.rv_banner)
        // The player view exists only once the banner list has bound its video row. runUntil
        // returns whether the condition held in time, and assertTrue turns a timeout into a
        // failure.
        assertTrue(runUntil(10) { banners.findViewById<DkPlayerView>(R.id.video_view) != null })
        val player = banners.findViewById<DkPlayerView>(R.id.video_view)
        assertTrue(runUntil(10) { player.getPlayState() == VideoView.STATE_PLAYING })
        return player
    }

    @Test
    fun theDetailPlaysTheGamesVideo() {
        // The video address is derived from the server's base URL by replacing its /api/ segment,
        // so a base ending in /api/ becomes the same host followed by /files/g102.mp4.
        val url = BackendServer.shared().baseUrl().replace("/api/", "/files/g102.mp4")
        val players = mutableListOf<MediaPlayer>()
        // Collecting every MediaPlayer created lets the test check the single player and the URL
        // it was given.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }

        playingDetailVideo(url)
        // single() fails if the banner created no player or more than one.
        assertEquals(DataSource.toDataSource(url), shadowOf(players.single()).dataSource)
    }

    @Test
    fun theVideoKeepsPlayingWhenTheWindowGainsFocus() {
        val player = playingDetailVideo(BackendServer.shared().baseUrl().replace("/api/", "/files/g102.mp4"))
        // Simulates the window regaining focus; the state read straight afterwards must still be
        // playing.
        player.dispatchWindowFocusChanged(true)
        assertEquals(VideoView.STATE_PLAYING, player.getPlayState())
    }

    @Test
    fun aVideoAddressWithAQueryIsPlayedAsGiven() {
        // The query string is part of the registered source. Playback can only start if the
        // address reaches the player unchanged.
        val url = BackendServer.shared().baseUrl().replace("/api/", "/files/g102.mp4?v=2")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }

        // A standalone player is created against game 105's activity, whose banner has no video.
        // The only MediaPlayer recorded is therefore this one's.
        val player = DkPlayerView(openDetail(105))
        player.playUrl(url, true)
        assertTrue(runUntil(10) { player.getPlayState() == VideoView.STATE_PLAYING })
        assertEquals(DataSource.toDataSource(url), shadowOf(players.single()).dataSource)
    }

    @Test
    fun aGameWithoutAVideoHasNoVideoInItsBanner() {
        val detail = openDetail(105)
        // Waits for the banner list to load first, because none would pass trivially on an empty
        // list.
        assertTrue(runUntil(10) { detail.viewModel.bannerListState.value.isNotEmpty() })
        assertTrue(detail.viewModel.bannerListState.value.none { it.type == GameBannerType.VIDEO })
    }
}
