package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceResultView
import app.mvp.contract.PlatformBalanceTurnoverResultContract

/**
 * Sends no requests of its own; the model and view are held by BasePresenter.
 */
class PlatformBalanceTurnoverResultPresenter(model: PlatformBalanceTurnoverResultContract, rootView: PlatformBalanceResultView) :
    BasePresenter<PlatformBalanceTurnoverResultContract, PlatformBalanceResultView>(model, rootView)
