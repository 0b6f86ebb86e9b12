/*
 * Shows the outcome of a platform balance recharge or withdrawal passed in through the launching
 * intent. initData checks the type and result extras, closes the screen with a toast if either is
 * missing, and otherwise renders the result through showBalanceResult. While the result is still
 * processing, it asks the presenter's model to query the order, handing it an observer built from
 * the presenter and the lifecycle returned by getViewLifecycle. showBalanceResult is also part of
 * the view contract, so the presenter side can call it again with a newer result; it relies on
 * mType having been set first. injectComponent assembles the presenter from Dagger providers, and
 * the query step is skipped if that presenter is null.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverResultObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverResultPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider
import app.mvp.contract.PlatformBalanceTurnoverResultView
import com.jess.arms.di.component.AppComponent
import dagger.internal.DoubleCheck
import app.sdk.SdkHelper
import org.simple.eventbus.EventBus
import app.inject.factory.MarketModelFactory
import app.inject.factory.ProvisionSwitchT
import app.inject.factory.ViewHolderTwo
import injection.RepositoryManagerProvider

class PlatformBalanceTurnoverResultActivity : BuffBaseActivity<PlatformBalanceTurnoverResultPresenter>(), PlatformBalanceTurnoverResultView {
    /** The screen's own loading hook; the view contract's default is the same no-op. */
    override fun showLoading() = super<BuffBaseActivity>.showLoading()

    
    @BindView(R2.id.title_layout)
    lateinit var titleLayout: TitleLayout
    
    @BindView(R2.id.iv_result)
    lateinit var ivResult: ImageView
    
    @BindView(R2.id.tv_result)
    lateinit var tvResult: TextView
    
    @BindView(R2.id.tv_tips)
    lateinit var tvTips: TextView
    
    @BindView(R2.id.tv_money_tips)
    lateinit var tvMoneyTips: TextView
    
    @BindView(R2.id.tv_money)
    lateinit var tvMoney: TextView
    
    @BindView(R2.id.tv_action)
    lateinit var tvAction: TextView
    
    /**
     * Assigned only in initData when both extras are present; showBalanceResult reads it to pick
     * recharge or withdrawal texts, so calling that method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mType: PlatformBalanceTurnoverType
    
    /**
     * The result from the intent; its processing state decides whether a query is started.
     */
    lateinit var mData: PlatformBalanceTurnoverResult
    
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_platform_balance_turnover_result
    
    override fun initData() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // A missing or wrongly typed extra becomes null through the safe cast instead of throwing.
        val type = intent.getSerializableExtra("key_type") as? PlatformBalanceTurnoverType
        val data = intent.getParcelableExtra<PlatformBalanceTurnoverResult>("key_data")
        // Both fields are set together or not at all, so once isInit is true either lateinit field
        // can be read.
        val isInit = if (type != null && data != null) {
            mType = type
            mData = data
            true
        } else {
            false
        }
        // Returning here keeps the click listener and rendering below from reading the unset
        // lateinit fields.
        if (!isInit) {
            SdkHelper.showToast(0, "数据异常", this)
            finish()
            return
        }
        tvAction.setOnClickListener {
            finish()
        }
        showBalanceResult(mData)
        // Finished results are rendered once; only a processing result starts a query.
        if (mData.isProcessing()) {
            // If the presenter or its model is null, no query is made and the processing layout
            // simply stays.
            presenter?.let { resultPresenter ->
                val orderId = mData.orderId
                val turnoverType = mType
                resultPresenter.model?.let { model ->
                    // Poll the order state while it is still being processed
                    val rootLifecycle = resultPresenter.rootView?.getViewLifecycle()
                    model.queryTurnoverResult(orderId, turnoverType, PlatformBalanceTurnoverResultObserver(resultPresenter, rootLifecycle))
                }
            }
        }
    }
    
    override fun showBalanceResult(result: PlatformBalanceTurnoverResult) {
        // The event is posted on every render, including failed and processing states, so
        // subscribers on this tag are notified each time the method runs.
        EventBus.getDefault().post(Any(), "platform_balance_changed")
        // Any type other than RECHARGE is treated as a withdrawal.
        if (mType == PlatformBalanceTurnoverType.RECHARGE) {
            titleLayout.setTitleText("充值结果")
            // isSuccess is checked before isFail, so a result for which both return false falls to
            // the processing branch and shows the waiting tip.
            when {
                
                result.isSuccess() -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_success)
                    tvResult.text = "充值成功"
                    tvMoney.text = result.money
                    // Recharge success hides the tip line, while withdrawal success below shows a
                    // notice about the bank card.
                    tvTips.visibility = View.GONE
                    tvMoneyTips.visibility = View.VISIBLE
                    tvMoney.visibility = View.VISIBLE
                }
                
                result.isFail() -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_failed)
                    tvResult.text = "充值失败"
                    // failMsg is shown as given; both failure branches hide the amount views.
                    tvTips.text = result.failMsg
                    tvTips.visibility = View.VISIBLE
                    tvMoneyTips.visibility = View.GONE
                    tvMoney.visibility = View.GONE
                }
                
                else -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_processing)
                    tvResult.text = "处理中"
                    tvTips.text = "您已经成功提交申请，请耐心等候"
                    tvTips.visibility = View.VISIBLE
                    tvMoneyTips.visibility = View.GONE
                    tvMoney.visibility = View.GONE
                }
            }
        } else {
            titleLayout.setTitleText("提现结果")
            when {
                
                result.isSuccess() -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_success)
                    tvResult.text = "提现成功"
                    tvMoney.text = result.money
                    tvTips.text = "实际情况以银行卡到账为准"
                    tvTips.visibility = View.VISIBLE
                    tvMoneyTips.visibility = View.VISIBLE
                    tvMoney.visibility = View.VISIBLE
                }
                
                result.isFail() -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_failed)
                    tvResult.text = "提现失败"
                    tvTips.text = result.failMsg
                    tvTips.visibility = View.VISIBLE
                    tvMoneyTips.visibility = View.GONE
                    tvMoney.visibility = View.GONE
                }
                
                else -> {
                    ivResult.setImageResource(R.drawable.ic_platform_balance_turnover_processing)
                    tvResult.text = "处理中"
                    tvTips.text = "您已经成功提交申请，请耐心等候"
                    tvTips.visibility = View.VISIBLE
                    tvMoneyTips.visibility = View.GONE
                    tvMoney.visibility = View.GONE
                }
            }
        }
    }
    
    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }
    
    /**
     * Returns the activity lifecycle, which initData passes on to the query observer through the
     * presenter's view.
     */
    override fun getViewLifecycle(): Lifecycle {
        return lifecycle
    }
    
    /**
     * Each provider is wrapped in DoubleCheck so it yields a single instance; the repository
     * provider feeds the model provider, which with the view module feeds the presenter factory,
     * and the final cast throws if the factory returns another presenter type.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val module = ViewHolderTwo(this)
        val appComponentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BindUserModelProvider(appComponentProvider, 9))
        val contractModelProvider = DoubleCheck.provider(MarketModelFactory(module, modelProvider, 9))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(10, module))
        presenter = DoubleCheck.provider(PlatformPresenterFactory(contractModelProvider, viewProvider, 4))
                .get() as PlatformBalanceTurnoverResultPresenter
    }
    
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
