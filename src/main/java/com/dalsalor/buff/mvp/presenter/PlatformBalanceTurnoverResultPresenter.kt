/*
 * Loads the outcome of one transfer by order id and type, and passes it to the view or shows the
 * server message. No loading indicator is shown or hidden here, and failures only produce a
 * message.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultContract
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType

class PlatformBalanceTurnoverResultPresenter(model : PlatformBalanceTurnoverResultContract,
                                             rootView : PlatformBalanceTurnoverResultView)
    : BasePresenter<PlatformBalanceTurnoverResultContract, PlatformBalanceTurnoverResultView>(model, rootView) {

    /**
     * 转出成功或失败原因
     */
    fun loadTurnoverResult(orderId : String, type : PlatformBalanceTurnoverType){

        // The order id and type go straight to the model, not through a parameter map.
        model?.fetchTurnoverResult(orderId, type, object :
            BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>(rootView?.getContext()){
            override fun onSuccess(model: BaseDataModel<PlatformBalanceTurnoverResult>) {
                if (model.isSuccess && model.data != null){
                    rootView?.showTurnoverResult(model.data)
                }else{
                    // A reply that is not a success, or one with null data, shows the server
                    // message instead of a result.
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(errorCode: Int, message: String) {
                // Network or parse errors only show the message and leave the result view as it
                // was.
                rootView?.showMessage(message)
            }

        })

    }
}
