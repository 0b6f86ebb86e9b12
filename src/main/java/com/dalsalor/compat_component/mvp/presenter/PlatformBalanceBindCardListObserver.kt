/*
 * Receives the bank type list for the card-binding screen. It refreshes the presenter's shared
 * items list and passes the same list to the view. A failure reported through isSuccess or through
 * onError hides loading and shows the message instead.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult

/**
 * 银行卡列表观察者
 */
class PlatformBalanceBindCardListObserver(
    val presenter: PlatformBalanceBindCardPresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<*>>(lifecycle) {

    /**
     * Loading is hidden before any check, so it clears on every success-path outcome.
     */
    override fun onSuccess(baseDataModel: BaseDataModel<*>) {
        presenter.view?.hideLoading()

        if (!baseDataModel.isSuccess) {
            presenter.view?.showMessage(baseDataModel.message)
            return
        }

        // Clearing before addAll makes items hold only the latest response, so entries never pile
        // up across reloads. The untyped payload is cast to List<BankTypeResult> first.
        presenter.items.clear()
        val rawData = baseDataModel.data as List<BankTypeResult>
        presenter.items.addAll(rawData)
        presenter.view?.showBankTypes(rawData)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }
}
