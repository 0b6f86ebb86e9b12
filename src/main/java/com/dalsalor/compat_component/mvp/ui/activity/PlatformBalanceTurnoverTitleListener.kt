/*
 * Handles the turnover title bar. Back hides the soft keyboard for the money field and then
 * finishes the activity; both right buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.compat_component.app.view.TitleLayout

/**
 * 标题栏监听：返回时先收起软键盘再关闭页面。
 */
class PlatformBalanceTurnoverTitleListener(
    val activity: PlatformBalanceTurnoverActivity
) : TitleLayout.TitleListener {

    override fun onClickBack() {
        KeyboardUtils.hideSoftInput(activity.etMoney)
        activity.finish()
    }

    override fun onClickRight1() {
    }

    override fun onClickRight2() {
    }
}
