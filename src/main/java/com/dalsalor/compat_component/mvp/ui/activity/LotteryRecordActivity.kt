/*
 * Shows one lottery activity's prize records as a paged list and runs prize claiming through the
 * presenter. initData sets up the adapter, reads the activity id from the intent and asks for the
 * first page, and the presenter answers through showRecordPage or showRecordEmpty. A claim goes
 * from showRecordData, where the user picks an account, to receivePrize, and the outcome comes
 * back in showRecordStatus. The prizes list, page and actId are shared across these callbacks.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher
import com.dalsalor.compat_component.app.view.CustomLoadMoreView
import com.dalsalor.compat_component.mvp.model.UserModelFactory
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory
import com.dalsalor.compat_component.mvp.ui.adapter.LotteryRecordAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.buff.mvp.ui.dialog.PrizeExchangeCodeDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizePropsDialog
import app.mvp.contract.LotteryRecordView
import dagger.internal.DoubleCheck
import com.jess.arms.di.component.AppComponent
import app.inject.factory.CacheModelFactory
import org.json.JSONObject
import app.sdk.EventTracker
import app.sdk.SdkHelper
import app.inject.factory.CacheViewFactory
import app.inject.factory.ViewHolderSix
import injection.RepositoryManagerProvider

class LotteryRecordActivity : BuffBaseActivity<LotteryRecordPresenter>(), LotteryRecordView {

    @BindView(R.id.prize_rv)
    lateinit var prizeRv: RecyclerView

    @BindView(R.id.empty_layout)
    lateinit var emptyLayout: LinearLayout

    /**
     * Created in initData, so showRecordPage must not run before initData has set it.
     */
    lateinit var mPrizeAdapter: LotteryRecordAdapter
    /**
     * Collects records across pages and is the same list handed to the adapter.
     */
    val prizes: ArrayList<LotteryRecordResult> = ArrayList()

    var actId: String = ""
    /**
     * Last page number reported by the presenter; it decides whether the list is cleared, whether
     * the empty layout shows and whether paging ends.
     */
    var page: Int = PAGE_START

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_lottery_record

    /**
     * Builds the presenter by hand from a chain of providers, and DoubleCheck.provider caches the
     * first instance each factory yields. The cast throws if the factory returns anything other
     * than a LotteryRecordPresenter.
     */
    override fun inject(appComponent: AppComponent) {
        // 手动组装 Dagger 依赖
        val module = ViewHolderSix(this)
        val appComponentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(UserModelFactory(appComponentProvider, 2))
        val moduleModelProvider = DoubleCheck.provider(CacheModelFactory(module, modelProvider, 11))
        val viewProvider = DoubleCheck.provider(CacheViewFactory(11, module))
        mPresenter = DoubleCheck.provider(PlatformPresenterFactory(moduleModelProvider, viewProvider, 1)).get() as LotteryRecordPresenter
    }

    override fun initData() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)

        // A tracking failure is only printed, so the screen setup below still runs.
        try {
            val json = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, json)
            EventTracker.trackEvent("bilndbox_myprize_views", "盲盒-我的奖品浏览次数", json)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // 适配器配置
        mPrizeAdapter = LotteryRecordAdapter()
        mPrizeAdapter.setLoadMoreView(CustomLoadMoreView())
        mPrizeAdapter.setEnableLoadMore(true)

        // RecyclerView
        prizeRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        prizeRv.adapter = mPrizeAdapter
        mPrizeAdapter.onItemChildClickListener = CallbackDispatcher(15, this)
        mPrizeAdapter.setOnLoadMoreListener(ViewEventDispatcher(8, this), prizeRv)

        // Parameters
        actId = intent.extras?.getString("key_act_id")?.takeIf { it.isNotEmpty() } ?: run {
            showMessage("数据异常")
            finish()
            return
        }
        // An absent receive id becomes an empty string here, while the reload in showRecordStatus
        // passes null.
        val receiveId = intent.extras?.getString("key_receive_id") ?: ""

        // load first page
        mPresenter?.loadRecordPage(page, actId, receiveId)
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun getViewLifecycle(): Lifecycle = lifecycle

    @SuppressLint("NotifyDataSetChanged")
    override fun showRecordPage(currpage: Int, pageCount: Int, dataList: MutableList<LotteryRecordResult>) {
        this.page = currpage

        // 处理数据
        if (page == PAGE_START) {
            prizes.clear()
        }
        prizes.addAll(dataList)

        // 页面处理
        if (page == PAGE_START && prizes.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }

        mPrizeAdapter.setNewData(prizes)
        mPrizeAdapter.notifyDataSetChanged()

        // 是否显示最后一页
        if (page >= pageCount) {
            mPrizeAdapter.loadMoreEnd()
        } else {
            mPrizeAdapter.loadMoreComplete()
        }
    }

    /**
     * An empty later page leaves the current list and the empty layout as they are.
     */
    override fun showRecordEmpty() {
        if (page == PAGE_START) {
            emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog's selection callback sends the chosen account, together with this same prize, to
     * the presenter to claim it.
     */
    override fun showRecordData(dataList: MutableList<GameFanAccountResult>, prize: LotteryRecordResult) {
        DialogSelectAccount(this, dataList) {
            // 点击领取
            mPresenter?.receivePrize(prize, it)
        }.show()
    }

    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    override fun showRecordStatus(data: LotteryRecordResult, reload: Boolean) {
        // 是否需要刷新获奖列表
        if (reload) {
            mPresenter?.loadRecordPage(PAGE_START, actId, null)
        }

        // 显示奖品领取状态
        when {

            data.isVoucher -> {
                SdkHelper.showToast(0, "领取成功", this)
            }

            data.isProps -> {
                // The props dialog takes another module's record type, so only the name and icon
                // are copied into it.
                PrizePropsDialog(this, com.dalsalor.buff.mvp.model.entity.LotteryRecordResult(prizeName = data.prizeName, prizeIcon = data.prizeIcon)).show()
            }

            data.isExchangeCode -> {
                PrizeExchangeCodeDialog(this, data.realCode, data.prizeType).show()
            }

        }
    }

    companion object {
        const val PAGE_START = 1
    }
}
