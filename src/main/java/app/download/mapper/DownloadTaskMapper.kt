/*
 * Turns several kinds of game list bean into DownloadTaskEntity values. Each from function only
 * picks fields and hands them to buildTask. buildTask starts from the task DownloadCenter already
 * holds for the platform and game ids, or builds a new entity when there is none, and then
 * overlays the list's icon, ids, names and direction. statusFor derives the status from the game
 * type and online status.
 */
package app.download.mapper

import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import com.dalsalor.data_component.data.GameDownloadBean
import com.dalsalor.data_component.data.HomeCardDiscountGameBean
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.GameType

object DownloadTaskMapper {

    /**
     * Classify, new-arrival, rank and search beans all pass their onlineStatus and direction
     * unchanged.
     */
    fun fromClassifyGame(d: ClassifyGameBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, d.onlineStatus, d.direction
    )
    /**
     * Reserve games pass reservestatus in the place where buildTask expects onlineStatus, along
     * with a fixed direction of 0.
     */
    fun fromClassifyReserveGame(d: ClassifyReserveGameBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, d.reservestatus, 0
    )
    /**
     * Discount-card games pass onlineStatus 0, so a task held by DownloadCenter keeps its own
     * status, and a new task gets status 0 unless the game is H5.
     */
    fun fromHomeCardDiscountGame(d: HomeCardDiscountGameBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, 0, d.direction
    )
    fun fromHomeNewArrivalGame(d: HomeNewArrivalGameBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, d.onlineStatus, d.direction
    )
    fun fromHomeRankDetails(d: HomeRankDetailsBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, d.onlineStatus, d.direction
    )
    fun fromSearchGameResult(d: SearchGameResultBean) = buildTask(
        d.gameDownObj, d.classifygameId, d.gameicon, d.realGamename, d.suffixGamename, d.onlineStatus, d.direction
    )

    fun buildTask(
        downBean: GameDownloadBean?,
        classifyGameId: Int,
        gameicon: String?,
        realGamename: String?,
        suffixGamename: String?,
        onlineStatus: Int,
        direction: Int,
    ): DownloadTaskEntity {
        // Without download info there are no ids to look up, so a default entity is made, and its
        // status is derived as if the game were of the Android type.
        val task = if (downBean == null) {
            DownloadTaskEntity().apply {
                status = statusFor(GameType.Android.type, onlineStatus)
            }
        } else {
            // A task already held by DownloadCenter is reused, so its other fields carry over. Its
            // status is replaced on a copy only when onlineStatus is nonzero.
            DownloadCenter.getInstance().getTask(downBean.platformId, downBean.pfgameId)
                ?.let { if (onlineStatus != 0) it.copy(status = statusFor(downBean.gameType, onlineStatus)) else it }
                ?: DownloadTaskEntity(
                    platformId   = downBean.platformId,
                    pfGameId     = downBean.pfgameId,
                    icon         = downBean.platformicon,
                    isGame       = downBean.gameType,
                    url          = downBean.gameDownUrl,
                    gamename     = downBean.pfgamename,
                    status       = statusFor(downBean.gameType, onlineStatus),
                )
        }
        // This overlay runs on every path. The bean's icon replaces the platform icon from
        // downBean or from the held task, and the bean's ids, names and direction take precedence
        // over the stored values.
        return task.copy(
            icon              = gameicon,
            classifygameId    = classifyGameId,
            realGamename      = realGamename,
            suffixGamename    = suffixGamename,
            direction         = direction,
        )
    }

    /**
     * H5 is checked first, so an H5 game gets 8 whatever its onlineStatus. Otherwise onlineStatus
     * 1 gives 9, 2 gives 10 and any other value gives 0.
     */
    fun statusFor(gameType: Int, onlineStatus: Int) = when {
        gameType == GameType.H5.type -> 8
        onlineStatus == 1             -> 9
        onlineStatus == 2             -> 10
        else                          -> 0
    }
}
