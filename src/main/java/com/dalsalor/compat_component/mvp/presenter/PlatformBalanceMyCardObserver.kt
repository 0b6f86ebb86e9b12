/*
 * Handles the reply to a card request made for a PlatformBalanceMyCardPresenter and hides the
 * loading indicator in every case. A transport error or an unsuccessful reply shows its message. A
 * successful reply calls onCardError on the view.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

class PlatformBalanceMyCardObserver(
    val presenter: PlatformBalanceMyCardPresenter,
    lifecycle: Lifecycle?,
) :
    BaseDataModelObserver<BaseDataModel<Any>>(lifecycle) {
    override fun onError(code: Int, message: String) {
        presenter.rootView?.hideLoading()
        presenter.rootView?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<Any>) {
        presenter.rootView?.hideLoading()
        if (model.isSuccess) {
            presenter.rootView?.onCardError()
        } else {
            presenter.rootView?.showMessage(model.message)
        }
    }
}
