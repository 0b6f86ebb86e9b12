/*
 * Reacts to a lottery draw request. A success calls resetBoxOpen on LotteryDrawPresenter's view,
 * and an error only shows its message.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

/**
 * 抽奖观察者
 */
class LotteryDrawObserver(
    val presenter: LotteryDrawPresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<Any>>(lifecycle) {

    /**
     * The payload is ignored, because only the arrival of a success callback matters. Nothing
     * happens while the view is null.
     */
    override fun onSuccess(baseDataModel: BaseDataModel<Any>) {
        presenter.view?.resetBoxOpen()
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }
}
