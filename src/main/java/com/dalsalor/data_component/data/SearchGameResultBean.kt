package com.dalsalor.data_component.data

/**
 * 搜索结果 游戏信息 / 内部转售信息
 */
data class SearchGameResultBean(
    //活动标签列表
    val activityTagList: List<GameTagBean> = emptyList(),
    //游戏ID
    val classifygameId: Int = 0,
    //游戏折扣
    val discount: Float = 0.0f,
    //文件大小
    val filesize: String = "",
    //游戏／转售下载信息
    val gameDownObj: GameDownloadBean? = null,
    //游戏icon
    val gameicon: String = "",
    //开服时间
    val openServer: String = "",
    //第一次开服
    val openServerFirst: String = "",
    //开服时间描述
    val openServerTimeStr: String = "",
    //完整游戏名
    val realGamename: String = "",
    //后缀游戏名
    val suffixGamename: String = "",
    //游戏标签列表
    val tagList: List<String> = emptyList(),
    //商品交易数量
    val tradeNum: Int = 0,
    //商品数量
    val goodsNum: Int = 0,
    //最新开服状态
    val onlineStatus: Int = 0,
    //转售列表 方向
    val direction: Int = 1,

    //是否展示推荐
    val isRecommend: Boolean = false,
    //是否有搜索结果
    val hasSearchResult: Boolean = false,
    //是否展示推荐列表
    val hasSearchRecommend: Boolean = false,
    //搜索热词
    val searchHotWord: List<String> = emptyList(),
    //申请收录结果：0 未申请，1 申请中，2 已收录
    val applyingResult: Int = 0
)
