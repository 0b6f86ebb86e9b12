package com.dalsalor.data_component.enums

/**
 * 新手引导的步骤：each with its tip and the label of its action button.
 */
sealed interface GuideStep {
    val tips: String
    val action: String

    /** 首页引导 */
    enum class Home(override val tips: String, override val action: String) : GuideStep {
        ActionBar("热门活动都在这里，一站直达~", "下一步"),
        Rank("排行榜上线啦，热门好游一目了然~", "完成");
    }

    /** 我的页引导 */
    enum class My(override val tips: String, override val action: String) : GuideStep {
        Game("下载、预约、关注的游戏都在这里~", "下一步"),
        Info("收益和代金券在这里查看~", "完成");
    }
}
