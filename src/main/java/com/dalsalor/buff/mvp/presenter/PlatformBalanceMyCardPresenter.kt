/*
 * Drives a card and payment-password screen: each method shows loading, sends one model request
 * and, when it completes, hides loading and passes the result to a specific view callback.
 * Transport errors (onError) and replies whose isSuccess is false both end up in showMessage, so
 * the view sees one path for every failure. verifyPayPassword sends its fields by POST, while the
 * other two send an empty map by GET. The methods keep no state of their own beyond mModel and
 * mRootView.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.arch.contract.PlatformBalanceMyCardModel
import com.dalsalor.buff.arch.contract.PlatformBalanceMyCardView
import com.dalsalor.buff.manager.UserManager
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult

class PlatformBalanceMyCardPresenter(
    model: PlatformBalanceMyCardModel,
    rootView: PlatformBalanceMyCardView
) : BasePresenter<PlatformBalanceMyCardModel, PlatformBalanceMyCardView>(model, rootView) {

    /**
     * An empty password is rejected here with a prompt and no request is sent. Otherwise the
     * password and appUserId go out in a POST body.
     */
    fun verifyPayPassword(password: String) {
        if (password.isEmpty()) {
            mRootView?.showMessage("请输入支付密码")
            return
        }
        val map = HashMap<String, Any>()
        map["payPassWord"] = password
        // When there is no user data or no userid, appUserId is sent as an empty string and the
        // request still goes out.
        map["appUserId"] = UserManager.getInstance().userData?.userid ?: ""

        mRootView?.showLoading()
        // The loading shown just above is hidden in both callbacks, so neither a network error nor
        // a server reply leaves the indicator running.
        mModel?.verifyPayPassword(setPostParams(map), object : BaseDataModelObserver<BaseDataModel<Any?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<Any?>) {
                mRootView?.hideLoading()
                // onSuccess only means a reply arrived; isSuccess false is a server-side rejection
                // and its message is shown instead.
                if (model.isSuccess) {
                    mRootView?.onPayPasswordVerified()
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }

    fun checkBindStatus() {
        // No request-specific parameters are added; the GET parameters are whatever setGetParams
        // builds from an empty map.
        val map = HashMap<String, Any>()
        mRootView?.showLoading()
        mModel?.checkBindStatus(setGetParams(map), object : BaseDataModelObserver<BaseDataModel<Int?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<Int?>) {
                mRootView?.hideLoading()
                // A successful reply with null data is treated like a failure and shows the server
                // message.
                if (model.isSuccess && model.data != null) {
                    val status = model.data
                    // Status 2 has its own callback; every other value is reduced to a boolean, so
                    // 1 gives onBindStatusChecked(true) and 0 or 3 gives
                    // onBindStatusChecked(false).
                    if (status == 2) {
                        mRootView?.onBindStatusChanging()
                    } else {
                        mRootView?.onBindStatusChecked(status == 1)
                    }
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }

    fun loadMyCardInfo() {
        val map = HashMap<String, Any>()
        mRootView?.showLoading()
        mModel?.loadMyCardInfo(setGetParams(map), object : BaseDataModelObserver<BaseDataModel<MyCardInfoResult?>>(mRootView?.lifecycleProvider()) {
            override fun onError(errorCode: Int, msg: String) {
                mRootView?.hideLoading()
                mRootView?.showMessage(msg)
            }

            override fun onSuccess(model: BaseDataModel<MyCardInfoResult?>) {
                mRootView?.hideLoading()
                if (model.isSuccess && model.data != null) {
                    // data was checked for null just above and is read again here with !!.
                    mRootView?.showMyCardInfo(model.data!!)
                } else {
                    mRootView?.showMessage(model.message)
                }
            }
        })
    }
}
