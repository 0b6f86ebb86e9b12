package childtab

import com.dalsalor.data_component.enums.NavigationTab

/**
 * The first child page of a main tab: a "/main_tab/<tab>" route names it by its childTabId (the
 * tab's position times 1000: home 1000, classify 2000, revenue centre 3000, my 4000).
 */
sealed class ChildTab(val navigationTab: NavigationTab) {
    val tabId: Int get() = (navigationTab.ordinal + 1) * 1000
}

object HomeChildTabs : ChildTab(NavigationTab.Home)

object ClassifyChildTabs : ChildTab(NavigationTab.Classify)

object RevenueChildTabs : ChildTab(NavigationTab.H5)

object MyChildTabs : ChildTab(NavigationTab.My)
