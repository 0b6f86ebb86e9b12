package com.dalsalor.data_component.enums

/**
 * 分类列表排序：sent as hotornew.
 */
enum class ClassifySortType(val value: Int) {
    /** 最热 */
    HOT(1),
    /** 最新 */
    NEW(2);
}
