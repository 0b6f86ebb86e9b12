/*
 * Calls the suspend functions of GameDetailRepository and GameRepository inside runBlocking
 * against the shared BackendServer, which is started once for the class. Each test first
 * initialises the request parameter and guest id helpers. The signed-out tests check the answers
 * for detail, platforms, welfare and VIP, and the refusals. The signed-in test logs a phone in on
 * the server and puts its token into UserInfoManager. It then follows a game, books an open server
 * and unfollows, and clears the user in finally so later tests start signed out.
 */
package com.dalsalor.common_component.network.repository

import api.ApiServiceHolder
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.data_component.bean.GameSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** What the game detail asks for (the detail, its platforms, welfare counts, VIP table), answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameDetailRepositoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Called once before any test, so the shared server exists before the first request.
            BackendServer.shared()
        }
    }

    /** What the app's Application does at its start for the request parameters. */
    private fun initApp() {
        AppParamsUtils.init(RuntimeEnvironment.getApplication())
        GuestIdManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theDetailPageLoadsTheGameItsPlatformsAndItsWelfare() = runBlocking {
        initApp()
        val detail = GameDetailRepository.getGameDetail(101, GameSource.default())
        // detail.message becomes the failure text if isSuccess is false.
        assertTrue(detail.message, detail.isSuccess)
        assertEquals("星海远征", detail.data!!.name)
        assertEquals(3, detail.data!!.openServerInfoList.size)
        // the first server opened today: it can't be booked (no button); the next ones can
        assertEquals(listOf(2, 0, 0), detail.data!!.openServerInfoList.map { it.reserveBtn })

        val platforms = GameDetailRepository.getGameDownloadPlatformList(101).data!!
        assertEquals(listOf(5, 9), platforms.map { it.platformId })
        assertTrue(platforms[0].gameDownUrl.endsWith("/files/1011.apk"))

        assertEquals(2, GameDetailRepository.getGameWelfareNum(101).data!!.giftNum)
        assertEquals(3, GameDetailRepository.getGameVip(101).data!!.vipList.size)
    }

    @Test
    fun anUnknownGameIsRefusedAndBookingNeedsALogin() = runBlocking {
        initApp()
        // Game 999 is unknown, so its detail fails; booking server 1011 while signed out returns
        // code 1001 instead of success.
        assertTrue(GameDetailRepository.getGameDetail(999, GameSource.default()).isFail)
        assertEquals(1001, GameDetailRepository.setBookingOpenServerStatus(1011).code)
    }

    @Test
    fun aSignedInUserFollowsTheGameAndBooksAnOpenServer() = runBlocking {
        initApp()
        // login returns the token the server issued for this phone, which then becomes the app
        // user's token.
        val token = BackendServer.shared().state().login("13900139000")
        // The user is set to null first, then to a bean that holds only the token.
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(UserInfoBean(token = token))
        try {
            // After following game 102, the next detail reports haveFollowClassify 1.
            assertTrue(GameRepository.followGame(102, 0, 0).isSuccess)
            val detail = GameDetailRepository.getGameDetail(102, GameSource.default()).data!!
            assertEquals(1, detail.haveFollowClassify)
            // "my games": followed
            val followed = ApiServiceHolder.api.getFollowGameList(hashMapOf<String, Any>("pageNo" to 1, "pageSize" to 20))
            assertEquals(listOf(102), followed.data!!.result.map { it.classifygameId })

            // This picks the first server with reserveBtn 0, which can be booked; after booking it
            // reads 1. If the game has no such server, first() throws NoSuchElementException.
            val server = detail.openServerInfoList.first { it.reserveBtn == 0 }
            assertTrue(GameDetailRepository.setBookingOpenServerStatus(server.id).isSuccess)
            val booked = GameDetailRepository.getGameDetail(102, GameSource.default()).data!!
            assertEquals(1, booked.openServerInfoList.first { it.id == server.id }.reserveBtn)

            // Unfollowing turns haveFollowClassify back to 0.
            assertTrue(GameRepository.cancelFollowGame(102).isSuccess)
            assertEquals(0, GameDetailRepository.getGameDetail(102, GameSource.default()).data!!.haveFollowClassify)
        } finally {
            // This runs even when an assertion fails, so a failing run leaves no signed-in user to
            // later tests.
            UserInfoManager.instance.updateUserInfo(null)
        }
    }
}
