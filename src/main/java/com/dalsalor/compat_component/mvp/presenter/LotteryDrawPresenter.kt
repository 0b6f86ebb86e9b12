/*
 * Opens a lottery box. openBox posts the activity and box ids to the model and routes the reply to
 * the view. A successful reply that carries data goes to showBoxOpenResult. A failed reply or a
 * missing payload goes to showBoxOpenData. A transport error becomes a reply built locally with
 * code -1 and a fixed message, so the view handles it the same way as a failed reply.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.BoxOpenResult
import app.mvp.contract.LotteryDrawView
import app.mvp.contract.LotteryDrawContract

class LotteryDrawPresenter(model: LotteryDrawContract, rootView: LotteryDrawView) : BasePresenter<LotteryDrawContract, LotteryDrawView>(model, rootView) {

    fun openBox(activityId: String, boxId: String) {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["actId"] = activityId
        paramsMap["boxId"] = boxId
        // If mModel is null, no request is made and the view gets no callback.
        mModel?.drawLotterySecure(buildPostBody(paramsMap), object : LotteryDrawResultObserver(mRootView?.getViewLifecycle()) {
            override fun onError(errorCode: Int, errorMsg: String) {
                val model = BaseDataModel<BoxOpenResult>()
                model.code = -1
                model.message = "网络异常，请稍后再试！"
                mRootView?.showBoxOpenData(model)
            }

            override fun onSuccess(model: BaseDataModel<BoxOpenResult>) {
                if (model.isSuccess && model.data != null) {
                    mRootView?.showBoxOpenResult(model.data)
                } else {
                    mRootView?.showBoxOpenData(model)
                }
            }
        })
    }

    /** The box-open result's observer, as the model contract takes it. */
    abstract class LotteryDrawResultObserver(lifecycle: androidx.lifecycle.Lifecycle?) :
        BaseDataModelObserver<BaseDataModel<BoxOpenResult>>(lifecycle)
}
