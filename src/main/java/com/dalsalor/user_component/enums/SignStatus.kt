/*
 * Maps a signing progress code from 0 to 3 onto an entry with its label.
 */
package com.dalsalor.user_component.enums

import androidx.annotation.Keep

@Keep
enum class SignStatus(val status: Int, val statusDes: String) {

    NOT_SIGN_IN(0, "去签约"),
    SIGN_IN_DURING(1, "签约中"),
    SIGN_IN_SUCCESS(2, "已签约"),
    SIGN_IN_FAILED(3, "签约失败"),

    ;

    companion object {

        /**
         * A null or unknown code falls back to NOT_SIGN_IN.
         */
        fun findByStatus(status: Int?): SignStatus {
            return values().firstOrNull {
                it.status == status
            } ?: NOT_SIGN_IN
        }

    }

}
