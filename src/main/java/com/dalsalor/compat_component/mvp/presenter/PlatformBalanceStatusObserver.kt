/*
 * Interprets the platform balance user status response and routes each status code to one action.
 * That action is a view update, a message, or a request for PlatformBalancePresenter to load the
 * security code. Both callbacks hide loading first. A failed or empty response shows the model's
 * message instead.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType

/**
 * 平台币用户状态结果观察者
 * 职责：处理用户状态的各种情况
 */
class PlatformBalanceStatusObserver(
    val presenter: PlatformBalancePresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<PlatformBalanceUserStatusResult>) {
        val view = presenter.view
        
        view?.hideLoading()
        
        val result = baseDataModel.data
        
        // This check uses isFail rather than !isSuccess. Either the fail flag or null data stops
        // handling before the status switch.
        if (baseDataModel.isFail || result == null) {
            view?.showMessage(baseDataModel.message)
            return
        }
        
        // 根据状态码处理不同情况
        when (result.status) {
            // Codes 5 and 6 both open the bind-card type options and differ only in the enum
            // passed (BIND_CARD or CHANGE_BINDING). Any status outside 0 to 6 matches no branch,
            // so nothing is shown.
            0 -> view?.onBalanceReset()
            1 -> view?.hideBalanceDialog()
            2 -> view?.showMessage(result.remark)
            3 -> view?.showBalanceMessage(result.trueName)
            4 -> presenter.loadSecurityCode()
            5 -> view?.showBindCardTypeOptions(PlatformBalanceBindCardType.BIND_CARD)
            6 -> view?.showBindCardTypeOptions(PlatformBalanceBindCardType.CHANGE_BINDING)
        }
    }

    override fun onError(code: Int, message: String) {
        val view = presenter.view
        view?.hideLoading()
        view?.showMessage(message)
    }
}
