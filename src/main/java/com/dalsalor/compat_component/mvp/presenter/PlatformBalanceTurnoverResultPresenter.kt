/*
 * Pairs the turnover-result model and view in the shared base presenter. It defines no requests or
 * callbacks of its own.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceTurnoverResultView
import app.mvp.contract.PlatformBalanceTurnoverResultContract

class PlatformBalanceTurnoverResultPresenter(model: PlatformBalanceTurnoverResultContract, rootView: PlatformBalanceTurnoverResultView) :
    BasePresenter<PlatformBalanceTurnoverResultContract, PlatformBalanceTurnoverResultView>(model, rootView)
