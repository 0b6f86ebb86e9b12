/*
 * Names the two withdrawal methods by integer type and label.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.Keep

@Keep
enum class WithdrawType(val type: Int, val typeName: String) {

    WITHDRAW_TYPE_BANK_CARD(1, "银行卡"),
    WITHDRAW_TYPE_ZFB(2, "支付宝"),
    ;

    companion object {

        /**
         * A null or unknown type, for example 0, resolves to WITHDRAW_TYPE_BANK_CARD.
         */
        fun findByType(type: Int?): WithdrawType {
            return values().firstOrNull {
                it.type == type
            } ?: WITHDRAW_TYPE_BANK_CARD
        }

    }

}
