package com.dalsalor.data_component.data

/**
 * 用户已安装的游戏数据
 * @property pfgameId 平台游戏id
 * @property orderType 下单类型
 * @property direction 方向
 * @property showState 游戏展示类型
 * @property suffixGamename 后缀游戏名
 * @property classifygameId 分类游戏id
 * @property classifygamename 分类游戏名
 * @property status 状态
 * @property gameType 游戏类型
 * @property gamePlatformType 游戏平台类型
 * @property handleTime 处理时长
 * @property isVirtualDis 是否虚拟号折扣
 * @property isLad 是否拉新
 * @property isPullOff 是否下架
 * @property isVipDis 折扣标签类型：1 vip折扣 3 专属折扣
 * @property ladText 拉新文本
 * @property gameicon 游戏icon
 * @property gamename 游戏名
 * @property inputAccount 账号
 * @property inputQq QQ号
 * @property inputRemark 备注
 * @property inputRolename 角色名
 * @property inputServer 区服
 * @property discount 折扣
 * @property gainGameType 领取游戏类型
 * @property gameDownUrl 游戏下载地址
 * @property openServer 开服
 * @property realGamename 真实游戏名
 * @property recAccount 推荐账号
 * @property platformId 平台id
 * @property platformicon 平台icon
 * @property platformname 平台名
 * @property mineGameGiftListVo 我的礼包列表
 * @property gameWelfareVoList 游戏福利列表
 * */
data class UserInstalledGameBean(
    val classifygameId: Int = 0,
    val classifygamename: String = "",
    val discount: Float = 0f,
    val gainGameType: Int = 0,
    val gameDownUrl: String = "",
    val gamePlatformType: Int = 0,
    val gameType : Int = 0,
    val gameWelfareVoList: List<GameWelfareVo> = emptyList(),
    val gameicon: String = "",
    val gamename: String = "",
    val handleTime: Int = 0,
    val inputAccount: String = "",
    val inputQq: String = "",
    val inputRemark: String = "",
    val inputRolename: String = "",
    val inputServer: String = "",
    val isLad: Int = 0,
    val isPullOff: Int = 0,
    val isVipDis: Int = 0,
    val isVirtualDis: Int = 0,
    val ladText: String = "",
    val mineGameGiftListVo: MineGameGiftListVo? = null,
    val openServer: String = "",
    val orderType: Int = 0,
    val pfgameId: Int = 0,
    val platformId: Int = 0,
    val platformicon: String = "",
    val platformname: String = "",
    val realGamename: String = "",
    val recAccount: String = "",
    val showState: Int = 0,
    val status: Int = 0,
    val suffixGamename: String = "",
    val direction : Int = 1
) {
    /**
     * Held as a nullable field on the outer bean with a null default, so callers must null-check
     * it before reading availableGiftNum. An empty list is a valid state and gives a count of
     * zero.
     */
    data class MineGameGiftListVo(
        val mineGameGiftVoList: List<GameGiftBean> = emptyList(),
    ) {
        /**
         * Recomputed on every read by filtering the whole list, not cached. For example, three
         * gifts of which two report isCanReceive() give 2. Because it is declared in the class
         * body, it is not part of equals, hashCode, copy or toString.
         */
        val availableGiftNum: Int
            get() = mineGameGiftVoList.filter { it.isCanReceive() }.size
    }

    /**
     * Every field has a default, so constructing it with any subset of fields still yields zeros,
     * empty strings and empty lists rather than nulls. welfareContentList is untyped, so its items
     * need casting before use.
     */
    data class GameWelfareVo(
        val activityBeginTime: Int = 0,
        val activityName: String = "",
        val activityStopTime: Int = 0,
        val activityType: Int = 0,
        val activityTypeName: String = "",
        val applayMoney: Double = 0.0,
        val applyDimension: Int = 0,
        val autoSend: Int = 0,
        val canJoin: Int = 0,
        val classifygameId: Int = 0,
        val createTime: Int = 0,
        val gamename: String = "",
        val groupId: Int = 0,
        val hotType: Int = 0,
        val isSameDay: Int = 0,
        val join: Int = 0,
        val pfgameId: Int = 0,
        val pfgamename: String = "",
        val platformId: Int = 0,
        val rebateType: Int = 0,
        val serviceType: Int = 0,
        val serviceUrl: String = "",
        val sort: Int = 0,
        val sortWight: Int = 0,
        val thresholdType: Int = 0,
        val updateTime: Int = 0,
        val welfareContent: String = "",
        val welfareContentList: List<Any> = emptyList(),
        val welfareId: Int = 0,
        val welfareType: Int = 0
    )

    // 是否是专属折扣
    val isExclusiveDiscount : Boolean
        get() = isVipDis == 3

    // 是否是vip折扣
    val isVipDiscount : Boolean
        get() = isVipDis == 1

    // 是否没有vip和专属折扣
    fun noVipExclusiveDiscount(): Boolean = isVipDis != 1 && isVipDis != 3
}
