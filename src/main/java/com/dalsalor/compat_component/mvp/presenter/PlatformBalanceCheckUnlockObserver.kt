/*
 * Handles the reply to an unlock-code check made for a PlatformBalancePresenter. Every outcome
 * first hides the loading indicator. A transport error, a failed reply or a reply without data
 * shows a message. Otherwise a status of 1 also tells the view the balance is empty.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult

class PlatformBalanceCheckUnlockObserver(
    val presenter: PlatformBalancePresenter,
    lifecycle: Lifecycle?,
) :
    BaseDataModelObserver<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>>(lifecycle) {
    override fun onError(code: Int, message: String) {
        presenter.rootView?.hideLoading()
        presenter.rootView?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<PlatformBalanceCheckUnlockCodeResult>) {
        presenter.rootView?.hideLoading()
        val data = model.data
        if (!model.isSuccess || data == null) {
            presenter.rootView?.showMessage(model.message)
            return
        }
        // Every status, 1 included, goes on to show the remark below.
        if (data.status == 1) {
            presenter.rootView?.onBalanceEmpty()
        }
        presenter.rootView?.showMessage(data.remark)
    }
}
