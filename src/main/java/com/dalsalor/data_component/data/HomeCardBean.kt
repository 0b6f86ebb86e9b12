/*
 * Describes one home card as an immutable value; its nested lists default to empty and its single
 * game objects to null.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.bean.DownloadEntityOwner

data class HomeCardBean(
    val id: Int = 0,
    val keyId: Int = 0,
    val linkType: Int = 0,  /*跳转链接类型*/
    val jumpurl: String = "",
    val subjectType: Int = 0,  /*跳转专题类型*/
    val showTitle: Int = 0,  /*是否带标题*/
    val title: String = "",
    val type: Int = 0,
    val pic: String = "",/*图片*/
    val surplusTime: Long = 0L,
    val videoPath: String = "",  /*视频地址*/
    val cardGameList: List<HomeCardGameBean> = listOf(),
    val disGameList: List<HomeCardDiscountGameBean> = listOf(),  /*折扣专题游戏*/
    val singleGameVo: HomeCardGameBean? = null,
    val bannerList: List<HomeBannerBean> = listOf(),
    val subjectList: List<HomeActionBean> = listOf(),
    val keygameVo: HomeKeyGameBean? = null,
    // By default every discount game is wrapped in its own download owner
    val discountDownloadEntityList: List<DownloadEntityOwner<HomeCardDiscountGameBean>> = disGameList.map {
        /**
         * The mapping runs once at construction, so copy() with a new disGameList keeps the old
         * owner list unless that list is passed too.
         */
        DownloadEntityOwner(it)
    }
)
