/*
 * Loads pages of lottery records and, when an anchor record id is given, acts on that record from
 * the page just loaded. loadRecords hands the anchor record to handleResult, which picks one of
 * three paths: show an exchange code already held, load game-fan accounts for a voucher, or call
 * receiveReward. receiveReward is public and takes an optional fanAccount for the voucher path.
 * Every request goes through the nullable model and reports to the nullable rootView, so if either
 * is null the call does nothing.
 */
package com.dalsalor.buff.mvp.presenter

import android.text.TextUtils
import com.dalsalor.buff.app.contract.LotteryRecordContract
import com.dalsalor.buff.app.contract.LotteryRecordView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult
import com.dalsalor.buff.mvp.model.entity.LotteryReceiveResult
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult
import com.dalsalor.buff.mvp.model.entity.PageData

class LotteryRecordPresenter(model: LotteryRecordContract, rootView: LotteryRecordView)
    : BasePresenter<LotteryRecordContract, LotteryRecordView>(model, rootView) {

    fun loadRecords(activityId: String, pageNo: Int, anchorResultId: String? = null) {
        // The page size is fixed at 25 and pageNo is passed through unchanged; the map goes
        // through setGetParams before the model call.
        val params = hashMapOf<String, Any>(
                "pageNo" to pageNo,
                "pageSize" to 25,
                "actId" to activityId
        )

        model?.getLotteryRecords(setGetParams(params),
                object : BaseDataModelObserver<BaseDataModel<PageData<LotteryRecordResult>>>(rootView?.lifecycleProvider()) {

                    override fun onSuccess(response: BaseDataModel<PageData<LotteryRecordResult>>) {
                        // The records are shown before the anchor is handled, so the list is on
                        // screen before any receive flow starts; null data falls through to run
                        // and shows the message and the empty state.
                        response.data?.also { pageData ->
                            rootView?.showRecords(
                                    lotteryRecords = pageData.result,
                                    pageNo = pageData.pageNo,
                                    totalPages = pageData.totalPages
                            )
                            // The anchor is looked up only in this page: with anchorResultId "a7"
                            // and a page holding ids a1 to a25, nothing happens.
                            if (!anchorResultId.isNullOrEmpty()) {
                                pageData.result.find { it.id == anchorResultId }?.let { handleResult(it) }
                            }
                        } ?: run {
                            rootView?.showMessage(response.message)
                            rootView?.showEmpty()
                        }
                    }

                    // The failure path matches the null-data path: the error text is shown and the
                    // view is set to empty.
                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.showMessage(errorMsg)
                        rootView?.showEmpty()
                    }
                })
    }

    /**
     * Only records with status 0 are acted on; any other status is ignored.
     */
    private fun handleResult(result: LotteryRecordResult) {
        if (result.status == 0) {
            // An exchange-code record with an empty realCode does not take this branch. Unless it
            // is also a game-fan voucher, it reaches receiveReward, which can fill realCode from
            // the response.
            if (result.isExchangeCode && !TextUtils.isEmpty(result.realCode)) {
                // 显示兑换码
                rootView?.showReceiveResult(result, false)
            } else if (result.isVoucher && result.isGameFanType) {
                // 代金券：先加载账号列表
                loadGameFanAccounts(result)
            } else {
                receiveReward(result)
            }
        }
    }

    /**
     * A null fanAccount still goes into the map as a null value, which is why the map is typed
     * Any?.
     */
    fun receiveReward(data: LotteryRecordResult, fanAccount: String? = null) {
        rootView?.showLoading()
        val params = hashMapOf<String, Any?>(
                "id" to data.id,
                "fanAccount" to fanAccount
        )

        model?.receiveLotteryReward(setPostParams(params),
                object : BaseDataModelObserver<BaseDataModel<LotteryReceiveResult>>(rootView?.lifecycleProvider()) {
                    override fun onSuccess(model: BaseDataModel<LotteryReceiveResult>) {
                        rootView?.hideLoading()
                        // The passed record is changed in place, so any holder of the same
                        // instance sees the new realCode; non-exchange-code records keep theirs.
                        if (data.isExchangeCode && model.data != null) {
                            data.realCode = model.data!!.realCode
                        }
                        rootView?.showReceiveResult(data)
                    }

                    // Loading is hidden on failure as well, so the indicator never stays up after
                    // a failed request.
                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.hideLoading()
                        rootView?.showMessage(errorMsg)
                    }
                })
    }

    fun loadGameFanAccounts(data: LotteryRecordResult) {
        rootView?.showLoading()

        // The request takes no parameters; the full account list comes back.
        model?.getGameFanAccounts(setGetParams(hashMapOf()),
                object : BaseDataModelObserver<BaseDataModel<List<GameFanAccountResult>>>(rootView?.lifecycleProvider()) {

                    override fun onSuccess(model: BaseDataModel<List<GameFanAccountResult>>) {
                        rootView?.hideLoading()
                        val gameFanAccounts = model.data
                        // maxBy returns null only for an empty list, so the run branch sees an
                        // empty list, getOrNull(0) finds nothing, and the empty list is shown.
                        // Example: login times 100, 300, 200 give the 300 account both flags and
                        // the order 300, 100, 200.
                        gameFanAccounts.maxBy { it.loginTime }?.also { gameFanAccount ->
                            gameFanAccount.recentlyLogin = true
                            gameFanAccount.select = true
                            // The copy reorders a new list, so model.data keeps its order; remove
                            // drops the first element equal to the chosen account before it is
                            // re-added at index 0.
                            val accounts = mutableListOf<GameFanAccountResult>()
                            accounts.addAll(gameFanAccounts)
                            accounts.remove(gameFanAccount)
                            accounts.add(0, gameFanAccount)
                            rootView?.showAccounts(accounts, data)
                        } ?: run {
                            gameFanAccounts.getOrNull(0)?.select = true
                            rootView?.showAccounts(model.data, data)
                        }
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.hideLoading()
                        rootView?.showMessage(errorMsg)
                    }
                })
    }
}
