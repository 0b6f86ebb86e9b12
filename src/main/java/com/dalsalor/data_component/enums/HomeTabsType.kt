package com.dalsalor.data_component.enums

/**
 * 主界面底部按钮，in their order on the bar (the 1-based position is the tracked tab id).
 */
enum class HomeTabsType {
    HOME,
    CATEGORY,
    /** 中间的活动按钮：only opens a page, is never selected */
    SPECIAL,
    INCOME_CENTER,
    ME;
}
