package com.dalsalor.data_component.enums

/**
 * 游戏详情顶部 Banner 的内容：a video, or portrait or landscape images.
 */
enum class GameBannerType {
    VIDEO,
    IMAGE_VERTICAL,
    IMAGE_HORIZONTAL;
}
