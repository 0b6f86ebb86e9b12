/*
 * Two draw calls both send a prebuilt RequestBody and return nothing. drawLottery reports to a
 * generic BaseDataModel<Any> observer, while drawLotterySecure reports to the
 * LotteryDrawResultObserver nested in LotteryDrawPresenter.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryDrawPresenter.LotteryDrawResultObserver
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface LotteryDrawContract : IModel {
    fun drawLottery(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>)

    fun drawLotterySecure(body: RequestBody, observer: LotteryDrawResultObserver)
}
