/*
 * Ties each integer source code of an add-account request to an entry carrying a display label.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.Keep

@Keep
enum class AddAccountSourceType(val type: Int, val typeName: String) {

    ADD_WITHDRAW_PAGE_SOURCE(1, "提现页面"),
    ADD_MANAGER_PAGE_SOURCE(2, "管理页面"),
    ;

    companion object {

        /**
         * A null or unmatched code, for example 3, returns ADD_WITHDRAW_PAGE_SOURCE.
         */
        fun findByType(type: Int?): AddAccountSourceType {
            return values().firstOrNull {
                it.type == type
            } ?: ADD_WITHDRAW_PAGE_SOURCE
        }

    }

}
