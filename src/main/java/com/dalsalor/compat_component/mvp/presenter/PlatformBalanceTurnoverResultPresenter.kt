package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceResultView
import app.mvp.contract.PlatformBalanceSecurityCodeModel

/**
 * Sends no requests of its own; the model and view are held by BasePresenter.
 */
class PlatformBalanceTurnoverResultPresenter(model: PlatformBalanceSecurityCodeModel, rootView: PlatformBalanceResultView) :
    BasePresenter<PlatformBalanceSecurityCodeModel, PlatformBalanceResultView>(model, rootView)
