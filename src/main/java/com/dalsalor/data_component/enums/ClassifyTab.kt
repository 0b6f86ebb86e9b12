package com.dalsalor.data_component.enums

/**
 * 分类页的子标签：the id is the childTabId of a "/main_tab/classify" route (tab 2, so 2000s).
 */
enum class ClassifyTab(val id: Int) {
    CLASSIFY(2000),
    OPEN_TEST(2001),
    OPEN_SERVER(2002),
    RESERVE(2003);

    companion object {
        @JvmStatic
        fun formId(id: Int): ClassifyTab? = values().firstOrNull { it.id == id }
    }
}
