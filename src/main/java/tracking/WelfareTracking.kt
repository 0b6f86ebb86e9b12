package tracking

import android.content.Context
import analytics2.EventTracker

/**
 * A tap on a welfare of a game's welfare list: the game, the platform game and the welfare it
 * names.
 */
fun Context.trackWelfareClickBuff(
    classifygameId: Int,
    gameName: String?,
    pfgameId: Int,
    pfgameName: String?,
    platformId: Int,
    welfareId: Int
) {
    EventTracker.track2(
        "welfare_list_welfare_click",
        mapOf(
            "gameClassify_ID" to classifygameId,
            "gameClassify_name" to gameName,
            "pfgame_ID" to pfgameId,
            "pfgame_name" to pfgameName,
            "platform_ID" to platformId,
            "welfare_ID" to welfareId
        )
    )
}
