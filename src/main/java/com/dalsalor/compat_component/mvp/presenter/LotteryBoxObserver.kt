/*
 * Reports the outcome of a box request to the lottery view. Success shows barrage text built from
 * the box id and name captured at construction, and an error shows its message.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver

class LotteryBoxObserver(val presenter: LotteryMainPresenter,
                         val boxId: String,
                         val boxName: String,
                         lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<Any>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<Any>) {
        // Neither the reply body nor its success flag is read, so any onSuccess call shows the
        // text.
        presenter.view?.showBarrageText(boxId, boxName)
    }
}
