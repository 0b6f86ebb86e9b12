/*
 * Shows one lottery activity's prize records as a paged list and lets the user claim prizes that
 * are not yet claimed. The Launcher companion puts the activity id, and optionally a receive id,
 * into the Intent. initData checks them and asks the presenter for page 1. The presenter then
 * calls back into showPrizeList, showEmptyView, showAccountSelector and onPrizeResult, which fill
 * prizeList and the adapter or open dialogs. pageIndex is the shared state: it holds the last
 * delivered page and drives both load-more requests and empty-view decisions.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.ActivityComponent
import com.dalsalor.buff.di.module.LotteryRecordModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.utils.TrackUtils
import com.dalsalor.compat_component.app.view.CustomLoadMoreView
import com.dalsalor.buff.app.contract.LotteryRecordView
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult
import com.dalsalor.buff.mvp.presenter.LotteryRecordPresenter
import com.dalsalor.buff.mvp.ui.adapter.PrizeAdapter
import com.dalsalor.buff.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizeExchangeCodeDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizePropsDialog
import com.dalsalor.common.utils.Eyes
import com.jess.arms.di.component.AppComponent

class LotteryRecordActivity: BuffBaseActivity<LotteryRecordPresenter>(), LotteryRecordView {

    companion object Launcher {
        fun start(context: Context, activityId: String) {
            val starter = Intent(context, LotteryRecordActivity::class.java)
            starter.putExtra("key_act_id", activityId)
            context.startActivity(starter)
        }

        /**
         * Also passes a receive id, which initData sends only with the first loadRecords call.
         */
        fun startWithPrize(context: Context, activityId: String, prizeId: String) {
            val starter = Intent(context, LotteryRecordActivity::class.java)
            starter.putExtra("key_act_id", activityId)
            starter.putExtra("key_receive_id", prizeId)
            context.startActivity(starter)
        }
    }

    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    override fun showLoading() {
        LoadingDialog.show(this, "Loading...")
    }

    /**
     * Only page 1 shows the empty layout, so an empty later page leaves records already loaded on
     * screen.
     */
    override fun showEmptyView() {
        if(pageIndex == 1) {
            emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun getViewLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.activity_lottery_records

    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponent.builder()
                .appComponent(appComponent)
                .lotteryRecordModule(LotteryRecordModule(this))
                .build()
                .inject(this)
    }

    private val prizeList = mutableListOf<LotteryRecordResult>()
    /**
     * One-based number of the last page given to showPrizeList; it starts at 1 so the first load
     * asks for page 1.
     */
    private var pageIndex = 1

    private lateinit var prizeAdapter: PrizeAdapter

    @BindView(R.id.prizeRv)
    lateinit var prizeRv: RecyclerView

    @BindView(R.id.empty_layout)
    lateinit var emptyLayout: LinearLayout

    private var activityId = ""
    /**
     * Stays an empty string when the Intent has no receive id.
     */
    private var receiveId = ""

    private fun setupRecyclerView() {
        prizeAdapter = PrizeAdapter()
        prizeAdapter.setLoadMoreView(CustomLoadMoreView())
        prizeAdapter.setEnableLoadMore(true)
        prizeRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        prizeRv.adapter = prizeAdapter
    }

    private fun initListener() {
        prizeAdapter.setOnItemChildClickListener { _, _, position ->
            if (com.dalsalor.common.utils.TimeUtils.isFastDoubleClick(500)) {
                return@setOnItemChildClickListener
            }

            // getOrNull turns a position outside prizeList into a silent no-op instead of an
            // exception.
            val prize = prizeList.getOrNull(position) ?: return@setOnItemChildClickListener
            // Only status 0 records react to a click; status 1 and 2, like any other value, return
            // without doing anything.
            if (prize.status == 2) {
                return@setOnItemChildClickListener
            }

            if (prize.status == 1) {
                return@setOnItemChildClickListener
            }
            if (prize.status == 0) {
                // An exchange-code prize that already has a realCode just shows its code again,
                // with refresh false so no reload happens.
                if (prize.isExchangeCode && !TextUtils.isEmpty(prize.realCode)) {
                    onPrizeResult(prize, false)
                } else {
                    // 去领奖
                    receivePrize(prize)
                }
            }
        }
        prizeAdapter.setOnLoadMoreListener({
            // Asks for the page after the last one shown, e.g. pageIndex 3 loads page 4; no
            // receive id is sent for later pages.
            mPresenter?.loadRecords(activityId, pageIndex + 1)
        }, prizeRv)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPrizeList(dataList: List<LotteryRecordResult>, page: Int, pages: Int) {
        // pageIndex follows the page the presenter reports, not the page that was requested.
        pageIndex = page
        if (pageIndex == 1) {
            // Page 1 replaces the list, both on first load and on the refresh from onPrizeResult;
            // any other page is appended.
            prizeList.clear()
        }
        prizeList.addAll(dataList)
        if (pageIndex == 1 && prizeList.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }

        // The click listener reads prizeList by adapter position, so both must hold the same
        // records in the same order.
        prizeAdapter.setNewData(prizeList)
        prizeAdapter.notifyDataSetChanged()
        // With page 3 of 3, loadMoreEnd stops further paging; with page 2 of 3, loadMoreComplete
        // lets the next scroll request page 3.
        if (page >= pages) {
            prizeAdapter.loadMoreEnd()
        } else {
            prizeAdapter.loadMoreComplete()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        TrackUtils.trackActivity(this)
        // The adapter must exist before initListener attaches its listeners, since prizeAdapter is
        // lateinit.
        setupRecyclerView()
        initListener()
        val actId = intent.extras?.getString("key_act_id")
        // A missing or empty activity id ends the screen with a message, and nothing is loaded.
        if (actId.isNullOrEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }
        activityId = actId
        receiveId = intent.extras?.getString("key_receive_id") ?: ""
        mPresenter?.loadRecords(activityId, pageIndex, receiveId)
    }

    override fun onPrizeResult(data: LotteryRecordResult, refresh: Boolean) {
        // Reloads page 1 so the claimed record's new status shows. It then reports the result by
        // prize kind; a record that is none of voucher, props or exchange code gets no message.
        if (refresh) {
            mPresenter?.loadRecords(activityId, 1)
        }
        if (data.isVoucher) {
            ToastUtils.showToast(this, "领取成功")
        } else if (data.isProps) {
            val prizePropsDialog = PrizePropsDialog(this, data)
            prizePropsDialog.show()
        } else if (data.isExchangeCode) {
            val exchangeCodeDialog = PrizeExchangeCodeDialog(this, data.realCode, data.prizeType)
            exchangeCodeDialog.show()
        }
    }

    override fun showAccountSelector(data: List<GameFanAccountResult>, prize: LotteryRecordResult) {
        // The dialog's callback gets the chosen account and claims the prize with it.
        val selectAccountDialog = DialogSelectAccount(this, data) {
            mPresenter?.receiveReward(prize, it)
        }
        selectAccountDialog.show()
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(this, message)
    }

    private fun receivePrize(result: LotteryRecordResult) {
        // A game-fan voucher needs an account first: the presenter loads accounts and answers
        // through showAccountSelector. Every other prize is claimed directly.
        if (result.isVoucher && result.isGameFanType) {
            mPresenter?.loadGameFanAccounts(result)
        } else {
            mPresenter?.receiveReward(result)
        }
    }
}
