package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceBindUserContract
import app.mvp.contract.PlatformBalanceBindUserView
import io.reactivex.disposables.Disposable

/**
 * Uses the ID-card approve model and view contracts.
 */
class PlatformBalanceBindUserPresenter constructor(model: PlatformBalanceBindUserContract, rootView: PlatformBalanceBindUserView)
    : BasePresenter<PlatformBalanceBindUserContract, PlatformBalanceBindUserView>(model, rootView) {

    var loopDisposable: Disposable? = null

    /**
     * Uploads both sides of the ID card (front first) and then asks for the approval, which the
     * observers poll until it is decided.
     */
    fun getApproveIdCardImage(frontImagePath: String, backImagePath: String) {
        view?.showLoading()
        model?.submitIdCardApprove(frontImagePath, backImagePath, UploadIdCardObserver(this, view?.getActivityLifecycle()))
    }
}
