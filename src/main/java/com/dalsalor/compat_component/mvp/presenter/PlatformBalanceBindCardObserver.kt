/*
 * Handles the response to a bind-card submission for PlatformBalanceBindCardPresenter. A
 * successful, non-null result goes to showBindCardResult, and anything else shows the model's or
 * the error's message. Loading is hidden in every path.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult

/**
 * 绑定银行卡结果观察者
 */
class PlatformBalanceBindCardObserver(
    val presenter: PlatformBalanceBindCardPresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<PlatformBalanceBindCardResult>) {
        presenter.view?.hideLoading()

        val result = baseDataModel.data
        // The result counts as usable only when isSuccess is true and data is non-null. If either
        // fails, the model's message is shown, so showBindCardResult never receives null.
        if (!baseDataModel.isSuccess || result == null) {
            presenter.view?.showMessage(baseDataModel.message)
            return
        }

        presenter.view?.showBindCardResult(result)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }
}
