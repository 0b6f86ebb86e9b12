package com.dalsalor.data_component.enums

/**
 * 分享类型：the type sent with a share-link request.
 */
enum class ShareType(val value: String) {
    /** 游戏详情 */
    GAME_INFO("1"),
    /** 游戏专题 (topic shares are always 2) */
    GAME_REC("2"),
    /** 福利 */
    WELFARE("3"),
    /** 分享应用 */
    BUFF_APP("4"),
    /** 买号 */
    BUY_ACC("5");
}
