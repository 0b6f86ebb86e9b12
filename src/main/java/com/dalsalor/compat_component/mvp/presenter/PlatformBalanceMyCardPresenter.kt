/*
 * Pairs the card model and view in the base presenter without adding requests.
 * PlatformBalanceMyCardObserver reports through its rootView.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceMyCardView
import app.mvp.contract.PlatformBalanceMyCardContract

class PlatformBalanceMyCardPresenter(model: PlatformBalanceMyCardContract, rootView: PlatformBalanceMyCardView) : BasePresenter<PlatformBalanceMyCardContract, PlatformBalanceMyCardView>(model, rootView)
