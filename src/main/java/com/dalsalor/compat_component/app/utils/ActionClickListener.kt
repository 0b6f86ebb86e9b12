/*
 * Routes many unrelated UI and network callbacks through one object. The constructor's kind picks
 * a branch, and target is cast to the screen, presenter or helper that branch expects. Each
 * instance must therefore be built with a kind and target that match the interface method that
 * will be invoked. A wrong pairing is not caught at construction; it fails later at the cast with
 * ClassCastException. Tab setup, refresh, load-more, label clicks and RxJava results each read or
 * update state on that target, such as page counters, then call into its presenter or view. The
 * object keeps no state of its own beyond the two constructor values.
 */
package com.dalsalor.compat_component.app.utils

import android.app.Activity
import android.content.Context
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.common_component.widgets.LabelsView
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult
import com.dalsalor.compat_component.mvp.model.entity.VersionResult
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.presenter.MainPresenter
import com.dalsalor.compat_component.mvp.presenter.MonthCardValidPeriodPresenter
import com.dalsalor.compat_component.mvp.presenter.RoleMarketPresenter
import com.dalsalor.compat_component.mvp.presenter.SplashPresenter
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter
import com.dalsalor.compat_component.mvp.presenter.WithdrawRecordPresenter
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.MonthCardValidPeriodActivity
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawRecordActivity
import com.dalsalor.compat_component.mvp.ui.dialog.GetCodeDialog
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.compat_component.mvp.ui.helper.ConfigHelper
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_search_preview.GameSearchPreviewFragment
import com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.nimlib.network.NetworkBroadcastReceiver
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvp.contract.WithdrawRecordView
import app.mvp.contract.RoleMarketView
import app.mvp.contract.CommitRebateView
import app.mvp.contract.MainView
import app.mvp.contract.SplashView
import app.mvp.contract.TranceBalanceView
import homedialog.HomeDialogManager
import app.sdk.SdkHelper
import org.json.JSONObject
import io.reactivex.functions.Consumer

