/*
 * Reacts to a bind-user request on the success presenter. A successful envelope makes the view
 * show its empty job state, while an error or a failed envelope shows the message. Loading is
 * hidden in both cases.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

class BindUserResultObserver(val presenter: PlatformBalanceBindUserSuccessPresenter,
                             lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<Any>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<Any>) {
        presenter.view?.hideLoading()
        if (model.isSuccess) {
            // Only model.isSuccess is checked here, and the data payload is never read.
            presenter.view?.showJobEmpty()
        } else {
            presenter.view?.showMessage(model.message)
        }
    }
}
