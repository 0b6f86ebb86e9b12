package analytics2

import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import android.content.Context
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONObject

object EventTracker {
    /**
     * 方法描述 ：类目-标签-导航位-点击 classify label Navigation click
     *
     * @param labelName 所点击的标签-导航位名称
     * @param labelID 所点击的标签-导航位ID
     * @param classifyNavigationType 所点击导航位类型ID
     * @param classifyNavigationDetailsType 导航位跳转类型
     */
    fun trackClassifyLabelClick(
        labelName: String?,
        labelID: Int?,
        classifyNavigationType: Int?,
        classifyNavigationDetailsType: Int?
    ) {
        // Keys are sent verbatim as property names, so renaming or recasing one (for example
        // "label_ID") changes what gets reported.
        track2(
                "classify_label_navigation_click",
                mapOf(
                        "label_name" to labelName,
                        "label_ID" to labelID,
                        "classify_navigation_type" to classifyNavigationType,
                        "classify_navigation_details_type" to classifyNavigationDetailsType
                )
        )
    }

    /**
     * 方法描述 ：详情页关注按钮点击 detail concern click
     *
     * @param gameClassifyID 游戏品类ID
     * @param gameClassifyName 游戏品类名称
     * @param superiorSource 上级来源
     * @param sourceDetail 来源详情
     * @param detailIsConcern 是否关注
     */
    fun trackDetailConcernClick(
        gameClassifyID: Int?,
        gameClassifyName: String?,
        superiorSource: Int?,
        sourceDetail: String?,
        detailIsConcern: Int?
    ) {
        track2(
                "detail_concern_click",
                mapOf(
                        "gameClassify_ID" to gameClassifyID,
                        "gameClassify_name" to gameClassifyName,
                        "superior_source" to superiorSource,
                        "source_detail" to sourceDetail,
                        "detail_isConcern" to detailIsConcern
                )
        )
    }

    /**
     * 方法描述 ：游戏详情-游戏五张大图-点击 detail fiveImage click
     * @param firstPicType 首张图类型
     * @param gameClassifyID 游戏品类ID
     * @param gameClassifyName 游戏品类名称
     */
    fun trackDetailFiveImageClick(
        firstPicType: String?,
        gameClassifyID: Int?,
        gameClassifyName: String?
    ) {
        track2(
                "detail_fiveImage_click",
                mapOf(
                        "first_pic_type" to firstPicType,
                        "gameClassify_ID" to gameClassifyID,
                        "gameClassify_name" to gameClassifyName
                )
        )
    }

    /**
     * 方法描述 ：下载-点击 download click
     *
     * @param downloadType 下载类型
     * @param gameClassifyID 游戏品类ID
     * @param gameClassifyName 游戏品类名称
     * @param platformID 所选平台ID
     * @param downloadSuperiorSource 下载上级来源
     */
    fun trackDownloadClick(
        downloadType: Int?,
        gameClassifyID: Int?,
        gameClassifyName: String?,
        platformID: Int?,
        downloadSuperiorSource: String?
    ) {
        track2(
                "download_click",
                mapOf(
                        "download_type" to downloadType,
                        "gameClassify_ID" to gameClassifyID,
                        "gameClassify_name" to gameClassifyName,
                        "platform_ID" to platformID,
                        "download_superior_source" to downloadSuperiorSource
                )
        )
    }

    /**
     * 方法描述 ：礼包详情-小悬浮层-点击 giftDetails smallFloatingLayer click
     *
     * @param gameGiftType 游戏礼包类型
     * @param buffGameId 游戏ID
     * @param buffGameName 游戏名称
     */
    fun trackGiftDetailsSmallFloatingLayerClick(
        gameGiftType: Int,
        buffIsVipGift: Int,
        buffGiftBagId: Int,
        buffGameId: Int,
        buffGameName: String
    ) {
        // These parameters are non-null, so all five keys are always sent. The capitalised "Buff_"
        // prefix is part of each key.
        track2(
                "giftDetails_smallFloatingLayer_click",
                mapOf(
                        "game_gift_type" to gameGiftType,
                        "Buff_is_vip_gift" to buffIsVipGift,
                        "Buff_gift_bag_id" to buffGiftBagId,
                        "Buff_game_id" to buffGameId,
                        "Buff_game_name" to buffGameName
                )
        )
    }

