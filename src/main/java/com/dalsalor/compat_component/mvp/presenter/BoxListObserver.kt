package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.eumu.BoxType

/**
 * boxType:宝箱类型
 */
class BoxListObserver(val presenter: LotteryMainPresenter,
                      val boxType: BoxType,
                      lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<*>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<*>) {
        // The cast is unchecked. data must be a non-null List<BoxBarrageResult>, or this throws at
        // the cast or when the list is read.
        presenter.view?.showBoxBarrage(boxType, model.data as List<BoxBarrageResult>)
    }
}
