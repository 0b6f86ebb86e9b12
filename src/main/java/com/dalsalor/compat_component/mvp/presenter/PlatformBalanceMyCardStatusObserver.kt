/*
 * Turns the card-status response into one view action after hiding loading: the empty-card screen,
 * the card view with an enabled flag, or a message for failed responses and errors.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

class PlatformBalanceMyCardStatusObserver(val presenter: PlatformBalanceMyCardPresenter,
                                     lifecycle: Lifecycle?
) : BaseDataModelObserver<BaseDataModel<Int>>(lifecycle) {

    override fun onSuccess(model: BaseDataModel<Int>) {
        val mView = presenter.view

        mView?.hideLoading()
        if (model.isSuccess
                && model.data != null) {
            // 2 means there is no card, 1 enables the card state
            if (model.data != null && model.data == 2) {
                mView?.onCardEmpty()
            } else {
                // Any other non-null status reaches here, e.g. 3 calls showCardLoading(false);
                // only 1 passes true.
                mView?.showCardLoading(model.data == 1)
            }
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
