/*
 * Holds one WeChat official-account follower record as an immutable data class whose defaults let
 * any field be omitted.
 */
package com.dalsalor.data_component.data

/**
 * With noticeState defaulting to 0, a record built without it reads as followed, since 0 means
 * followed and 1 not followed.
 */
data class WeChatOfficeAccountBean(val appuserid: Int = 0,
                        val city: String = "",
                        val country: String = "",
                        val gender: Int = 0,
                        val headUrl: String = "",
                        val id: Int = 0,
                        val nickname: String = "",
                        /** 关注状态0为已关注，1为未关注 */
                        val noticeState: Int = 0,
                        val province: String = "",
                        val subscribeTime: Int = 0)
