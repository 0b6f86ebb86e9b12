/*
 * Shows optional turnover tip text on the view of PlatformBalanceTurnoverPresenter only when text
 * is present. Every other outcome is silent.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

/**
 * 平台币流转文本观察者
 */
class PlatformBalanceTurnoverTextObserver(
    val presenter: PlatformBalanceTurnoverPresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<String>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<String>) {
        val message = baseDataModel.data
        // A failed response, null data or an empty string all return early, so neither a tip nor
        // an error message appears.
        if (!baseDataModel.isSuccess || message.isNullOrEmpty()) {
            return
        }
        presenter.view?.showTurnoverTips(message)
    }

    override fun onError(code: Int, message: String) {
        // Errors are ignored
    }
}
