/*
 * Picks the first popular box and the first treasure box from the lottery's box list and requests
 * a draw for each one found, tagged with its BoxType. It then shows the boxes found and loads user
 * info. If neither box exists, it shows an error text and returns before showBarrageList and
 * loadUserInfo.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult
import com.dalsalor.buff.mvp.model.eumu.BoxType

/**
 * 人气宝箱和珍品宝箱的订阅者
 */
class PopularTreasureBoxObserver(val presenter: LotteryMainPresenter,
                                 val lotteryId: String,
                                 lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<*>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
    }

    override fun onSuccess(model: BaseDataModel<*>) {
        val result = arrayListOf<LotteryBoxResult>()
        // The cast is unchecked, so data must be a non-null list of LotteryBoxResult or this
        // throws.
        val data: List<LotteryBoxResult> = model.data as List<LotteryBoxResult>

        val popularBox = data.firstOrNull {
            it.isPopularBox()
        }
        val treasureBox = data.firstOrNull {
            it.isTreasureBox()
        }

        // Popular is added before treasure, so the shown list is popular first. Each draw request
        // is sent as soon as its box is found, before the list is shown.
        if (popularBox != null) {
            result.add(popularBox)
            LotteryMainPresenter.requestBoxDraw(presenter, lotteryId, popularBox.id, BoxType.POPULAR)
        }
        if (treasureBox != null) {
            result.add(treasureBox)
            LotteryMainPresenter.requestBoxDraw(presenter, lotteryId, treasureBox.id, BoxType.TREASURE)
        }

        if (result.isEmpty()) {
            presenter.view?.showMessage("数据异常")
            return
        }

        presenter.view?.showBarrageList(result)

        presenter.loadUserInfo(lotteryId)
    }
}