    /**
     * 方法描述 ：首页-头部banner-点击 home banner click
     *
     * @param bannerName banner名称
     * @param homeTabName 所属首页标签名
     * @param homeBannerNavigationType 所属首页标题页
     * @param gameClassifyID 游戏品类ID
     * @param gameClassifyName 游戏品类名称
     */
    fun trackHomeBannerClick(
        bannerName: String?,
        homeTabName: String?,
        homeBannerNavigationType: Int?,
        gameClassifyID: Int?,
        gameClassifyName: String?
    ) {
        track2(
                "home_banner_click",
                mapOf(
                        "banner_name" to bannerName,
                        "home_tab_name" to homeTabName,
                        "home_banner_navigation_type" to homeBannerNavigationType,
                        "gameClassify_ID" to gameClassifyID,
                        "gameClassify_name" to gameClassifyName
                )
        )
    }

    /**
     * 方法描述 ：首页-头部card-点击 home cards click
     *
     * @param homeTabName 所属首页标签名
     * @param homeBannerNavigationType 所属首页标题页
     * @param cardsType card类型
     * @param cardID card ID
     * @param cardName card名称
     * @param gameClassifyID 游戏品类ID
     * @param gameClassifyName 游戏品类名称
     * @param jump_type 跳转类型
     * @param jump_link 跳转链接/参数
     */
    fun trackHomeCardsClick(
        homeTabName: Any?,
        homeBannerNavigationType: Int?,
        cardsType: Int?,
        cardID: Any?,
        cardName: String?,
        gameClassifyID: Int?,
        gameClassifyName: String?,
        jump_type: Int?,
        jump_link: String?
    ) {
        // homeTabName and cardID take any value JSONObject can hold. A null drops the key rather
        // than sending null.
        track2(
                "home_cards_click",
                mapOf(
                        "home_tab_name" to homeTabName,
                        "home_banner_navigation_type" to homeBannerNavigationType,
                        "cards_type" to cardsType,
                        "card_ID" to cardID,
                        "card_name" to cardName,
                        "gameClassify_ID" to gameClassifyID,
                        "gameClassify_name" to gameClassifyName,
                        "jump_link" to jump_link,
                        "jump_type" to jump_type
                )
        )
    }

    /**
     * 方法描述 ：首页-头部card-查看更多-点击 home cards more click
     *
     * @param cardID card ID
     * @param homeTabName 所属首页标签名
     * @param homeBannerNavigationType 所属首页标题页
     * @param cardsType card类型
     * @param cardName card名称
     * @param jumpType 跳转类型
     * @param jumpLink 跳转链接/参数
     */
    fun trackHomeCardsMoreClick(
        cardID: Int?,
        homeTabName: String?,
        homeBannerNavigationType: Int?,
        cardsType: Int?,
        cardName: String?,
        jumpType: Int?,
        jumpLink: String?
    ) {
        track2(
                "home_cards_more_click",
                mapOf(
                        "card_ID" to cardID,
                        "home_tab_name" to homeTabName,
                        "home_banner_navigation_type" to homeBannerNavigationType,
                        "cards_type" to cardsType,
                        "card_name" to cardName,
                        "jump_link" to jumpLink,
                        "jump_type" to jumpType
                )
        )
    }


    /**
     * 方法描述 ：参数转成json
     */
    fun toJson(map: Map<String, Any?>): JSONObject {
        // org.json's put removes the key when the value is null, so absent parameters are left out
        // of the event, not sent as null.
        val json = JSONObject()
        for ((key, value) in map) {
            // Each put is guarded separately, so a value JSONObject rejects (such as a NaN or
            // infinite Double) is logged and skipped while the other keys are kept.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty map yields an empty object.
        return json
    }

    /**
     * 方法描述 ：我的主页点击
     *
     */
    fun trackMineMyHomePageClick() {
        // Device clock in epoch milliseconds at the moment of the click.
        val currentTimeMillis = System.currentTimeMillis()
        track2(
                "mine_myHomePage_click",
                mapOf("operation_time" to currentTimeMillis)
        )
    }


    /**
     * 自定义事件上报
     *
     * @param eventName 自定义名称
     * @param props 带入属性
     */
    fun track2(eventName: String, props: Map<String, Any?>) {
        // Every tracker here ends in this call. Properties pass through toJson, so null entries
        // never reach GrowingIO.
        AbstractGrowingIO.getInstance().track(eventName, toJson(props))
    }

    /**
     * 方法描述 ：新事件埋点, 无其他参数
     *
     * @param eventName 事件名
     */
    fun trackPlain(eventName: String) {
        // Sends the event with an empty property object.
        track2(eventName, emptyMap())
    }

    /**
     * 带入页面公共参数后上报自定义事件
     */
    fun trackWithActivity(
        context: Context,
        eventName: String,
        pageName: String,
        props: Map<String, Any?>
    ) {
        val growing = AbstractGrowingIO.getInstance()
        val json = toJson(props)
        // Common page parameters go into the same object after props are converted. This must
        // happen before track, because the object is sent as it stands at that point.
        TrackingParamsFiller.fillCommonParams(context, json)
        growing.track(eventName, json)
    }
}
