/*
 * Drives the lottery record screen. loadRecordPage requests a page of records through a
 * LotteryRecordObserver. loadFanAccounts fetches the user's game fan accounts and passes them to
 * the view with the given record. receivePrize submits a claim for a record with the chosen
 * account. loadFanAccounts moves the account with the latest loginTime to the front and marks it
 * as recent and selected. The two fetch-with-loading methods call showLoading first, and each
 * reply path then calls O2 before showing data, or passes the error text to a1.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryReceiveResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import app.mvp.contract.LotteryRecordContract
import app.mvp.contract.LotteryRecordView

class LotteryRecordPresenter(model: LotteryRecordContract, rootView: LotteryRecordView) : BasePresenter<LotteryRecordContract, LotteryRecordView>(model, rootView) {

    fun loadRecordPage(pageNo: Int, activityId: String, gameId: String?) {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["pageNo"] = pageNo
        // Page size is fixed at 25, and pageNo is sent as given.
        paramsMap["pageSize"] = 25
        paramsMap["actId"] = activityId
        val recordModel = mModel ?: return
        BasePresenter.addCommonParams(paramsMap)
        // gameId is not sent with the request; it only goes to the observer.
        recordModel.loadLotteryRecords(paramsMap, LotteryRecordObserver(this, gameId, mRootView?.getViewLifecycle()))
    }

    fun loadFanAccounts(result: LotteryRecordResult) {
        mRootView?.showLoading()
        // Only the common params are sent; the record is not part of the request and is handed
        // back to the view with the list.
        val paramsMap = HashMap<String, Any?>()
        val recordModel = mModel ?: return
        BasePresenter.addCommonParams(paramsMap)
        recordModel.loadLotteryRecordPage(paramsMap, object : GameFanAccountObserver(mRootView?.getViewLifecycle()) {
            override fun onError(errorCode: Int, errorMsg: String) {
                mRootView?.O2()
                mRootView?.a1(errorMsg)
            }

            override fun onSuccess(data: BaseDataModel<List<GameFanAccountResult>>) {
                mRootView?.O2()
                // Starts from the first account, or from null for an empty list.
                var recentlyLoginAccount: GameFanAccountResult? = if (data.data.size > 0) {
                    data.data[0]
                } else {
                    null
                }
                // Scans for the greatest loginTime; because the comparison is strict, ties keep
                // the earlier account. E.g. times [5, 9, 9] pick index 1.
                if (recentlyLoginAccount != null && data.data.size > 1) {
                    var maxLoginTime = recentlyLoginAccount.loginTime
                    for (i in 1 until data.data.size) {
                        val mCurrentAccount = data.data[i]
                        if (maxLoginTime < mCurrentAccount.loginTime)  {
                            maxLoginTime = mCurrentAccount.loginTime
                            recentlyLoginAccount = mCurrentAccount
                        }
                    }
                }
                recentlyLoginAccount?.isRecentlyLogin = true
                recentlyLoginAccount?.isSelect = true
                //说明有最近登录过的
                if (recentlyLoginAccount != null) {
                    // Builds a copy so the chosen account can be moved to index 0; remove drops
                    // the first element equal to it before it is reinserted at the front.
                    val list: MutableList<GameFanAccountResult> = mutableListOf()
                    list.addAll(data.data)
                    list.remove(recentlyLoginAccount)
                    list.add(0, recentlyLoginAccount)
                    mRootView?.showRecordData(list, result)
                } else {
                    //没有最近登录过的，默认第一个是最近登录过的
                    if (data.data.size > 0) {
                        data.data.getOrNull(0)?.isSelect = true
                    }
                    // The first account is always picked when any exist, so this branch sees only
                    // an empty list, which goes to the view as it came.
                    mRootView?.showRecordData(data.data as MutableList<GameFanAccountResult>, result)
                }
            }
        })
    }

    fun receivePrize(result: LotteryRecordResult, selectStr: String?) {
        mRootView?.showLoading()
        val paramsMap = HashMap<String, Any?>()
        // The claim is keyed by the record id and the selected account string, which may be null.
        paramsMap["id"] = result.id
        paramsMap["fanAccount"] = selectStr
        mModel?.submitLotteryRecordRequest(buildPostBody(paramsMap), object : LotteryPrizeObserver(mRootView?.getViewLifecycle()) {
            override fun onError(errorCode: Int, errorMsg: String) {
                mRootView?.O2()
                mRootView?.a1(errorMsg)
            }

            override fun onSuccess(model: BaseDataModel<LotteryReceiveResult>) {
                mRootView?.O2()
                // For exchange-code prizes, the returned realCode is written onto the record
                // object itself, so showRecordStatus receives it on that record.
                if (result.isExchangeCode && model.data != null) {
                    result.realCode = model.data.realCode
                }
                mRootView?.showRecordStatus(result, true)
            }
        })
    }

    /** The fan-account list's observer, as the model contract takes it. */
    abstract class GameFanAccountObserver(lifecycle: androidx.lifecycle.Lifecycle?) :
        BaseDataModelObserver<BaseDataModel<List<GameFanAccountResult>>>(lifecycle)

    /** The prize claim's observer, as the model contract takes it. */
    abstract class LotteryPrizeObserver(lifecycle: androidx.lifecycle.Lifecycle?) :
        BaseDataModelObserver<BaseDataModel<LotteryReceiveResult>>(lifecycle)
}
