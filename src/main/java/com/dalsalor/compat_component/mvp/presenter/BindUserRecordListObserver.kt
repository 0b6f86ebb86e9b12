/*
 * Fills the success presenter's entries from a list reply and hands the same list to the view's
 * showJobTypes. An error or a failed reply only shows the message. Loading is hidden first on
 * every path.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

class BindUserRecordListObserver(val presenter: PlatformBalanceBindUserSuccessPresenter,
                                 lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<*>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<*>) {
        presenter.view?.hideLoading()
        if (model.isSuccess) {
            // Clearing before addAll makes entries a full replacement, so a reload does not append
            // a second copy of earlier rows.
            presenter.entries.clear()
            presenter.entries.addAll(model.data as Collection<Nothing>)
            presenter.view?.showJobTypes(model.data as List<Nothing>)
        } else {
            presenter.view?.showMessage(model.message)
        }
    }
}
