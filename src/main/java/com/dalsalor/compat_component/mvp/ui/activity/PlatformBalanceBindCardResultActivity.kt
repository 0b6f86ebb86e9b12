/*
 * Shows the outcome of opening or rebinding a bank card for the platform balance, using the
 * result, card type and polling flag passed in the launching intent. initData checks those extras,
 * sets the title, renders the result and wires the action button. If the result is still
 * processing, it asks the presenter to schedule automatic retries. showBindCardSuccess is the
 * view-contract method that draws a result and stores it, so it can also be called again with
 * newer results. inject builds the presenter by hand before any of this runs.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import butterknife.BindView

import app.mvp.contract.PlatformBalanceBindCardResultView
import dagger.internal.DoubleCheck
import com.jess.arms.di.component.AppComponent
import app.inject.factory.ModelProviderFactory
import app.sdk.SdkHelper

import com.dalsalor.common.utils.Eyes
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.UserModelFactory
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardResultPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory
import com.bumptech.glide.Glide
import app.inject.factory.ProvisionSwitchQ
import app.inject.factory.ViewHolderNine
import injection.RepositoryManagerProvider

class PlatformBalanceBindCardResultActivity : BuffBaseActivity<PlatformBalanceBindCardResultPresenter>(),
    PlatformBalanceBindCardResultView {
    /** The screen's own loading hook; the view contract's default is the same no-op. */
    override fun showLoading() = super<BuffBaseActivity>.showLoading()

    companion object{
        const val FLAG_NONE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_platform_balance_bind_card_result


    @BindView(R.id.tv_action)
    lateinit var tvAction: TextView

    @BindView(R.id.tv_remark)
    lateinit var tvRemark: TextView

    @BindView(R.id.iv_status)
    lateinit var ivStatus: ImageView

    @BindView(R.id.tv_status)
    lateinit var tvStatus: TextView

    @BindView(R.id.iv_bank_logo)
    lateinit var ivBankLogo: ImageView

    @BindView(R.id.tv_bank_name)
    lateinit var tvBankName: TextView

    @BindView(R.id.tv_opening_bank)
    lateinit var tvOpeningBank: TextView

    @BindView(R.id.tv_card_number)
    lateinit var tvCardNumber: TextView

    @BindView(R.id.tv_tips1)
    lateinit var tvTips1: TextView

    @BindView(R.id.tv_tips2)
    lateinit var tvTips2: TextView

    @BindView(R.id.layout_card_info)
    lateinit var layoutCardInfo: ViewGroup

    @BindView(R.id.title_layout)
    lateinit var titleLayout: TitleLayout

    /**
     * Latest result drawn on screen; overwritten by initData and by every showBindCardSuccess
     * call.
     */
    private lateinit var mBindCardResult: PlatformBalanceBindCardResult

    /**
     * Read by showBindCardSuccess to choose its texts, so it must be assigned before the first
     * render in initData.
     */
    private lateinit var mType: PlatformBalanceBindCardType

    private var polling = false

    override fun initData() {
        // All three extras come from the launching intent; polling defaults to false when absent.
        val bindCardResult = intent.getParcelableExtra<PlatformBalanceBindCardResult>("key_result")
        val cardType = intent.getSerializableExtra("key_type") as PlatformBalanceBindCardType
        val polling = intent.getBooleanExtra("key_polling", false)
        // With no result there is nothing to draw: a "data error" toast is shown and the screen
        // closes before any lateinit field is assigned.
        if (bindCardResult == null){
            showToast("数据异常")
            finish()
            return
        }
        this.polling = polling
        this.mBindCardResult = bindCardResult
        this.mType = cardType

        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // BIND_CARD gets the "open bank card" title; every other type gets the "change bound card"
        // title.
        if (cardType == PlatformBalanceBindCardType.BIND_CARD){
            titleLayout.setTitleText("开通银行卡")
        }else{
            titleLayout.setTitleText("换绑银行卡")
        }
        // First render of the result received at launch.
        showBindCardSuccess(bindCardResult)


        // Sets RESULT_OK with bindUser=success on this screen, then returns to
        // PlatformBalanceActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance in the
        // task and removes the activities above it, instead of stacking a new copy.
        tvAction.setOnClickListener {
            Intent(this, PlatformBalanceActivity::class.java).apply {
                val result = Intent()
                result.putExtra("bindUser", "success")
                this@PlatformBalanceBindCardResultActivity.setResult(RESULT_OK, result)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.run { startActivity(this) }
        }
        // 如果是处理中，定时循环获取结果
        if (bindCardResult.isProcessing()){
            // Hands the presenter the card type, the current result and the polling flag read from
            // the intent; nothing is scheduled if the presenter is null.
            presenter?.scheduleAutoRetry(cardType, bindCardResult, polling)
        }
    }

    override fun showToast(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    /**
     * Exposes this activity's lifecycle through the view contract.
     */
    override fun getActivityLifecycle(): Lifecycle = lifecycle

    @SuppressLint("SetTextI18n")
    override fun showBindCardSuccess(bindCardResult: PlatformBalanceBindCardResult) {
        this.mBindCardResult = bindCardResult
        tvRemark.text = bindCardResult.remark
        when(bindCardResult.status){
            2 -> {
                ivStatus.setImageResource(R.drawable.ic_bind_card_failed)
                tvStatus.text = if (mType == PlatformBalanceBindCardType.BIND_CARD) "开卡失败" else "换绑失败"
                layoutCardInfo.visibility = View.GONE
            }

            1 -> {
                ivStatus.setImageResource(R.drawable.ic_bind_card_success)
                tvStatus.text = if (mType == PlatformBalanceBindCardType.BIND_CARD) "开卡成功" else "换绑成功"
                // The card block is filled only on success when account is non-null and the type
                // is BIND_CARD. Otherwise its visibility stays as it was before this call.
                val accountInfo = bindCardResult.account
                // 开通成功展示图文信息
                accountInfo?.apply {
                    if (mType == PlatformBalanceBindCardType.BIND_CARD){
                        layoutCardInfo.visibility = View.VISIBLE
                        // Loads the bank logo from accountIcon, tied to this activity.
                        Glide.with(this@PlatformBalanceBindCardResultActivity).load(accountIcon).into(ivBankLogo)
                        tvBankName.text = accountName
                        tvOpeningBank.text = accountBranchName
                        tvCardNumber.text = accountNo
                        // Both tip lines are hidden while the card details are shown.
                        tvTips1.visibility = View.GONE
                        tvTips2.visibility = View.GONE
                        layoutCardInfo.setBackgroundResource(R.drawable.bg_platform_balance_card)
                    }
                }
            }

            else -> {
                ivStatus.setImageResource(R.drawable.ic_bind_card_processing)
                tvStatus.text = "处理中"
                layoutCardInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the presenter graph by hand. DoubleCheck.provider caches the first instance each
     * factory produces.
     */
    override fun inject(appComponent: AppComponent) {
        val module = ViewHolderNine(this)
        val componentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(UserModelFactory(componentProvider, 3))
        val contractModelProvider = DoubleCheck.provider(ModelProviderFactory(module, modelProvider, 6))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchQ(6, module))
        // The cast requires this factory chain to yield a PlatformBalanceBindCardResultPresenter.
        presenter = DoubleCheck.provider(PlatformPresenterFactory(contractModelProvider, viewProvider, 2))
            .get() as PlatformBalanceBindCardResultPresenter
    }
}
