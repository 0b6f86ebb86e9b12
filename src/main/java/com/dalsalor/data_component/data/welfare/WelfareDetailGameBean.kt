package com.dalsalor.data_component.data.welfare

/**
 * @description : 游戏信息
 */
data class WelfareDetailGameBean(
    val title: String = "",
    val rebate: Boolean = false,
    val quickly: Boolean = false,
    val gameIcon: String = "",
    val gameName: String = ""
)
