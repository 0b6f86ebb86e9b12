/*
 * Submits a turnover of a given amount and type. The server's result, with the submitted amount
 * written back into it, goes to the view's security-code step. Errors, unsuccessful replies and
 * replies without data hide the loading indicator and show a message instead.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceTurnoverContract
import app.mvp.contract.PlatformBalanceTurnoverView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

class PlatformBalanceTurnoverPresenter(model: PlatformBalanceTurnoverContract, rootView: PlatformBalanceTurnoverView) :
    BasePresenter<PlatformBalanceTurnoverContract, PlatformBalanceTurnoverView>(model, rootView) {

    fun submitTurnover(money: String, type: PlatformBalanceTurnoverType) {
        rootView?.showLoading()
        // The amount is sent exactly as the caller's string, without parsing. The type goes out as
        // its enum value.
        val map = hashMapOf<String, Any>("money" to money)
        map["type"] = type.value

        model?.let {
            addCommonParams(map)
            it.loadTurnoverDetail(map, object : BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>>(rootView?.provideLifecycle()) {
                override fun onError(code: Int, message: String) {
                    rootView?.hideLoading()
                    rootView?.showMessage(message)
                }

                override fun onSuccess(model: BaseDataModel<PlatformBalanceTurnoverCodeResult>) {
                    rootView?.hideLoading()
                    val data = model.data
                    if (model.isSuccess && data != null) {
                        // The reply's money field is overwritten with the amount that was sent.
                        // The view therefore shows the entered amount rather than any amount in
                        // the reply.
                        data.money = money
                        rootView?.showSecurityCode(data)
                    } else {
                        rootView?.showMessage(model.message)
                    }
                }
            })
        }
    }
}
