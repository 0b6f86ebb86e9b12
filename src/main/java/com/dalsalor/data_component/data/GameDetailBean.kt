/*
 * Holds the details of one game as an immutable data class. Every field has a default, so a partly
 * filled instance can still be built. Nested classes carry ranking, tag and open-server entries.
 * Computed properties turn the integer status codes into booleans.
 */
package com.dalsalor.data_component.data

data class GameDetailBean(
    val classifygameId: Int = 0,
    val desc: String = "",
    val discount: Float = 0f,
    val gameicon: String = "",
    val imgList: List<String> = emptyList(),
    val isH5Game: Int = 0,
    val istrade: Int = 0,
    val name: String = "",
    val onlineStatus: Int = 0,
    val shortdesc: String = "",
    val size: String = "",
    val tag: List<String> = emptyList(),
    val type: String = "",
    val video: String = "",
    val videoPicture: String = "",
    val btTagList: List<String> = emptyList(),
    val btTitle: String = "",
    val btDesc: String = "",
    val isBtGame: Int = 0,
    val haveFollowClassify: Int = 0,
    val imgListType: Int = 0,
    val activityAddress: String = "",
    val openServerTimeStr: String = "",
    val openServerTimeList: List<String> = emptyList(),
    val version: String = "",
    val appBizId: String = "",
    val versionDesc: String = "",
    val miniReserveStatus: Int = 0,
    val suffixGamename: String = "",
    val realGamename: String = "",
    val publishVendorTitle: String = "",
    val publishVendor: String = "",
    val pictures: String = "",
    val btTagInfoList: List<BtTagInfoList> = emptyList(),
    val rankingVo: RankingVo? = null,
    val activityImg: String = "",
    val openServerInfoList: List<OpenServerInfoList> = emptyList(),
    val isWhiteDis: Int = 0,
    val discountVo: GameDiscountVo? = null,
    val direction: Int = 1,// 旋转方向，1：竖屏 2：横屏
    val discountVoList: List<GameDiscountVo> = emptyList(),
    val hasDownloadPlatform: Boolean = false,
) {

    data class RankingVo(
        val linkType: Int = 0,
        val jumpUrl: String = "",
        val rankingName: String = "",
        val templateId: Int = 0,
        val type: Int = 0,
    )

    data class BtTagInfoList(
        val type: Int = 0,
        val btTag: String = "",
    )

    // Each entry's reserveBtn code drives both properties below, which are recomputed on every
    // read.
    data class OpenServerInfoList(
        val id: Int = 0,
        val openServerInfo: String = "",
        val reserveBtn: Int = 0,
        val opentime: Int = 0,
    ) {
        /**
         * True only when reserveBtn is 0; every other value, including 1, gives false.
         */
        val reserveAble: Boolean
            get() = reserveBtn == 0

        /**
         * False only when reserveBtn is 2, so a value of 1 gives reserveAbleVisible true while
         * reserveAble is false.
         */
        val reserveAbleVisible: Boolean
            get() = reserveBtn != 2
    }

    // Status 1 and 2 are the only offline values, so the default 0 or any other code counts as
    // online. Status 2 is therefore reserved and not online, while status 1 is neither.
    val isOnline: Boolean
        get() = onlineStatus != 1 && onlineStatus != 2

    // True only for status 2, so it never overlaps isOnline.
    val isReserved: Boolean
        get() = onlineStatus == 2 // 预约中

    /**是否横屏H5*/
    val isLandscapeH5Game: Boolean
        get() = direction == 2
}
