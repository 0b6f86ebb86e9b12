/*
 * Submits a bank-card binding request. bindCard posts the card number, phone and bind-type value.
 * On a successful reply with data, it copies the bank code, card number and phone from the input
 * onto the returned result and passes that to showBindCardCode. Every reply hides the loading
 * first. Errors and unsuccessful replies show a message instead.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import app.mvp.contract.PlatformBalanceBindCardContract
import app.mvp.contract.PlatformBalanceBindCardView

class PlatformBalanceBindCardPresenter(model: PlatformBalanceBindCardContract, rootView: PlatformBalanceBindCardView)
    : BasePresenter<PlatformBalanceBindCardContract, PlatformBalanceBindCardView>(model, rootView) {

    val items = ArrayList<Any>()

    fun bindCard(result: PlatformBalanceBindCardCodeResult, type: PlatformBalanceBindCardType) {
        mRootView?.showLoading()
        val paramsMap = HashMap<String, Any?>()
        // Only cardNo, cardPhone and type are sent; bankCode is not part of the request and is set
        // from the input on the reply.
        paramsMap["bindCardNo"] = result.cardNo
        paramsMap["mobileNo"] = result.cardPhone
        paramsMap["type"] = type.value
        mModel?.submitBindCardRequest(buildPostBody(paramsMap),
                object : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>>(mRootView?.getViewLifecycle()) {
                    override fun onError(errorCode: Int, errorMsg: String) {
                        mRootView?.hideLoading()
                        mRootView?.showMessage(errorMsg)
                    }

                    override fun onSuccess(data: BaseDataModel<PlatformBalanceBindCardCodeResult>) {
                        mRootView?.hideLoading()
                        if (data.isSuccess && data.data != null) {
                            // apply changes the returned object and yields it, so the view gets
                            // the server data with the three input fields overriding whatever came
                            // back for them.
                            mRootView?.showBindCardCode(data.data.apply {
                                bankCode = result.bankCode
                                cardNo = result.cardNo
                                cardPhone = result.cardPhone
                            })
                        } else {
                            mRootView?.showMessage(data.message)
                        }
                    }
                })
    }
}
