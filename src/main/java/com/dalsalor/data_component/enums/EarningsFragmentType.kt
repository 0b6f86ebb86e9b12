/*
 * Lists the earnings screens, each with an id, a title and a platform type, and finds one by id.
 */
package com.dalsalor.data_component.enums

enum class EarningsFragmentType(val id: Int, val title: String, val platformType: Int) {
    /**我的收益*/
    MAIN_MY_EARNINGS(0, "我的收益", 4),
    /**收益(旧)*/
    USER_OLD_EARNINGS(1, "收益(旧)", 2),
    /**我的用户*/
    EARNINGS_MY_USER(2, "我的用户", 1);

    companion object {

        /**
         * 根据 id 获取 EarningsFragmentType 类型
         */
        @JvmStatic
        fun getTypeById(id: Int): EarningsFragmentType? {
            // Returns null for an id that no entry has, such as 5.
            return values().find { it.id == id }
        }
    }
}
