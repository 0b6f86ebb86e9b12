/*
 * Fetches the description for one activity and hands it to the view. A loading indicator is shown
 * before the request and hidden again in both callbacks.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.app.contract.LotteryDescribeContract
import com.dalsalor.buff.app.contract.LotteryDescribeView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult

import java.util.HashMap

/**
 * 描述信息
 */
class LotteryDescribePresenter(model: LotteryDescribeContract, rootView: LotteryDescribeView) : BasePresenter<LotteryDescribeContract, LotteryDescribeView>(model, rootView){


    /**
     * 获取描述
     */
    fun loadDescribe(activityId: String){
        // Loading is shown first, so each callback below must call hideLoading, or the indicator
        // stays up.
        rootView?.showLoading()
        val paramsMap = HashMap<String, Any>()
        paramsMap["actId"] = activityId
        // The activity id is the only parameter, sent as "actId". On success, model.data is passed
        // to showDescribe as it is.
        model?.getLotteryDescribe(setGetParams(paramsMap), object : BaseDataModelObserver<BaseDataModel<LotteryDescribeResult>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<LotteryDescribeResult>) {
                rootView?.hideLoading()
                rootView?.showDescribe(model.data)
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })

    }
}
