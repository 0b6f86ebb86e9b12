/*
 * Starts the approval step after an ID card image upload. The batchId from a successful reply is
 * sent to loadApproveIdCard, and that reply goes to ApproveStatusPollObserver, which may begin
 * polling. An error or a failed reply hides loading and shows the message.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.UploadIDCardResult

/**
 * 上传身份证图片的订阅者
 */
class UploadIdCardObserver(val presenter: PlatformBalanceBindUserPresenter,
                           lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<UploadIDCardResult>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<UploadIDCardResult>) {
        presenter.view?.hideLoading()
        if (model.isSuccess) {
            val batchId = model.data.batchId

            // Loading is shown again right after being hidden so that it covers the approval
            // request. ApproveStatusPollObserver hides it when that reply arrives, whether it
            // succeeds or fails.
            presenter.view?.showLoading()

            // Only batchId is sent, wrapped by buildPostBody before the request.
            val postData = hashMapOf<String, Any>(Pair("batchId", batchId))
            presenter.model?.loadApproveIdCard(presenter.buildPostBody(postData),
                    ApproveStatusPollObserver(presenter, presenter.view?.getActivityLifecycle()))
        } else {
            presenter.view?.showMessage(model.message)
        }
    }
}
