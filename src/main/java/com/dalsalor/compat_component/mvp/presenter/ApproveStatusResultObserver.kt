/*
 * Receives each tick's reply from the approval poll and ends the poll once the result is final. An
 * approved or rejected result shows the approval image and disposes. An error or a failed envelope
 * shows the message and disposes.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import io.reactivex.disposables.Disposable

/**
 * 身份证审批状态结果的订阅者
 */
class ApproveStatusResultObserver(val presenter: PlatformBalanceBindUserPresenter,
                                  lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>>(lifecycle) {

    override fun onSubscribe(d: Disposable) {
        // Publishing the subscription on the presenter lets ApproveStatusPollObserver dispose this
        // loop when a new approval starts processing.
        presenter.loopDisposable = d
        super.onSubscribe(d)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
        //停止轮询
        disposable?.apply { dispose() }
    }

    override fun onSuccess(model: BaseDataModel<ApproveIDCardImageResult>) {
        // A reply whose data is neither success nor fail matches no branch and is not disposed,
        // which is how polling continues while the approval is processing.
        if (model.isSuccess && model.data != null) {
            // 审批成功
            if (model.data.isSuccess()) {
                presenter.view?.showApproveImage(true, model.data)
                //审批完成,停止轮询
                disposable?.apply { dispose() }
            }
            // 审批不通过
            else if (model.data.isFail()) {
                presenter.view?.showApproveImage(false, model.data)
                //审批不通过,停止轮询
                disposable?.apply { dispose() }
            }
        } else {
            presenter.view?.showMessage(model.message)
            //请求异常,停止轮询
            disposable?.apply { dispose() }
        }
    }
}
