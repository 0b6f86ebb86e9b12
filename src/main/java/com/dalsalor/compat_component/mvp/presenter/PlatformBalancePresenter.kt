/*
 * Drives the balance screen. checkBindStatus fetches the user's account state and maps each status
 * code to one view action, and status 4 chains into loadSecurityCode. loadBalance fetches the
 * balance figures. Each request sends only the common parameters, and each observer is built with
 * the view's lifecycle. checkBindStatus and loadSecurityCode wrap their calls in the loading
 * indicator, but loadBalance does not.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceContract
import app.mvp.contract.PlatformBalanceView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

class PlatformBalancePresenter(model: PlatformBalanceContract, rootView: PlatformBalanceView) :
    BasePresenter< PlatformBalanceContract, PlatformBalanceView>(model, rootView) {

    /**
     * The type is never sent to the server. It is only handed to showUserStatus when the status is
     * 0.
     */
    fun checkBindStatus(type: PlatformBalanceTurnoverType) {
        val map = HashMap<String, Any>()
        rootView?.showLoading()
        model?.let {
            addCommonParams(map)
            it.loadBalanceInfo(map, object : BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>>(rootView?.provideLifecycle()) {
                override fun onError(code: Int, message: String) {
                    rootView?.hideLoading()
                    rootView?.showMessage(message)
                }

                override fun onSuccess(model: BaseDataModel<PlatformBalanceUserStatusResult>) {
                    rootView?.hideLoading()

                    val data = model.data

                    // A failed reply or one without data shows the server message, and no status
                    // branch runs.
                    if (model.isFail || data == null) {
                        rootView?.showMessage(model.message)
                        return
                    }
                    // A status outside 0 to 6 matches no branch, so the view gets nothing beyond
                    // the hidden loading indicator.
                    when (data.status) {
                        0 -> {
                            rootView?.showUserStatus(type, data)
                        }

                        1 -> {
                            rootView?.hideBalanceDialog()
                        }

                        2 -> {
                            rootView?.showMessage(data.remark)
                        }

                        3 -> {
                            rootView?.showBalanceMessage(data.trueName)
                        }

                        // The security-code request shows its own loading indicator after this one
                        // was hidden, so the two requests run one after the other.
                        4 -> { // 查询安全码
                            loadSecurityCode()
                        }

                        5 -> {
                            // Statuses 5 and 6 open the same options and differ only in the bind
                            // type passed: BIND_CARD for 5, CHANGE_BINDING for 6.
                            rootView?.showBindCardTypeOptions(PlatformBalanceBindCardType.BIND_CARD)
                        }

                        6 -> {
                            rootView?.showBindCardTypeOptions(PlatformBalanceBindCardType.CHANGE_BINDING)
                        }
                    }
                }
            })
        }
    }


    /**
     *  获取平台余额信息
     */
    fun loadBalance() {
        val map = HashMap<String, Any>()
        model?.let {
            addCommonParams(map)
            it.loadBalanceDetail(map,object : BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>>(rootView?.provideLifecycle()){
                override fun onError(code: Int, message: String) {
                    rootView?.showMessage(message)
                }

                override fun onSuccess(model: BaseDataModel<PlatformBalanceResult>) {
                    // The balance is shown only when the reply is successful and carries data.
                    // Otherwise the server message appears.
                    if (model.isSuccess && model.data != null){
                        rootView?.showBalanceResult(model.data!!)
                    }else {
                        rootView?.showMessage(model.message)
                    }
                }

            })
        }
    }

    /**
     * Fetches the security code through loadBalanceList and passes it to the view when the reply
     * succeeds with data. Errors and empty replies hide the loading indicator and show a message.
     * checkBindStatus calls it for status 4.
     */
    fun loadSecurityCode() {
        rootView?.showLoading()
        val map = HashMap<String, Any>()
        model?.let {
            addCommonParams(map)
            it.loadBalanceList(map, object : BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>>(rootView?.provideLifecycle()) {
                override fun onError(code: Int, message: String) {
                    rootView?.hideLoading()
                    rootView?.showMessage(message)
                }

                override fun onSuccess(model: BaseDataModel<PlatformBalanceSecurityCodeResult>) {
                    rootView?.hideLoading()

                    val data = model.data

                    if (!model.isSuccess || data == null) {
                        rootView?.showMessage(model.message)
                        return
                    }
                    rootView?.showSecurityCodeResult(data)
                }
            })
        }
    }
}
