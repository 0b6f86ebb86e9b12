/*
 * Shows the outcome of a platform balance recharge or withdrawal. start packs a type and a result
 * into the intent, initData unpacks them in parseIntent, draws the page, and asks the presenter to
 * reload when the result is still processing. showResult is also part of the view contract, so a
 * later result can redraw the same views. Both lateinit fields must be set by parseIntent before
 * any display method runs.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.view.TitleLayout
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultView
import com.dalsalor.buff.di.component.DaggerBalanceResultComponent
import com.dalsalor.buff.di.module.BalanceResultModule
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceTurnoverResultPresenter
import com.dalsalor.common.utils.Eyes
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus

/**
 * 平台余额支出、收入结果页
 */
class PlatformBalanceTurnoverResultActivity : BuffBaseActivity<PlatformBalanceTurnoverResultPresenter>(), PlatformBalanceTurnoverResultView {

    /**
     * Set only by parseIntent; reading it before a successful parse throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mType: PlatformBalanceTurnoverType
    /**
     * Holds the intent's result and is not replaced when showResult later receives a new result,
     * so the reload request always uses the first orderId.
     */
    private lateinit var mData: PlatformBalanceTurnoverResult

    @BindView(R.id.titleLayout)
    lateinit var titleLayout: TitleLayout
    @BindView(R.id.iv_result)
    lateinit var ivResult: ImageView
    @BindView(R.id.tv_result)
    lateinit var tvResult: TextView
    @BindView(R.id.tv_tips)
    lateinit var tvTips: TextView
    @BindView(R.id.tv_money_tips)
    lateinit var tvMoneyTips: TextView
    @BindView(R.id.tv_money)
    lateinit var tvMoney: TextView
    @BindView(R.id.tv_action)
    lateinit var tvAction: TextView

    /**
     * Returns the layout id for the base class to use instead of inflating it here.
     */
    override fun initView(bm: Bundle?): Int {
        return R.layout.activity_platform_balance_turnover_result
    }

    /**
     * Builds the Dagger graph with this activity passed into the module, then injects the
     * presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBalanceResultComponent
                .builder()
                .appComponent(appComponent)
                .balanceResultModule(BalanceResultModule(this))
                .build()
                .inject(this)
    }

    override fun initData(bm: Bundle?) {
        Eyes.setStatusBarLightMode(this, Color.WHITE)

        // parseIntent has already called finish when it returns true, and mData is still
        // uninitialized then, so nothing after this line may run.
        if (parseIntent()) {
            return
        }
        initListener()
        showResult(mData)

        // 如果请求数据结果是处理中，那么在重新获取数据
        if (mData.isProcessing) {
            // If mPresenter is null, no reload is requested and the processing state stays on
            // screen.
            mPresenter?.loadTurnoverResult(mData.orderId, mType)
        }
    }

    /**
     * 显示结果
     */
    override fun showResult(result: PlatformBalanceTurnoverResult) {
        // Posts an empty payload under this tag on every display, whether the result is success,
        // failure or processing.
        EventBus.getDefault().post(Any(), "platform_balance_changed")
        // Any type other than RECHARGE is drawn as a withdrawal.
        if (mType == PlatformBalanceTurnoverType.RECHARGE) {
            showRechargeResult(result)
        } else {
            showWithdrawResult(result)
        }
    }

    /**
     * 显示充值结果
     */
    private fun showRechargeResult(result: PlatformBalanceTurnoverResult) {
        titleLayout.setTitleText("充值结果")
        // isSuccess is checked before isFail; a result with neither flag set falls into the
        // processing branch.
        if (result.isSuccess) {
            ivResult.setImageResource(R.mipmap.ic_result_success)
            tvResult.text = "充值成功"
            tvMoney.text = result.money
            tvTips.visibility = GONE
            tvMoneyTips.visibility = VISIBLE
            tvMoney.visibility = VISIBLE
        } else if (result.isFail) {
            ivResult.setImageResource(R.mipmap.ic_result_error)
            tvResult.text = "充值失败"

            tvTips.text = result.failMsg
            tvTips.visibility = VISIBLE
            tvMoneyTips.visibility = GONE
            tvMoney.visibility = GONE
        } else {
            ivResult.setImageResource(R.mipmap.ic_result_doing)
            tvResult.text = "处理中"

            tvTips.text = "您已经成功提交申请，请耐心等候"
            tvTips.visibility = VISIBLE
            tvMoneyTips.visibility = GONE
            tvMoney.visibility = GONE
        }
    }

    /**
     * 显示提现结果
     */
    private fun showWithdrawResult(result: PlatformBalanceTurnoverResult) {
        titleLayout.setTitleText("提现结果")
        if (result.isSuccess) {
            ivResult.setImageResource(R.mipmap.ic_result_success)
            tvResult.text = "提现成功"
            tvMoney.text = result.money
            // Unlike a recharge success, a withdrawal success keeps the tips line visible,
            // alongside the amount.
            tvTips.text = "实际情况以银行卡到账为准"
            tvTips.visibility = VISIBLE
            tvMoneyTips.visibility = VISIBLE
            tvMoney.visibility = VISIBLE
        } else if (result.isFail) {
            ivResult.setImageResource(R.mipmap.ic_result_error)
            tvResult.text = "提现失败"

            tvTips.text = result.failMsg
            tvTips.visibility = VISIBLE
            tvMoneyTips.visibility = GONE
            tvMoney.visibility = GONE
        } else {
            ivResult.setImageResource(R.mipmap.ic_result_doing)
            tvResult.text = "处理中"

            tvTips.text = "您已经成功提交申请，请耐心等候"
            tvTips.visibility = VISIBLE
            tvMoneyTips.visibility = GONE
            tvMoney.visibility = GONE
        }
    }

    private fun initListener() {
        // The action button only closes the page and does not return a result.
        tvAction.setOnClickListener {
            finish()
        }
    }

    /**
     * 解析数据
     * @return true 数据异常，需要结束页面
     *         false 数据没问题
     */
    private fun parseIntent(): Boolean {
        // The as? cast turns a missing or wrongly typed extra into null, so it takes the same
        // error path.
        val type = intent.getSerializableExtra(KEY_TYPE) as? PlatformBalanceTurnoverType
        val data = intent.getParcelableExtra<PlatformBalanceTurnoverResult>(KEY_DATA)

        // Both extras are required; if either is missing, the toast is shown and the page closes.
        if (type != null && data != null) {
            mType = type
            mData = data
            return false
        }
        ToastUtils.show(this, "数据异常")
        finish()
        return true
    }

    companion object Launcher {

        private const val KEY_TYPE: String = "key_type"
        private const val KEY_DATA: String = "key_data"

        /**
         * The type goes in as a Serializable and the result as a Parcelable. These must match the
         * getters in parseIntent, or parsing fails.
         */
        fun start(context: Context, type: PlatformBalanceTurnoverType, result: PlatformBalanceTurnoverResult) {
            val intent = Intent(context, PlatformBalanceTurnoverResultActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_DATA, result)
            context.startActivity(intent)
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    /**
     * Gives the presenter this activity's lifecycle through the view contract.
     */
    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }
}
