/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs an integer kind
 * with a target object, and each interface method casts target to the type that kind expects and
 * then runs that behaviour. The refresh, consumer and item-child-click callbacks switch on kind.
 * The scroll, item-click, load-more, crop, touch-exploration and transform methods ignore kind and
 * assume a single target type. Nothing is stored besides kind and target, so each instance must be
 * built with a matching pair; a mismatched pair fails with a ClassCastException at the first
 * callback.
 */
package com.dalsalor.common.utils.picture_selector

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.paging.PagingStateManager
import com.dalsalor.compat_component.R
import com.dalsalor.buff.mvp.model.entity.AppInitResult
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult
import com.dalsalor.compat_component.mvp.model.entity.UploadResult
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult
import com.dalsalor.compat_component.mvp.presenter.AccountSellPresenter
import com.dalsalor.compat_component.mvp.presenter.AuthBindBankPhoneActPresenter
import com.dalsalor.compat_component.mvp.presenter.BankListPresenter
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.BindBankActPresenter
import com.dalsalor.compat_component.mvp.presenter.BindBankResultConsumer
import com.dalsalor.compat_component.mvp.presenter.BindBankActErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.presenter.JoinRebateInfoPresenter
import com.dalsalor.compat_component.mvp.presenter.LimitTimeDiscountPresenter
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter
import com.dalsalor.compat_component.mvp.presenter.MonthCardDetailsPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceListPresenter
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.presenter.RoleMarketPresenter
import com.dalsalor.compat_component.mvp.presenter.SplashPresenter
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter
import com.dalsalor.compat_component.mvp.presenter.WithdrawPresenter
import com.dalsalor.compat_component.mvp.presenter.WithdrawRecordPresenter
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.MonthCardDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawRecordActivity
import com.dalsalor.compat_component.mvp.ui.dialog.IdentityResultDialog
import com.dalsalor.compat_component.mvp.ui.fragment.PlatformBalanceListFragment
import com.dalsalor.compat_component.mvp.ui.helper.PayChannelQuotaHelper
import com.dalsalor.game_component.ui.activities.game_open_server.GameOpenServerActivity
import com.dalsalor.game_component.ui.fragment.game_search_preview.GameSearchPreviewFragment
import com.dalsalor.game_component.ui.fragment.game_search_preview.GameSearchPreviewFragmentViewModel
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherActivity
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherViewModel
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.textfield.TextInputLayout
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import app.mvp.contract.RechargeView
import app.mvp.contract.BindBankModel
import app.mvp.contract.BankListView
import app.mvp.contract.SplashView
import app.mvp.contract.JoinRebateInfoView
import app.mvp.contract.LimitTimeDiscountView
import app.mvp.contract.AuthBindBankPhoneActView
import app.mvp.contract.CommitRebateView
import app.mvp.contract.RoleMarketView
import app.mvp.contract.AccountSellView
import app.mvp.contract.TranceBalanceView
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Shared callback object; [kind] selects which behaviour runs for [target].
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : CropFileEngine, SwipeRefreshLayout.OnRefreshListener, Consumer<Any>, IdentityResultDialog.Callback,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener, NestedScrollView.OnScrollChangeListener,
    TouchExplorationStateChangeListener, com.qiyukf.nimlib.r.d_2.a_2<Any?, Any?> {

    /**
     * Pull-to-refresh entry point. Kinds 1, 16, 19, 23 and 24 have their own branches, and every
     * other kind falls to the voucher reload at the end, so a new refresh kind must be added
     * before the else branch.
     */
    override fun onRefresh() {
        when (kind) {
            1 -> {
                val manager = target as PagingStateManager
                manager.adapter.refresh()
            }
            16 -> {
                val activity = target as MonthCardDetailsActivity
                // The page counter is reset before the request, and it stays reset even when e is
                // null and no load is made.
                activity.page = 1
                val presenter = activity.e
                if (presenter != null) {
                    (presenter as MonthCardDetailsPresenter).loadMonthCardDetails(1)
                }
            }
            19 -> {
                val activity = target as WithdrawRecordActivity
                // Old rows are cleared and the adapter reset, load-more included, before reloading,
                // so stale records are not shown and later pages load again.
                activity.records.clear()
                activity.adapter.setNewData(activity.adapter.data)
                // currentPage is set to 1 before loadWithdrawRecords is called, so the reload
                // restarts paging at the first page instead of continuing from the last page
                // loaded.
                val presenter: WithdrawRecordPresenter = activity.e
                presenter.currentPage = 1
                presenter.loadWithdrawRecords()
            }
            23 -> {
                val activity = target as GameOpenServerActivity
                activity.requestOpenServerList()
            }
            24 -> {
                // Each pull-to-refresh calls loadPreviewData with the argument true.
                val fragment = target as GameSearchPreviewFragment
                (fragment.getViewModel() as GameSearchPreviewFragmentViewModel).loadPreviewData(true)
            }
            else -> {
                // Fallback branch: any kind not matched above is treated as UserVoucherActivity,
                // so a wrong kind shows up as a ClassCastException here.
                val activity = target as UserVoucherActivity
                (activity.getViewModel() as UserVoucherViewModel).getVoucherList()
            }
        }
    }

    /**
     * kind, both horizontal offsets and the old vertical offset are ignored; only the view and the
     * new scrollY are forwarded to MyFragment.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (target as MyFragment).onScrollChanged(v, scrollY)
    }

    /**
     * RxJava Consumer entry point. For most kinds t is a result object, but kind 9 expects a
     * Throwable and kinds 7 and 12 ignore t and only report an error. Kinds 2 to 13 and 20 have
     * their own branches, and any other kind is handled as a pay-channel quota result.
     */
    override fun accept(t: Any) {
        when (kind) {
            2 -> {
                val presenter = target as AccountSellPresenter
                val result = t as UploadResult
                // Code 0 is treated as success. Any other code sends the result's message to
                // showError, with no separate handling per code.
                if (result.code == 0) {
                    val rootView = presenter.c as AccountSellView
                    rootView.uploadSuccess(result)
                } else {
                    val rootView = presenter.c as AccountSellView
                    rootView.showError(result.message)
                }
            }
            3 -> {
                val presenter = target as AuthBindBankPhoneActPresenter
                val bean = t as AuthPhoneBean
                if (bean.code == 0) {
                    val data = bean.data
                    val failmsg = data.failmsg
                    val rootView = presenter.c as AuthBindBankPhoneActView
                    // An outer code of 0 only means the request itself went through. status 1
                    // inside data then chooses authSuccess, and any other status calls authFail
                    // with failmsg.
                    if (data.status == 1) {
                        rootView.authSuccess()
                    } else {
                        rootView.authFail(failmsg)
                    }
                } else {
                    val rootView = presenter.c as AuthBindBankPhoneActView
                    rootView.showError(bean.message)
                }
            }
            4 -> {
                val presenter = target as BankListPresenter
                val result = t as BaseResult
                if (result.code == 0) {
                    val rootView = presenter.c as BankListView
                    rootView.requestSuccess()
                } else {
                    val rootView = presenter.c as BankListView
                    rootView.requestFail(result.message)
                }
            }
            5 -> {
                val presenter = target as CommitRebatePresenter
                val result = t as BaseDataModel<*>
                // Unlike kinds 2 to 4, this branch checks c for null first, so a result that
                // arrives while c is null is dropped instead of throwing on the cast.
                if (presenter.c != null) {
                    if (result.isFail) {
                        val rootView = presenter.c as CommitRebateView
                        rootView.commitFail(result.message)
                    } else {
                        val rootView = presenter.c as CommitRebateView
                        rootView.commitSuccess(result.data as com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult)
                    }
                }
            }
            6 -> {
                val presenter = target as JoinRebateInfoPresenter
                val result = t as BaseResult
                val rootView = presenter.c as JoinRebateInfoView
                // Code 1001 is singled out and only ends the request through onRequestComplete.
                // Every other code, 0 included, passes the whole result to onRebateResult.
                if (result.code == 1001) {
                    rootView.onRequestComplete()
                } else {
                    rootView.onRebateResult(result)
                }
            }
            7 -> {
                val presenter = target as LimitTimeDiscountPresenter
                // Error-path consumer: t is ignored and a fixed message is shown, guarded against
                // c being null.
                val rootView = presenter.c
                if (rootView != null) {
                    (rootView as LimitTimeDiscountView).showError("\u7f51\u7edc\u5f02\u5e38")
                }
            }
            8 -> {
                val presenter = target as RechargePresenter
                val result = t as RechargeRecordResultNew
                // A non-zero code is dropped silently; this kind shows no error for it.
                if (result.code == 0) {
                    val rootView = presenter.c as RechargeView
                    rootView.showRechargeRecord(result)
                }
            }
            9 -> {
                val presenter = target as RoleMarketPresenter
                val error = t as Throwable
                // The throwable is printed before the null check, so it is logged even when c is
                // null and no message can be shown.
                error.printStackTrace()
                val rootView = presenter.c
                if (rootView != null) {
                    (rootView as RoleMarketView).showError("\u7f51\u7edc\u5f02\u5e38")
                }
            }
            10 -> {
                val presenter = target as SplashPresenter
                val result = t as BaseDataModel<*>
                val guestId: String
                // guestId falls back to an empty string when the result failed or carried no data.
                // isNotEmpty then skips the store, so for example a failed init never calls
                // putServerGuestId.
                if (!result.isFail && result.data != null) {
                    guestId = (result.data as AppInitResult).guestId
                } else {
                    guestId = ""
                }
                if (StringUtil.isNotEmpty(guestId)) {
                    GuestIdManager.getInstance().putServerGuestId(guestId)
                }
                // onInitFinished runs whether or not a guest id was obtained, so a failed init
                // still completes the splash flow as long as c is not null.
                val rootView = presenter.c
                if (rootView != null) {
                    (rootView as SplashView).onInitFinished()
                }
            }
            11 -> {
                val presenter = target as TranceBalancePresenter
                val result = t as WithdrawResult
                // Same code-0 split as kind 2: success forwards the whole WithdrawResult, and
                // failure forwards only its message.
                if (result.code == 0) {
                    val rootView = presenter.c as TranceBalanceView
                    rootView.onWithdrawResult(result)
                } else {
                    val rootView = presenter.c as TranceBalanceView
                    rootView.withdrawFail(result.message)
                }
            }
            12 -> {
                // t is ignored. c is cast to TranceBalanceView, the same view type kind 11 uses,
                // and receives a fixed failure message through withdrawFail.
                val presenter = target as WithdrawPresenter
                val rootView = presenter.c
                if (rootView != null) {
                    (rootView as TranceBalanceView)
                        .withdrawFail("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc\u662f\u5426\u53ef\u7528")
                }
            }
            13 -> {
                // Card number input changed: query the bank card info
                val watcher = target as BindBankActActivity.BankCardTextWatcher
                // The card number is read from the activity's checkingBankNo, not from t, so the
                // query uses whatever value that field holds when the callback fires.
                val activity = watcher.activity
                val presenter: BindBankActPresenter = activity.e
                val cardNumber = activity.checkingBankNo
                val map = HashMap<String, Any>()
                map["bankcard"] = cardNumber
                val model: BindBankModel = presenter.b
                // Common parameters are added to the same map after bankcard, so the request
                // carries both.
                BasePresenter.addCommonParams(map)
                // The request is subscribed on the io scheduler and delivered on the main thread.
                // Both the result and error consumers are built with the presenter and the value
                // 1.
                model.requestBindBankB(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BindBankResultConsumer(presenter, 1), BindBankActErrorConsumer(presenter, 1))
            }
            20 -> {
                // Lets any Kotlin function of one argument stand in for a Consumer; the function's
                // return value is discarded.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback.invoke(t)
            }
            else -> {
                val helper = target as PayChannelQuotaHelper
                val result = t as RechargePayChannelQuotaResult
                // Only a code 0 result is pushed into quotaSubject, so subscribers keep the last
                // good quota after a failed request. isRequesting is cleared on success and
                // failure alike.
                if (result.code == 0) {
                    @Suppress("UNCHECKED_CAST")
                    (helper.quotaSubject as BehaviorSubject<Any>).onNext(result)
                }
                helper.isRequesting = false
            }
        }
    }

    /**
     * Kind 15 handles buttons in the lottery record list, and every other kind is treated as a tap
     * inside the role market list.
     */
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            15 -> {
                val activity = target as LotteryRecordActivity
                // Taps that TimeUtils.isFastDoubleClick(500) rejects do nothing.
                if (!TimeUtils.isFastDoubleClick(500)) {
                    // getOrNull yields null for a position outside prizes, so such a tap does
                    // nothing. Only records whose status is 0 go on to be handled.
                    val result = activity.prizes.getOrNull(i) as LotteryRecordResult?
                    if (result != null && result.status != 2 && result.status != 1 && result.status == 0) {
                        // An exchange code that is already filled in is shown again instead of
                        // being claimed; game-fan vouchers first load the fan accounts, and
                        // everything else goes through receivePrize.
                        if (result.isExchangeCode && !TextUtils.isEmpty(result.realCode)) {
                            activity.showRecordStatus(result, false)
                        } else if (result.isVoucher && result.isGameFanType) {
                            val presenter: LotteryRecordPresenter? = activity.e
                            if (presenter != null) {
                                presenter.loadFanAccounts(result)
                            }
                        } else {
                            val presenter: LotteryRecordPresenter? = activity.e
                            if (presenter != null) {
                                presenter.receivePrize(result, null)
                            }
                        }
                    }
                }
            }
            else -> {
                val activity = target as RoleMarketActivity
                // Only taps on the rl_father view are handled; taps on other child views of the
                // row have no effect.
                if (view.id == R.id.rl_father) {
                    // Tracking runs before navigation. A JSONException while building the event is
                    // printed and skipped, and the buy screen still opens.
                    val growingIO = AbstractGrowingIO.getInstance()
                    val json = JSONObject()
                    TrackingParamsFiller.fillCommonParams(activity, json)
                    try {
                        json.put(
                            "Buff_trade_goods_number",
                            (activity.adapter.data[i] as RoleSaleListResult.DataPageBean.ResultBean).saletradeno
                        )
                        json.put(
                            "Buff_classified_id",
                            (activity.adapter.data[i] as RoleSaleListResult.DataPageBean.ResultBean).classifygameid
                        )
                        json.put(
                            "Buff_classifed_name",
                            (activity.adapter.data[i] as RoleSaleListResult.DataPageBean.ResultBean).gamename
                        )
                        growingIO.track("account_mall_page_account_list_area_clicks", json)
                        LogUtils.d(
                            "GrowIO",
                            "\u8d26\u53f7\u5546\u57ce\u9996\u9875-\u8d26\u53f7\u5217\u8868\u533a-\u70b9\u51fb\u6570"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The row at position i is cast to ResultBean for each field, and its id and
                    // saletradeno travel to BuyAccountActivity as the id and tradeno extras.
                    val intent = Intent(activity, BuyAccountActivity::class.java)
                    intent.putExtra(
                        "id",
                        (activity.adapter.data[i] as RoleSaleListResult.DataPageBean.ResultBean).id
                    )
                    intent.putExtra(
                        "tradeno",
                        (activity.adapter.data[i] as RoleSaleListResult.DataPageBean.ResultBean).saletradeno
                    )
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Ignores kind. The bank at position i in dataList becomes selectedBank, and its icon and
     * bankName are shown. The index is read twice, so both steps see the same entry only while the
     * list stays unchanged.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val activity = target as WithdrawActivity
        activity.selectedBank = activity.bindBankList.dataList[i] as BindBankListBean.DataListBean
        val bean = activity.bindBankList.dataList[i] as BindBankListBean.DataListBean
        activity.showBankInfo(bean.icon, bean.bankName)
    }

    /**
     * Asks for the page after fragment.page, for the fragment's own fragmentType; nothing happens
     * when d is null.
     */
    override fun onLoadMoreRequested() {
        val fragment = target as PlatformBalanceListFragment
        val presenter: PlatformBalanceListPresenter? = fragment.d
        if (presenter != null) {
            presenter.loadList(fragment.fragmentType, fragment.page + 1)
        }
    }

    /**
     * Passes every crop request unchanged to PictureUtils.startCrop, with the target cast to
     * UCrop.Options.
     */
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        PictureUtils.startCrop(target as UCrop.Options, fragment, srcUri, destinationUri, dataSource, requestCode)
    }

    /**
     * Runs only when the EditText exists and its inputType is 0. In that case the end icon is set
     * to importance 2 (not important for accessibility) while touch exploration is on, and to 1
     * (important) when it is off.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as TextInputLayout
        val editText = delegate.editText
        if (editText != null) {
            val inputType = editText.inputType
            // Only adjusts the end view's accessibility importance when the field has no input type
            if (inputType == 0) {
                val importance = if (enabled) 2 else 1
                ViewCompat.setImportantForAccessibility(delegate.findViewById(com.google.android.material.R.id.text_input_end_icon), importance)
            }
        }
    }

    /**
     * The argument must be a String, because a null or any other type fails the cast. The result
     * is whether target's set contains it, returned as a Boolean.
     */
    override fun transform(o: Any?): Any {
        return (target as Set<*>).contains(o as String)
    }
}
