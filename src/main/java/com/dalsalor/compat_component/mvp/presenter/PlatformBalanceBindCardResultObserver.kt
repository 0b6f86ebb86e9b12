/*
 * Checks the outcome of an earlier bind-card request and chooses between showing success and
 * polling again. It keeps the original type and result. While the server still reports processing,
 * it hands those same values back to scheduleAutoRetry on PlatformBalanceBindCardResultPresenter.
 * A finished result goes to showBindCardSuccess.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType

/**
 * 绑定银行卡结果查询观察者
 */
class PlatformBalanceBindCardResultObserver(
    val presenter: PlatformBalanceBindCardResultPresenter,
    val type: PlatformBalanceBindCardType,
    val result: PlatformBalanceBindCardResult,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<PlatformBalanceBindCardResult>) {
        val queryResult = baseDataModel.data
        if (!baseDataModel.isSuccess || queryResult == null) {
            presenter.view?.showMessage(baseDataModel.message)
            return
        }

        // 仍在处理中时交回 presenter
        if (queryResult.isProcessing()) {
            // The constructor's type and result are passed back, not queryResult, so every retry
            // reuses the original request's inputs. This path always passes true as the third
            // argument.
            presenter.scheduleAutoRetry(type, result, true)
            return
        }

        presenter.view?.showBindCardSuccess(queryResult)
    }

    /**
     * An error ends this round, because it only shows the message and never calls
     * scheduleAutoRetry.
     */
    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }
}
