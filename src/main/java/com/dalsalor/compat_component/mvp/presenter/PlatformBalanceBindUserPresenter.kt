package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.IdCardApproveModel
import app.mvp.contract.IdCardApproveView
import io.reactivex.disposables.Disposable

/**
 * Uses the ID-card approve model and view contracts.
 */
class PlatformBalanceBindUserPresenter constructor(model: IdCardApproveModel, rootView: IdCardApproveView)
    : BasePresenter<IdCardApproveModel, IdCardApproveView>(model, rootView) {

    var loopDisposable: Disposable? = null
}
