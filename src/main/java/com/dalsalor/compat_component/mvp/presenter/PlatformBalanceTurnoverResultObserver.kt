/*
 * Shows the result of a turnover query on the view of PlatformBalanceTurnoverResultPresenter, or
 * the message when the query fails. It accepts a nullable Lifecycle and never hides a loading
 * indicator.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult

/**
 * 结果查询观察者
 */
class PlatformBalanceTurnoverResultObserver(
    val presenter: PlatformBalanceTurnoverResultPresenter,
    lifecycle: Lifecycle?
) : BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<PlatformBalanceTurnoverResult>) {
        val result = baseDataModel.data
        // A false isSuccess and null data both count as failure, so showBalanceResult only ever
        // receives a non-null result.
        if (!baseDataModel.isSuccess || result == null) {
            presenter.view?.showMessage(baseDataModel.message)
            return
        }
        presenter.view?.showBalanceResult(result)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }
}
