/*
 * Pairs each integer bind-result status, 1 for success and 2 for failure, with the drawable shown
 * for it; the companion adds no lookup.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.dalsalor.user_component.R

@Keep
enum class BindCardAliPayStatus(val status: Int, @DrawableRes val imageRes: Int) {

    BIND_SUCCESS(1, R.drawable.ic_platform_balance_turnover_success),
    BIND_FAILED(2, R.drawable.ic_platform_balance_turnover_failed),
    ;

    companion object

}
