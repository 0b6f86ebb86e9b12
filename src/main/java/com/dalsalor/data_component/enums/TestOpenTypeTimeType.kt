package com.dalsalor.data_component.enums

/**
 * 开测/开服列表的日期：sent as timeType.
 */
enum class TestOpenTypeTimeType(val value: Int) {
    YESTERDAY(-1),
    TODAY(0),
    TOMORROW(1);

    companion object {
        /** The day of this value; an unknown value means today. */
        @JvmStatic
        fun formValue(value: Int): TestOpenTypeTimeType = values().firstOrNull { it.value == value } ?: TODAY
    }
}
