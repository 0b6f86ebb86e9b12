/*
 * Handles the first reply about an ID card approval. An error or a failed envelope shows the
 * message, an approved result shows the approval image as passed, and any other non-processing
 * state shows it as not passed. While the approval is still processing, it starts a request that
 * repeats every two seconds, with the first tick after two seconds, and sends each reply to
 * ApproveStatusResultObserver. That observer stores its subscription in presenter.loopDisposable,
 * so a later processing reply can stop the earlier loop. Loading is hidden before any branch runs.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 身份证审批状态的订阅者
 */
class ApproveStatusPollObserver(val presenter: PlatformBalanceBindUserPresenter,
                                lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<ApproveIDCardImageResult>) {
        presenter.view?.hideLoading()
        // Both the envelope flag and non-null data are required. A success flag with null data
        // goes to the message branch.
        if (model.isSuccess && model.data != null) {
            if (model.data.isSuccess()) {
                presenter.view?.showApproveImage(true, model.data)
            } else if (model.data.isProcessing()) {
                presenter.view?.onApproveStarted()
                val approveId = model.data.approveId

                //先停止轮询
                presenter.loopDisposable?.apply {
                    // Disposing the earlier loop keeps at most one poll running. Without it, a
                    // second processing reply would leave two intervals ticking.
                    dispose()
                }

                // The approveId from this reply is the only key sent on every tick of the poll.
                val postData = hashMapOf<String, Any>(Pair("approveId", approveId))

                //准备轮询获取审批状态
                Observable.interval(2, 2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { presenter.model.uploadIdCardImage(postData) }
                        .subscribe(ApproveStatusResultObserver(presenter, presenter.view?.getActivityLifecycle()))
            } else {
                presenter.view?.showApproveImage(false, model.data)
            }
        } else {
            presenter.view?.showMessage(model.message)
        }
    }
}
