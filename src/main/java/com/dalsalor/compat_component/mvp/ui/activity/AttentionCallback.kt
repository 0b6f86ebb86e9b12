package com.dalsalor.compat_component.mvp.ui.activity

/**
 * The popups' dismiss callback under the name its callers use: the shared [DismissDispatcher]
 * (kind 2 hides the call-center float popup, kind 3 restores the window alpha after RemoveGamePopup).
 */
typealias AttentionCallback = DismissDispatcher
