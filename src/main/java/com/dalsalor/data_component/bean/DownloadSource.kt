package com.dalsalor.data_component.bean

/**
 * Holds one readable origin string. The companion factories keep each page's format in one place.
 */
data class DownloadSource(
    /**
     * 下载来源
     */
    val source:String
){

    companion object{

        /**
         * 搜索页
         * source: "搜索页"
         */
        fun search():DownloadSource{
            return DownloadSource("搜索页")
        }

        /**
         * 详情页
         * source: "详情页"
         */
        fun detail():DownloadSource{
            return DownloadSource("详情页")
        }

        /**
         * 首页
         *
         * @param tabName 导航Tab TabName
         * @param cardName 卡片名字
         *
         * EX:
         * source: "首页-导航名（手游）-卡片名（今日热点）"
         */
        fun home(tabName:String, cardName:String):DownloadSource{
            // Both names are inserted as given, so a dash inside either blurs the segment
            // boundaries.
            return DownloadSource("首页-导航名（$tabName）-卡片名（$cardName）")
        }

        /**
         * 排行榜
         *
         * @param tabName Tab的Name
         *
         * EX:
         * source: "排行榜-导航名（手游"
         */
        fun homeRank(tabName:String):DownloadSource{
            return DownloadSource("排行榜-导航名（$tabName")
        }

        /**
         * 分类页
         *
         * @param tabName Tab的Name
         * @param tagName 标签名 没有标签为空
         *
         * EX:
         * source: "分类页-导航名（手游）-角色"
         */
        fun classify(tabName:String, tagName:String = ""):DownloadSource{
            // An empty tagName drops the last segment, e.g. classify("手游") gives "分类页-导航名（手游）".
            return if (tagName.isNotEmpty()) DownloadSource("分类页-导航名（$tabName）-$tagName")
            else DownloadSource("分类页-导航名（$tabName）")
        }

        /**
         * 我的游戏页
         *
         * @param tabName Tab的Name
         *
         * EX:
         * source: "我的游戏-导航名（手游）"
         */
        fun myGame(tabName:String):DownloadSource{
            return DownloadSource("我的游戏-导航名（$tabName）")
        }
    }

}
