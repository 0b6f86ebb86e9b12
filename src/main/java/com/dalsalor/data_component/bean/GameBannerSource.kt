/*
 * Describes one banner entry: its type, resource URL, optional video preview frame and mutable
 * last-item flag.
 */
package com.dalsalor.data_component.bean

import com.dalsalor.data_component.enums.GameBannerType

data class GameBannerSource(
    val type: GameBannerType, //广告类型
    val url: String, //资源
    val videoPicture: String = "",  //视频第一帧的图
    var isLast: Boolean = false //是否是最后一个
)
