package com.dalsalor.user_component.enums

import com.dalsalor.user_component.R

/**
 * 我的——其他功能: the name and icon a row shows and the page its tap opens (ARouter path); the tracked tab id is
 * the 1-based position here.
 */
enum class UserOtherAction(val actionName: String, val actionIcon: Int, val route: String) {
    SECURITY("账号与安全", R.drawable.ic_buff_placeholder, "/user_compat/security"),
    COMMENT_REPLY("评论回复", R.drawable.ic_buff_placeholder, "/user_compat/comment_reply"),
    CONTACT_US("联系客服", R.drawable.ic_buff_placeholder, "/user_compat/contact_us"),
    ABOUT_US("关于我们", R.drawable.ic_buff_placeholder, "/user_compat/about_us"),
}
