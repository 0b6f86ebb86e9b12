/*
 * Binds a bank card in two requests: requestBindCode sends the card number, phone and type, and
 * bindCard sends the entered code together with the otpId and card details from a
 * PlatformBalanceBindCardCodeResult. Bank types are fetched once and kept in bankTypes for as long
 * as the presenter lives. Each request shows loading and hides it on both outcomes. A response
 * with isSuccess false or null data shows its message instead of a result.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.app.contract.BindCardView
import com.dalsalor.buff.app.contract.PlatformBalanceBindCardContract
import com.dalsalor.buff.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType

class PlatformBalanceBindCardPresenter(model: PlatformBalanceBindCardContract, rootView: BindCardView)
    : BasePresenter<PlatformBalanceBindCardContract, BindCardView>(model, rootView) {

    /**
     * The bank-type cache is filled only from a successful response, and it is cleared before each
     * refill so entries are never duplicated.
     */
    private val bankTypes = mutableListOf<BankTypeResult>()

    fun loadBankTypes() {
        // A non-empty cache skips the network; a successful but empty list leaves the cache empty,
        // so the next call requests again.
        if (bankTypes.isNotEmpty()) {
            rootView?.showBankTypes(bankTypes)
            return
        }
        rootView?.showLoading()

        // Bank types need no parameters, so an empty map is passed.
        model?.getBankTypes(setGetParams(hashMapOf()),
                object : BaseDataModelObserver<BaseDataModel<List<BankTypeResult>>>(rootView?.lifecycleProvider()) {
                    override fun onSuccess(model: BaseDataModel<List<BankTypeResult>>) {
                        rootView?.hideLoading()
                        if (model.isSuccess) {
                            bankTypes.clear()
                            bankTypes.addAll(model.data)
                            rootView?.showBankTypes(model.data)
                        } else {
                            rootView?.showMessage(model.message)
                        }
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.hideLoading()
                        rootView?.showMessage(errorMsg)
                    }
                })
    }

    fun requestBindCode(result: PlatformBalanceBindCardCodeResult, type: PlatformBalanceBindCardType) {
        rootView?.showLoading()

        // The card number and phone come from the caller's object, and the enum's value is sent as
        // "type".
        val params = hashMapOf<String, Any>(
                "bindCardNo" to result.cardNo,
                "mobileNo" to result.cardPhone,
                "type" to type.value
        )

        model?.sendBindCode(setPostParams(params),
                object : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>>(rootView?.lifecycleProvider()) {
                    override fun onSuccess(model: BaseDataModel<PlatformBalanceBindCardCodeResult>) {
                        rootView?.hideLoading()
                        if (model.isSuccess && model.data != null) {
                            // The caller's bankCode, cardNo and cardPhone are copied onto the
                            // response object, so the view gets one object with the server fields
                            // and the card details that bindCard reads.
                            model.data?.apply {
                                bankCode = result.bankCode
                                cardNo = result.cardNo
                                cardPhone = result.cardPhone
                            }
                            rootView?.showBindCode(model.data!!)
                        } else {
                            rootView?.showMessage(model.message)
                        }
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.hideLoading()
                        rootView?.showMessage(errorMsg)
                    }
                })
    }

    fun bindCard(code: String, result: PlatformBalanceBindCardCodeResult, type: PlatformBalanceBindCardType) {
        rootView?.showLoading()

        // A null bankCode is sent as an empty string; otpId is read from the passed object without
        // a check.
        val params = hashMapOf<String, Any>(
                "code" to code,
                "bindCardNo" to result.cardNo,
                "mobileNo" to result.cardPhone,
                "otpId" to result.otpId,
                "bankCode" to result.bankCode.orEmpty()
        )

        // Here type goes to the model as its own argument rather than into params, unlike in
        // requestBindCode.
        model?.bindCard(setPostParams(params), type,
                object : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>(rootView?.lifecycleProvider()) {
                    override fun onSuccess(model: BaseDataModel<PlatformBalanceBindCardResult>) {
                        rootView?.hideLoading()
                        if (model.isSuccess && model.data != null) {
                            rootView?.showBindResult(model.data!!)
                        } else {
                            rootView?.showMessage(model.message)
                        }
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.hideLoading()
                        rootView?.showMessage(errorMsg)
                    }
                })
    }
}
