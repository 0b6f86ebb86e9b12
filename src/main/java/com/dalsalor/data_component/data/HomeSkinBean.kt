package com.dalsalor.data_component.data

/**
 * By default skinSwitch is 0, so the skin stays off unless the data sets it to 1.
 */
data class HomeSkinBean(
    /**
     * 专区
     */
    val iconSpecial: String = "",
    /**
     * 皮肤开关 1、开
     */
    val skinSwitch: Int = 0,
    /**
     * 推荐
     */
    val iconRecommend: String = "",
    /**
     * 分类
     */
    val iconFind: String = "",
    /**
     * 收益
     */
    val iconIncome: String = "",
    /**
     * 我的
     */
    val iconMy: String = "",
    /**
     * 皮肤跳转类型 1:h5跳转  2:专题 3：game youxi 4:公告
     */
    val linkType: Int = 0,
    /**
     * 0 不可跳转 1 跳转
     */
    val subjectType: Int = 0,
    /**
     * 皮肤跳转URL
     */
    val jumpurl: String = ""
)
