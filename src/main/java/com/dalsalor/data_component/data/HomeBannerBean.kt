/*
 * Describes one home banner as an immutable value; every field has a default, so missing data
 * becomes empty strings, zeros or empty lists.
 */
package com.dalsalor.data_component.data

data class HomeBannerBean(
    val activityTagList: List<GameTagBean> = listOf(),
    val classifygameId: Int = 0,
    val discount: Float = 0f,  /*折扣*/
    val jumpurl: String = "",
    val linkType: Int = 0,
    val subjectType: Int = 0,
    val newImages: String = "",
    val realGamename: String = "",
    val suffixGamename: String = "",
    val tagList: List<String> = listOf(),
    val type: Int = 0,
    val title:String = "",
)
