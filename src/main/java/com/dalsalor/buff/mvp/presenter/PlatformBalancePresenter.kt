/*
 * Backs a platform balance screen: it loads the balance, asks the server for the user's status,
 * fetches a security code and checks an unlock code. The two status methods share one dispatch on
 * the returned status code and differ only for status 0. Status 4 chains into loadSecurityCode,
 * and the PlatformBalanceSecurityCodeResult it delivers must later be passed to verifyUnlockCode,
 * which sends its otpId with the entered code. Every failure, whether a transport error or a
 * rejected reply, is shown through showMessage.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.arch.contract.PlatformBalanceModel
import com.dalsalor.buff.arch.contract.PlatformBalanceView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

class PlatformBalancePresenter(
    model: PlatformBalanceModel,
    rootView: PlatformBalanceView
) : BasePresenter<PlatformBalanceModel, PlatformBalanceView>(model, rootView) {

    /**
     * type is only used when status is 0, where it is handed back to showTurnoverStatus alongside
     * the status result.
     */
    fun checkStatusForTurnover(type: PlatformBalanceTurnoverType) {
        val map = HashMap<String, Any>()
        mRootView?.showLoading()
        mModel?.fetchUserStatus(setGetParams(map), object : BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(statusModel: BaseDataModel<PlatformBalanceUserStatusResult?>) {
                mRootView?.hideLoading()
                // The reply is accepted when isFail is false and data is non-null; otherwise the
                // server message is shown.
                if (!statusModel.isFail && statusModel.data != null) {
                    val result = statusModel.data!!
                    // 按服务端返回的状态码分别处理
                    when (result.status) {
                        0 -> {
                            mRootView?.showTurnoverStatus(type, result)
                        }
                        1 -> {
                            mRootView?.showStatusPrompt()
                        }
                        2 -> {
                            mRootView?.showMessage(result.remark)
                        }
                        3 -> {
                            val trueName = result.trueName
                            mRootView?.showTrueName(trueName)
                        }
                        4 -> {
                            // This starts a second request with its own showLoading, so the
                            // indicator hidden above comes back until the security code arrives.
                            loadSecurityCode()
                        }
                        5 -> {
                            // Statuses 5 and 6 both go to showBindCardType and differ only in the
                            // enum value passed.
                            mRootView?.showBindCardType(PlatformBalanceBindCardType.BIND_CARD)
                        }
                        6 -> {
                            mRootView?.showBindCardType(PlatformBalanceBindCardType.CHANGE_BINDING)
                        }
                    }
                } else {
                    mRootView?.showMessage(statusModel.message)
                }
            }
        })
    }

    /**
     * No showLoading or hideLoading here, so this request never changes the loading indicator used
     * by the other calls.
     */
    fun loadBalance() {
        val map = HashMap<String, Any>()
        mModel?.fetchBalance(setGetParams(map), object : BaseDataModelObserver<BaseDataModel<PlatformBalanceResult?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<PlatformBalanceResult?>) {
                if (model.isSuccess && model.data != null) {
                    mRootView?.showBalance(model.data!!)
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }

    /**
     * Same request and same status dispatch as checkStatusForTurnover, except that status 0 calls
     * showAlternateStatus; any change to the status mapping has to be made in both methods.
     */
    fun checkUserStatus() {
        val map = HashMap<String, Any>()
        mRootView?.showLoading()
        mModel?.fetchUserStatus(setGetParams(map), object : BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(statusModel: BaseDataModel<PlatformBalanceUserStatusResult?>) {
                mRootView?.hideLoading()
                if (!statusModel.isFail && statusModel.data != null) {
                    val result = statusModel.data!!
                    // 按服务端返回的状态码分别处理
                    when (result.status) {
                        0 -> {
                            mRootView?.showAlternateStatus()
                        }
                        1 -> {
                            mRootView?.showStatusPrompt()
                        }
                        2 -> {
                            mRootView?.showMessage(result.remark)
                        }
                        3 -> {
                            val trueName = result.trueName
                            mRootView?.showTrueName(trueName)
                        }
                        4 -> {
                            loadSecurityCode()
                        }
                        5 -> {
                            mRootView?.showBindCardType(PlatformBalanceBindCardType.BIND_CARD)
                        }
                        6 -> {
                            mRootView?.showBindCardType(PlatformBalanceBindCardType.CHANGE_BINDING)
                        }
                    }
                } else {
                    mRootView?.showMessage(statusModel.message)
                }
            }
        })
    }

    /**
     * Called from status 4 in both status checks; the result passed to showSecurityCode is what
     * verifyUnlockCode later needs.
     */
    fun loadSecurityCode() {
        mRootView?.showLoading()
        val map = HashMap<String, Any>()
        mModel?.fetchSecurityCode(setGetParams(map), object :
            BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<PlatformBalanceSecurityCodeResult?>) {
                mRootView?.hideLoading()
                if (model.isSuccess && model.data != null) {
                    mRootView?.showSecurityCode(model.data!!)
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }

    /**
     * result must be the object from an earlier loadSecurityCode, since its otpId is sent by POST
     * together with the user's code.
     */
    fun verifyUnlockCode(code: String, result: PlatformBalanceSecurityCodeResult) {
        mRootView?.showLoading()
        val map = HashMap<String, Any>()
        map["code"] = code
        map["otpId"] = result.otpId
        mModel?.checkUnlockCode(setPostParams(map), object : BaseDataModelObserver<BaseDataModel<PlatformBalanceCheckUnlockCodeResult?>>(mRootView?.lifecycleProvider()) {

            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<PlatformBalanceCheckUnlockCodeResult?>) {
                mRootView?.hideLoading()
                if (model.isSuccess && model.data != null) {
                    // Only status 1 triggers onUnlockCodeVerified; with any other status, such as
                    // 0, the remark is shown and nothing else happens.
                    if (model.data?.status == 1) {
                        mRootView?.onUnlockCodeVerified()
                    }
                    // The remark is shown whenever data is present, including right after a
                    // successful verification.
                    mRootView?.showMessage(model.data!!.remark)
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }
}
