/*
 * Holds, for each signing result, the icon, title, tip and button text a result screen can show;
 * findByStatus turns a possibly null integer into an entry.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.dalsalor.user_component.R

@Keep
enum class SignResultStatus(
    val status: Int,
    @DrawableRes val imageRes: Int,
    val statusDes: String,
    val tip: String,
    val commitDes: String,
) {

    NOT_SIGN_IN(0, R.drawable.ic_withdraw_sign, "提现签约", "因平台要求，首次提现需进行签约认证", "签约认证"),
    SIGN_IN_SUCCESS(1, R.drawable.ic_platform_balance_turnover_success, "签约成功", "点击将跳转至提现申请页面", "去提现"),
    SIGN_IN_FAILED(2, R.drawable.ic_platform_balance_turnover_failed, "签约失败", "请重新签约", "重新签约"),
    ;

    companion object {

        /**
         * A null or unmatched value, such as 5, yields NOT_SIGN_IN, so callers always get a
         * displayable state.
         */
        fun findByStatus(status: Int?): SignResultStatus {
            return values().firstOrNull {
                it.status == status
            } ?: NOT_SIGN_IN
        }

    }

}
