package com.dalsalor.data_component.enums

/**
 * 主界面底部导航：in tab order (the H5 pages name a tab by its index). The path is the last
 * segment of a "/main_tab/<path>" route.
 */
enum class NavigationTab(val path: String) {
    Home("home"),
    Classify("classify"),
    H5("revenue_center"),
    My("my");

    companion object {
        /** The tab of a route's last path segment, or null when it names none. */
        @JvmStatic
        fun formPath(path: String?): NavigationTab? = values().firstOrNull { it.path == path }
    }
}
