package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.MyCardView
import app.mvp.contract.PlatformBalanceQueryModel

/**
 * Sends no requests of its own; the model and view are held by BasePresenter.
 */
class PlatformBalanceMyCardPresenter(model: PlatformBalanceQueryModel, rootView: MyCardView) : BasePresenter<PlatformBalanceQueryModel, MyCardView>(model, rootView)
