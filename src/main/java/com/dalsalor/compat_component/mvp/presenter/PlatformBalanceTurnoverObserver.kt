/*
 * Handles the reply to a platform balance turnover request for PlatformBalanceTurnoverPresenter.
 * The turnover type given at construction is passed to showTurnoverResult along with the result.
 * Failures hide loading and show the message.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

/**
 * 平台币流转结果观察者
 */
class PlatformBalanceTurnoverObserver(
    val presenter: PlatformBalanceTurnoverPresenter,
    val type: PlatformBalanceTurnoverType,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<PlatformBalanceTurnoverResult>) {
        presenter.view?.hideLoading()

        val result = baseDataModel.data
        if (!baseDataModel.isSuccess || result == null) {
            presenter.view?.showMessage(baseDataModel.message)
            return
        }

        // The type comes from the constructor, not from the response, so the observer must be
        // built with the type of the request it watches.
        presenter.view?.showTurnoverResult(result, type)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.hideLoading()
        presenter.view?.showMessage(message)
    }
}
