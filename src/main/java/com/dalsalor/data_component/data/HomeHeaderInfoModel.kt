/*
 * Groups banners, an optional key game and subjects as a BaseDataModel<Any>; both lists default to
 * empty.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class HomeHeaderInfoModel(
    val bannerList: List<HomeBannerBean> = emptyList(),
    val keygameVo: HomeKeyGameBean? = null,
    val subjectList: List<HomeActionBean> = emptyList(),
) : BaseDataModel<Any>()
