package com.dalsalor.user_component.enums

import com.dalsalor.user_component.R

/**
 * 我的——常用功能: the name and icon a row shows and the page its tap opens (ARouter path). The list leaves out
 * MONTH_CARD, PAY_ACCOUNT and ROLE_RECORD for users they do not concern; the tracked tab id is the 1-based
 * position here, so the order is part of the tracking.
 */
enum class UserCommonAction(val actionName: String, val actionIcon: Int, val route: String) {
    MY_GIFT("我的礼包", R.drawable.ic_buff_placeholder, "/gift_compat/user"),
    EXCLUSIVE_ACCOUNT("专属账号", R.drawable.ic_buff_placeholder, "/user_compat/exclusive_account"),
    ACCOUNT_RECORD("账号交易记录", R.drawable.ic_buff_placeholder, "/user_compat/account_record"),
    ROLE_RECORD("角色交易记录", R.drawable.ic_buff_placeholder, "/user_compat/prop_record"),
    MONTH_CARD("月卡", R.drawable.ic_badge_month_card_light, "/user_compat/month_card"),
    PAY_ACCOUNT("支付账号", R.drawable.ic_bind_pay_account_alipay, "/user/pay_account_manage"),
}