/**
 * Shared callback object; [kind] selects which screen's callback this instance serves.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
) : Consumer<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    GetCodeDialog.GetCodeCallback,
    LabelsView.OnLabelClickListener,
    NetworkBroadcastReceiver.a_2,
    com.qiyukf.nimlib.r.d_2.a_2<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Sets each tab's caption from the host's page adapter: kind 0 expects a GarroVoActivity and
     * any other kind expects a MyFragment. Because of the !!, tabTitles must already be set when
     * the mediator attaches, or this throws NullPointerException. position must also be inside
     * that list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                val activity = target as GarroVoActivity
                val adapter = activity.pageAdapter
                tab.text = adapter.tabTitles!![position]
            }

            else -> {
                val fragment = target as MyFragment
                val adapter = fragment.pageAdapter
                tab.text = adapter.tabTitles!![position]
            }
        }
    }

    /**
     * Handles a tap on a search label. It first puts the label text into the hosting
     * GameSearchActivity's search box, then tracks an analytics event carrying that text. value
     * must be a String or the cast throws. If the fragment is not attached to a
     * GameSearchActivity, the search text is skipped but the event is still tracked.
     */
    override fun onLabelClick(label: android.widget.TextView, value: Any?, position: Int) {
        val fragment = target as GameSearchPreviewFragment
        val act = fragment.activity
        val host: GameSearchActivity? = act as? GameSearchActivity
        host?.setSearchText(value as String)
        val dataMap = mapOf("text_content" to value)
        val growingIO = AbstractGrowingIO.getInstance()
        val attrs = JSONObject()
        // Each entry is put into the JSON attributes on its own, so a failing put only drops that
        // key and logs the error; it does not abort the tracking call.
        dataMap.forEach { (key, entryValue) ->
            try {
                attrs.put(key, entryValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("search_everyoneSearch_click", attrs)
    }

    /**
     * Kind 17 treats target as a set and returns whether member is in it, as a boxed Boolean.
     * Every other kind passes the pair and message to k_2.g and returns its result.
     */
    override fun transform(member: Any?): Any? {
        return when (kind) {
            17 -> (target as Set<*>).contains(member as String?)
            else -> com.qiyukf.nimlib.session.k_2.g(target as android.util.Pair<*, *>, member as IMMessage?)
        }
    }

    /**
     * Pull-to-refresh resets the host's page counter to 1 before reloading, so later load-more
     * calls count up from the first page. Kind 9 reloads the first page only when e is non-null.
     * Any other kind expects a RoleMarketActivity and calls requestRoleList.
     */
    override fun onRefresh() {
        when (kind) {
            9 -> {
                val activity = target as MonthCardValidPeriodActivity
                activity.page = 1
                val t = activity.e
                if (t != null) {
                    (t as MonthCardValidPeriodPresenter).loadMonthCardValidPeriods(1)
                }
            }

            else -> {
                val activity = target as RoleMarketActivity
                activity.pageNo = 1
                activity.requestRoleList()
            }
        }
    }

    /**
     * Paging differs by branch. Kind 8 passes page + 1 but leaves the activity's page unchanged.
     * With page 2, it requests 3 and page stays 2. Kind 12 increments the presenter's currentPage
     * before loading. Any other kind increments the MyEarningsFragment's page first, so page 2
     * becomes 3 and page 3 is requested with false as the last argument.
     */
    override fun onLoadMoreRequested() {
        when (kind) {
            8 -> {
                val activity = target as LotteryRecordActivity
                val t = activity.presenter
                if (t != null) {
                    val activityId = activity.actId
                    t.loadRecordPage(
                        activity.page + 1,
                        activityId,
                        null,
                    )
                }
            }

            12 -> {
                val activity = target as WithdrawRecordActivity
                val presenter =
                    activity.e as WithdrawRecordPresenter
                // Incremented before the load so the request uses the next page. Unlike kind 9, e
                // is cast without a null check, so it must hold a WithdrawRecordPresenter.
                presenter.currentPage++
                presenter.loadWithdrawRecords()
            }

            else -> {
                val fragment = target as MyEarningsFragment
                fragment.page++
                fragment.presenter.loadEarningsPage(
                    fragment.page,
                    fragment.fragmentType,
                    false,
                )
            }
        }
    }

    /**
     * The type of t depends on kind: a Throwable for kind 1, a VersionResult for kind 2, a
     * ClassifyCategoryResult for kind 3 and a nullable WithdrawRecordResult for kind 6. Kinds 0,
     * 4, 5 and 7 and the default branch do not read t.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val context = target as Context
                SdkHelper.showToast(0, "获取信息失败，打开7鱼客服失败", context)
            }

            1 -> {
                val presenter = target as CommitRebatePresenter
                val e = t as Throwable
                (presenter.c as CommitRebateView).showError(e.message)
            }

            2 -> {
                val presenter = target as MainPresenter
                val result = t as VersionResult
                // The new-version tip is visible only when code is 0 and data is present. The
                // result is then handed to the home dialog manager whatever its code.
                GlobalNotifyBridge.setNewVersionTipsVisible(result != null && result.code == 0 && result.data != null)
                HomeDialogManager.Holder.instance.onVersionResult(result)
                // On code 0, openIncome == 1 is written to the key_enable_income_center preference
                // before MainActivity updates its income-center visibility. Code 1001 only hides
                // progress, and any other code does nothing further.
                if (result.code == 0) {
                    PreferencesUtils.putBoolean(
                        presenter.c as Activity,
                        "key_enable_income_center",
                        result.openIncome == 1,
                    )
                    (presenter.c as MainActivity).updateIncomeCenterVisibility()
                } else if (result.code == 1001) {
                    (presenter.c as MainView).hideProgress()
                }
            }

            3 -> {
                val presenter = target as RoleMarketPresenter
                val result = t as ClassifyCategoryResult
                // Categories reach the view only when code is 0; other codes are dropped without
                // any feedback.
                if (result.code == 0) {
                    val dataList = result.dataList
                    (presenter.c as RoleMarketView).showRoleCategories(dataList)
                }
            }

            // Kinds 4 and 5 ignore t and use a nullable cast with a safe call, so nothing happens
            // when c is null.
            4 -> {
                val presenter = target as SplashPresenter
                (presenter.c as SplashView?)?.showHomeEmpty()
            }

            5 -> {
                val presenter = target as TranceBalancePresenter
                (presenter.c as TranceBalanceView?)?.showError("连接超时，请检查网络情况")
            }

            6 -> {
                val presenter = target as WithdrawRecordPresenter
                // A null result is ignored. Code 0 shows the records, and any other code shows the
                // result's message as an error.
                val withdrawRecordResult = t as WithdrawRecordResult?
                if (withdrawRecordResult != null) {
                    if (withdrawRecordResult.code == 0) (presenter.c as WithdrawRecordView).showWithdrawRecord(
                        withdrawRecordResult,
                    ) else (presenter.c as WithdrawRecordView).showError(withdrawRecordResult.message)
                }
            }

            7 -> {
                val watcher = target as BindBankActActivity.BankCardTextWatcher
                // The checkingBank flag is cleared whatever t holds.
                watcher.activity.checkingBank = false
            }

            else -> {
                val helper = target as ConfigHelper
                helper.pending = false
            }
        }
    }

    /**
     * Passes target, the availability flag and the state unchanged to a_2.b; target must be of
     * that type.
     */
    override fun onNetworkBroadcastCallback(available: Boolean, state: com.qiyukf.nimlib.network.a.a_2?) {
        com.qiyukf.nimlib.network.a_2.b(target as com.qiyukf.nimlib.network.a_2, available, state)
    }
}
