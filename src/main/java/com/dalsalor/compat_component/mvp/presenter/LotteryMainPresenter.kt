/*
 * Drives the lottery main screen. loadUserInfo fetches the user's prop counts for an activity and
 * passes them to the view's scrollBarrage. The static requestBoxDraw asks for a box's status and
 * hands the reply to a BoxListObserver built from the presenter and box type. Both add the common
 * params before the call, and both return without a request when the model is null.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.BoxUserInfoResult
import com.dalsalor.buff.mvp.model.eumu.BoxType
import app.mvp.contract.LotteryMainView
import app.mvp.contract.LotteryMainContract

class LotteryMainPresenter(model: LotteryMainContract, rootView: LotteryMainView) : BasePresenter<LotteryMainContract, LotteryMainView>(model, rootView) {

    fun loadUserInfo(activityId: String) {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["actId"] = activityId
        val mainModel = mModel ?: return
        BasePresenter.addCommonParams(paramsMap)
        mainModel.loadLotteryMainList(paramsMap, object : LotteryMainUserInfoObserver(mRootView?.getViewLifecycle()) {
            override fun onError(errorCode: Int, errorMsg: String) {
                // Error code 1 also clears the barrage before a1 gets the message; any other code
                // only reaches a1.
                if (errorCode == 1) {
                    mRootView?.clearBarrage()
                }
                mRootView?.a1(errorMsg)
            }

            override fun onSuccess(model: BaseDataModel<BoxUserInfoResult>) {
                mRootView?.scrollBarrage(model.data.lowerPropNum, model.data.highPropNum)
            }
        })
    }

    companion object {

        @JvmStatic
        fun requestBoxDraw(presenter: LotteryMainPresenter, id: String, boxId: Int, type: BoxType) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["actId"] = id
            // The box id goes into the params as an Int here, while the draw presenter sends a
            // String.
            paramsMap["boxId"] = boxId
            val mainModel = presenter.mModel ?: return
            BasePresenter.addCommonParams(paramsMap)
            mainModel.loadLotteryMainStatus(paramsMap,
                    BoxListObserver(presenter, type, presenter.mRootView?.getViewLifecycle()))
        }
    }
}
