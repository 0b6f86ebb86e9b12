/*
 * Runs a two-step transfer of platform balance: `requestTurnoverCode` sends the amount and type to
 * get a verification code, and `submitTurnover` sends that code back with the returned otpId. The
 * `PlatformBalanceTurnoverCodeResult` handed to the view carries the requested amount, and
 * `submitTurnover` reads both money and otpId from it, so a submit needs a code result from an
 * earlier successful request. Both steps show loading first and hide it in both callbacks.
 * `loadNotice` is separate and shows no loading.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverContract
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

/**
 * 平台余额转出presenter
 */
class PlatformBalanceTurnoverPresenter(model: PlatformBalanceTurnoverContract, rootView: PlatformBalanceTurnoverView) : BasePresenter<PlatformBalanceTurnoverContract, PlatformBalanceTurnoverView>(model, rootView) {

    /**
     * 请求转出验证码
     */
    fun requestTurnoverCode(money : String, type : PlatformBalanceTurnoverType){
        rootView?.showLoading()
        val params = HashMap<String, Any>()
        params["money"] = money
        // The type goes into the parameter map as its value here, while `submitTurnover` passes
        // the enum itself to `postTurnover`.
        params["type"] = type.getValue()
        model?.fetchTurnoverCode(setGetParams(params), object :
            BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>>(rootView?.getContext()){
            override fun onSuccess(model: BaseDataModel<PlatformBalanceTurnoverCodeResult>) {
                rootView?.hideLoading()
                if (model.isSuccess && model.data != null){
                    // Stores the requested amount on the result so `submitTurnover` later sends
                    // the same amount that the code was issued for.
                    model.data.setMoney(money)
                    rootView?.onTurnoverCodeSuccess(model.data)
                }else{
                    // A reply that is not a success, or one with no data, shows the server message
                    // instead.
                    rootView?.showMessage(model.message)
                }

            }

            override fun onError(errorCode: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }

        })

    }

    /**
     * 加载公告
     */
    fun loadNotice(){

        val params = HashMap<String, Any>()
        // The request has no parameters of its own, only what `setGetParams` adds.
        model?.fetchNotice(setGetParams(params), object :
            BaseDataModelObserver<BaseDataModel<String>>(rootView?.getContext()){
            override fun onSuccess(model: BaseDataModel<String>) {
                // A null or empty notice leaves the view unchanged.
                if (model.isSuccess && model.data != null && model.data.length > 0){
                    rootView?.showNotice(model.data)
                }
            }

            // Notice errors are ignored, so a failed notice shows nothing to the user.
            override fun onError(errorCode: Int, message: String) {
            }
        })
    }

    /**
     * 提交转出
     */
    fun submitTurnover(code : String, result : PlatformBalanceTurnoverCodeResult, type : PlatformBalanceTurnoverType){
        rootView?.showLoading()
        val params = HashMap<String, Any>()
        // The money comes from the code result, not from fresh input, so it matches the amount
        // from the code request.
        params["money"] = result.money
        params["code"] = code
        params["otpId"] = result.otpId
        // This request is built with `setPostParams`, and the type is passed as an argument
        // outside the map.
        model?.postTurnover(setPostParams(params), type, object :
            BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>(rootView?.getContext()){
            override fun onSuccess(model: BaseDataModel<PlatformBalanceTurnoverResult>) {
                rootView?.hideLoading()
                if (model.isSuccess && model.data != null){
                    // The type goes back with the result so the view knows which kind of transfer
                    // succeeded.
                    rootView?.onTurnoverSuccess(model.data, type)
                }else{
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(errorCode: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }

        })
    }
}
