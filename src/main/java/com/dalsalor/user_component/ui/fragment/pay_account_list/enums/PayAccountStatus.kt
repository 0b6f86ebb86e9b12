/*
 * Maps an account status code to badge text, colour and background, and the adapter looks entries
 * up by code. Colours are resolved once, when the enum is first loaded.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list.enums

import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.user_component.R

enum class PayAccountStatus(
    val status: Int,
    val display: String,
    val displayColor: Int,
    val backgroundRes: Int) {
    /**
     * status: 0:正常 1:解绑中 3:已封禁
     */
    NORMAL(0, "正常", getColorResource(R.color.color_35c643), R.drawable.bakcgound_pay_account_normal),
    /**
     * In the adapter, this entry hides the row's action button.
     */
    UNBINDING(1, "解绑中", getColorResource(R.color.color_3877b1), R.drawable.bakcgound_pay_account_unbinding),
    BANNED(3, "已封禁", getColorResource(R.color.color_ff6d6d), R.drawable.bakcgound_pay_account_banned)
    ;

    companion object
}
