/*
 * Handles the card-info request result for the presenter's view. Loading is hidden first in every
 * case; then a successful response with non-null data is shown as card info, while a failed
 * response shows its message and an error shows the error message.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.MyCardInfoResult

class PlatformBalanceMyCardInfoObserver(val presenter: PlatformBalanceMyCardPresenter,
                                        lifecycle: Lifecycle?
) : BaseDataModelObserver<BaseDataModel<MyCardInfoResult>>(lifecycle) {

    override fun onSuccess(model: BaseDataModel<MyCardInfoResult>) {
        // The view is read again on each callback and may be null, in which case every view call
        // here is skipped.
        val mView = presenter.view
        mView?.hideLoading()
        if (model.isSuccess
                && model.data != null) {
            mView?.showCardInfo(model.data)
        } else {
            mView?.showMessage(model.message)
        }
    }

    override fun onError(code: Int, message: String) {
        val mView = presenter.view
        mView?.hideLoading()
        mView?.showMessage(message)
    }
}
