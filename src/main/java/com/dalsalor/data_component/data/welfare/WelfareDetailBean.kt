/*
 * Holds the detail of one welfare activity as a read-only value. Every property has a default, so
 * the class can be built with no arguments, and a caller sets only the properties it knows.
 */
package com.dalsalor.data_component.data.welfare

/**
 * Being a data class, equality and hashing compare every property, and copy() is how to change one
 * property. Numbers default to 0 except payType, which starts at 1. applayList is the only nested
 * value that can be null, while emptyActivityContent always starts as a new default instance.
 */
data class WelfareDetailBean(
    val activityEndTime: String = "",
    val activityTime: String = "",
    val activityType: Int = 0,
    val applayList: ApplyListBean? = null, //apply event
    val gameIcon: String = "",
    val ortherSendType: String = "",//others
    val sendTime: String = "",//send out
    val sendType: Int = 0,//send type
    val specialRemark: String = "",
    val title: String = "",
    val canJoin: Int = 0,
    val playerRemark: Int = 0,
    val welfareContentList: List<WelfareAwardBean> = emptyList(),
    val gameName: String = "",
    val overDate: Int = 0,
    val activityTimeType: Int = 0,
    val activityTemplate: Int = 0,
    val autoSend:Int = 0,
    val emptyActivityContent: EmptyActivityContentBean = EmptyActivityContentBean(),
    val activityPicList: List<String> = emptyList(),
    val platformid: Int = 0,
    val pfgameId: Int = 0,
    val screenshot: Int = 0,
    val openserverType: Int = 0,
    val rebateType: Int = 0,
    val openserverMsg: String = "",
    val gameNamePrefix: String = "",
    val gameNameSuffix: String = "",
    val applyDimension: Int = 0,
    val activityModel: Int = 0,
    val activityModelName: String = "",
    val activityModelTips:String = "",
    val activityModelTitleLimit: Int = 0,
    val activityPic: String = "",
    val activityPicDes: String = "",
    val serviceType: Int = 0,
    val serviceUrl: String = "",
    val payType: Int = 1,
    val rebateRatio: Double = 0.0,//返利比例
    val rebateValidDay: Int = 0,//有效期
)
