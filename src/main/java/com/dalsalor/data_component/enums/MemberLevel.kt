package com.dalsalor.data_component.enums

/**
 * 会员等级 as the user's level value.
 */
enum class MemberLevel(val level: Int) {
    NORMAL(0),
    GOLD(30),
    PLATINUM(40),
    DIAMOND(50),
    BLACK_GOLD(60);

    companion object {
        /** The level of this value, or null for a value that is none of them. */
        @JvmStatic
        fun formValue(level: Int): MemberLevel? = values().firstOrNull { it.level == level }
    }
}
