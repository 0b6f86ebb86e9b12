/*
 * Groups a rebate result id and activity ids with the awards chosen.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class ChoiceAwardParams(
    var applyResultId:Int,//返利结果id
    var connectActivityId:Int,//连续充值活动id
    var activityType:Int,//活动类型
    var choiceAward:List<ChoiceAward>//领取的礼物
)
