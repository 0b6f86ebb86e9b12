/*
 * Gives each platform id a display name and an icon address, so a numeric id can be turned into
 * something to show. getPlatformById scans the entries in declaration order and returns the first
 * one whose id matches. Ids must therefore stay unique for each id to name a single platform.
 */
package com.dalsalor.data_component.enums

/**
 * 游戏平台 by platform id, with its name and icon.
 */
enum class GamePlatform(val platformId: Int, val platformName: String, val icon: String) {
    /**
     * Id 0 matches UNKNOWN directly, so getPlatformById(0) gives the same result as an unlisted
     * id.
     */
    UNKNOWN(0, "未知", ""),
    GUO_PAN(5, "果盘", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219265698014.png"),
    YOU_XI_FAN(6, "游戏Fan", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220031358415.png"),
    YOU_XI_JING(7, "游戏鲸", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220032329026.png"),
    JIU_YOU(8, "九游", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220015484459.png"),
    DANG_LE(9, "当乐", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219280831174.png"),
    /**
     * Ids 10 and 17 have no entry, so getPlatformById(10) returns UNKNOWN.
     */
    JIU_YOU_BT(11, "九游-BT", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220020224855.png"),
    BAI_DU(12, "百度", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219260155673.png"),
    SLL(13, "360", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219254462534.png"),
    TT(14, "TT", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219274836609.png"),
    LE_YOU(15, "乐游", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219261446455.png"),
    AI_YING_YONG(16, "爱应用", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219275991223.png"),
    TENCENT(18, "腾讯", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220023837815.png"),
    Q_BI(19, "Q币", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220025468986.png"),
    KK(20, "KK游戏", "https://cdn.example/syAdmin/shop/goodimg/pf_2018060822033561325.png"),
    LENOVO(21, "LX", "https://cdn.example/syAdmin/shop/goodimg/pf_2019121720045152531.png"),
    SHUO_WAN(22, "说玩", "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219294615713.jpg"),
    APP_STORE(23, "App Store", ""),
    YING_YONG_BAO(24, "应用宝", "https://cdn.example/syAdmin/shop/goodimg/pf_2020010818544877616.jpg");

    /**
     * values() returns a fresh copy of the 19-entry array on each call, so every lookup allocates
     * that array and scans it linearly.
     */
    companion object {
        /** The platform of this id; an unknown id gives UNKNOWN ("未知", no icon). */
        @JvmStatic
        fun getPlatformById(platformId: Int): GamePlatform =
            values().firstOrNull { it.platformId == platformId } ?: UNKNOWN
    }
}
