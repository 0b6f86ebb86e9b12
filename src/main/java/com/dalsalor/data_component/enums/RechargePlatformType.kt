/*
 * Lists the platforms the recharge page connects to, each with a platform id, a contact type and a
 * name. The companion checks a raw platform id against two of them.
 */
package com.dalsalor.data_component.enums

/**
 *  @description: 充值页面接入的平台
 */
enum class RechargePlatformType(val platformId: Int, val contactType: Int, val platformName: String) {
    /** 九游 */
    JIU_YOU(8, 1, "九游"),
    /**360*/
    SLL( 13, 11, "360"),
    /** 犀游 */
    LING_XIN(17, 12, "犀游"),
    /** 腾讯 */
    TENCENT(18, 3, "腾讯"),
    /** 联想 */
    LENOVO(21, 2, "联想"),
    /**应用包*/
    YING_YONG_BAO(24, 13, "应用包");

    /**
     * These checks compare platformId only, so 17 matches LING_XIN and 13 matches neither.
     */
    companion object {
        /** 判断是否是犀游平台 */
        @JvmStatic
        fun isXiYouPlatFrom(platformId: Int): Boolean = platformId == LING_XIN.platformId

        /** 判断是否是应用宝平台 */
        @JvmStatic
        fun isYingYongBaoPlatFrom(platformId: Int): Boolean = platformId == YING_YONG_BAO.platformId
    }
}
