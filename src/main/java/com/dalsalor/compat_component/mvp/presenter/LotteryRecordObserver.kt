/*
 * Shows one page of lottery records and, when built with a recordId, acts on that record if it is
 * still unclaimed (status 0). Missing data or an error shows the message together with the empty
 * state. An unclaimed exchange code that already has a realCode is shown directly. A voucher of
 * the game fan type loads fan accounts first. Any other unclaimed record is claimed through
 * receivePrize with a null second argument.
 */
package com.dalsalor.compat_component.mvp.presenter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.dalsalor.compat_component.mvp.model.entity.PageData

/**
 * 抽奖记录的订阅者
 */
class LotteryRecordObserver(val presenter: LotteryRecordPresenter,
                            val recordId: String?,
                            lifecycle: Lifecycle?)
    : BaseDataModelObserver<BaseDataModel<PageData<LotteryRecordResult>>>(lifecycle) {

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
        presenter.view?.showRecordEmpty()
    }

    override fun onSuccess(model: BaseDataModel<PageData<LotteryRecordResult>>) {

        // Null data is handled as a failure even if the envelope says success, because the paging
        // fields cannot be read.
        if (model.data == null) {
            presenter.view?.showMessage(model.message)
            presenter.view?.showRecordEmpty()
            return
        }

        // The page is shown before the record lookup, so the list is visible even when a prize
        // flow starts.
        presenter.view?.showRecordPage(model.data.pageNo,
                model.data.totalPages,
                model.data.result as MutableList<LotteryRecordResult>)

        if (!recordId.isNullOrEmpty()) {
            // find returns the first record whose id equals recordId, or null if this page does
            // not contain it, in which case nothing further happens.
            val s = model.data.result.find {
                it.id == recordId
            }

            s?.apply {
                //判断是否需要领奖
                if (status == 0) {
                    // The branches are checked in order. An exchange code with an empty realCode
                    // skips the first branch and falls through to the voucher check, and then to
                    // receivePrize.
                    when {
                        //激活码类型的直接显示
                        isExchangeCode && !TextUtils.isEmpty(realCode) -> {
                            presenter.view?.showRecordStatus(s, false)
                        }

                        //会员卡类型,并且类型是游戏返点金
                        isVoucher && isGameFanType -> {
                            //加载返点金账号
                            presenter.loadFanAccounts(s)
                        }

                        //非卡密类型直接领取
                        else -> {
                            presenter.receivePrize(s, null)
                        }
                    }
                }
            }
        }
    }
}
