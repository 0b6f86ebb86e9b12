package com.dalsalor.user_component.ui.fragment.my

/**
 * 切换我的游戏TAB
 * @param tab TAB
 */
internal suspend fun MyFragmentViewModel.switchMyGameTab(tab: Int) {
    // emit suspends, so this must run in a coroutine; the tab value is passed on unchecked.
    myGameTab.emit(tab)
}
