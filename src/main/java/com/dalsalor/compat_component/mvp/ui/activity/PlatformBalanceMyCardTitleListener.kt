/*
 * Handles the MyCard balance title bar. Back finishes the page, and the first right button shows
 * loading and asks the model to load balance settings.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardStatusObserver

/**
 * TitleListener 实现，right1 点击后调用 presenter 的 loadBalanceSettings。
 */
class PlatformBalanceMyCardTitleListener(
    val activity: PlatformBalanceMyCardActivity
) : TitleLayout.TitleListener {

    override fun onClickBack() {
        activity.finish()
    }

    override fun onClickRight1() {
        val presenter = activity.presenter ?: return
        val params = HashMap<String, Any>()
        presenter.view?.showLoading()
        presenter.model?.let {
            // Common parameters are added to the otherwise empty map. The observer gets the
            // presenter and the view's lifecycle, which is null when the view is null.
            BasePresenter.addCommonParams(params)
            it.loadBalanceSettings(params, PlatformBalanceMyCardStatusObserver(presenter, presenter.view?.getViewLifecycle()))
        }
    }

    override fun onClickRight2() {
    }
}
