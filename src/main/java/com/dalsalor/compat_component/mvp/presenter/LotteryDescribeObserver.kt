/*
 * Handles the lottery rules response for LotteryDescribePresenter and passes either the payload or
 * the error message to the presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.LotteryDescribeResult

/**
 * 抽奖玩法说明观察者
 */
class LotteryDescribeObserver(
    val presenter: LotteryDescribePresenter,
    lifecycle: Lifecycle
) : BaseDataModelObserver<BaseDataModel<LotteryDescribeResult>>(lifecycle) {

    /**
     * O2 is called on the view in both outcomes before anything is shown. Data goes to
     * showLotteryDescribe without an isSuccess or null check.
     */
    override fun onSuccess(baseDataModel: BaseDataModel<LotteryDescribeResult>) {
        presenter.view?.O2()
        val result = baseDataModel.data
        presenter.view?.showLotteryDescribe(result)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.O2()
        presenter.view?.showMessage(message)
    }
}
