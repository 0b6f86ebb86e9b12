/*
 * Sends draw and open-box requests for one box within an activity, using a two-entry map of
 * "boxId" and "actId". drawLottery only reports success, or the server message, to the view.
 * openBox sends every outcome to showFailure except a successful response that carries data. So
 * the view covers success, a rejected response and a request error with just two callbacks.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.app.contract.LotteryDrawContract
import com.dalsalor.buff.app.contract.LotteryDrawView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult

import java.util.HashMap

/**
 * 抽奖
 *
 */
class LotteryDrawPresenter(model: LotteryDrawContract, rootView: LotteryDrawView) : BasePresenter<LotteryDrawContract, LotteryDrawView>(model, rootView){

    /**
     * 抽奖
     */
    fun drawLottery(boxId: String, activityId: String){
        // drawLottery takes (boxId, activityId), while openBox below takes (activityId, boxId), so
        // callers must match each signature.
        val paramsMap = HashMap<String, Any>()
        paramsMap["boxId"] = boxId
        paramsMap["actId"] = activityId
        // The response body is ignored: reaching onSuccess counts as a completed draw.
        model?.drawLottery(setPostParams(paramsMap), object : BaseDataModelObserver<BaseDataModel<Any>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<Any>) {
                rootView?.onDrawSuccess()
            }

            override fun onError(code: Int, message: String) {
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 开箱
     */
    fun openBox(activityId: String, boxId: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["actId"] = activityId
        paramsMap["boxId"] = boxId
        model?.openBox(
            setPostParams(paramsMap),
            object : BaseDataModelObserver<BaseDataModel<BoxOpenResult>>(rootView?.lifecycleProvider) {
                override fun onSuccess(model: BaseDataModel<BoxOpenResult>) {
                    // onSuccess can still carry a server-side failure, so success needs both
                    // isSuccess and non-null data. Otherwise the whole response goes to
                    // showFailure, where the view can read its code and message.
                    if (model.isSuccess && model.data != null){
                        rootView?.showBoxOpen(model.data)
                    }else{
                        rootView?.showFailure(model)
                    }
                }

                override fun onError(code: Int, message: String) {
                    // The error's own code and message are dropped and replaced by a new model
                    // with code -1 and a fixed network-error text, so showFailure gets one shape
                    // from both failure paths.
                    val model = BaseDataModel<BoxOpenResult>()
                    model.run {
                        this.code = -1
                        this.message = "网络异常，请稍后再试！"
                    }
                    rootView?.showFailure(model)
                }

            }
        )
    }

}
