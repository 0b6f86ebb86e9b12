/*
 * Shows the outcome of a bank card bind or rebind as a status icon, a status line, a remark and,
 * on a successful bind, a card panel. start() packs the result, the operation type and a polling
 * flag into the intent. initData() then reads them back, draws the screen and, while the result is
 * still processing, asks the presenter to schedule status queries. showResult() belongs to the
 * view contract, so it can be called again with newer results; each call replaces the stored
 * result and redraws. mBindCardResult and mType are lateinit and only parseIntent() sets them, so
 * every other method depends on it having succeeded first.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.BindCardResultComponent
import com.dalsalor.buff.di.module.BindCardResultModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.view.TitleLayout
import com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultView
import com.dalsalor.buff.mvp.model.entity.BindCardAccountResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindCardResultPresenter
import com.dalsalor.common.utils.Eyes
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent

/**
 * 银行卡绑定/换绑结果
 * [start]
 */
class PlatformBalanceBindCardResultActivity : BuffBaseActivity<PlatformBalanceBindCardResultPresenter>(),
	PlatformBalanceBindCardResultView {

	companion object {

		private const val KEY_RESULT = "key_result"
		private const val KEY_TYPE = "key_type"
		private const val KEY_POLLING = "key_polling"

		/**
		 * The result is read back with getParcelableExtra and the type with getSerializableExtra,
		 * so both must survive those round trips; polling is false unless the caller asks for it.
		 */
		fun start(context: Context, result: PlatformBalanceBindCardResult, type: PlatformBalanceBindCardType, polling: Boolean = false) {
			val intent = Intent(context, PlatformBalanceBindCardResultActivity::class.java)
			intent.putExtra(KEY_RESULT, result)
			intent.putExtra(KEY_TYPE, type)
			intent.putExtra(KEY_POLLING, polling)
			context.startActivity(intent)
		}

	}

	/**
	 * Copied from the intent and only used when handing the processing result to the presenter.
	 */
	private var polling = false

	@BindView(R.id.title_layout)
	lateinit var titleLayout: TitleLayout

	@BindView(R.id.iv_status)
	lateinit var ivStatus: ImageView

	@BindView(R.id.tv_status)
	lateinit var tvStatus: TextView

	@BindView(R.id.tv_remark)
	lateinit var tvRemark: TextView

	@BindView(R.id.layout_card_info)
	lateinit var layoutCardInfo: ViewGroup

	@BindView(R.id.tv_action)
	lateinit var tvAction: TextView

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

	private lateinit var mBindCardResult: PlatformBalanceBindCardResult

	private lateinit var mType: PlatformBalanceBindCardType

	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_platform_balance_bind_card_result
	}

	/**
	 * Returns true when the caller must stop: with no result extra it shows a toast and finishes,
	 * leaving the lateinit fields unset.
	 */
	private fun parseIntent(): Boolean {
		val result = intent.getParcelableExtra<PlatformBalanceBindCardResult?>(KEY_RESULT)
		val type = intent.getSerializableExtra(KEY_TYPE) as PlatformBalanceBindCardType
		val polling = intent.getBooleanExtra(KEY_POLLING, false)
		return if (result != null) {
			this.polling = polling
			this.mBindCardResult = result
			this.mType = type
			false
		} else {
			showMessage("数据异常")
			close()
			true
		}
	}

	/**
	 * 开卡/换绑
	 */
	private fun getActionText(): String {
		// Every type other than BIND_CARD gets the rebind label, which is used in both the success
		// and the failure status text.
		return if (mType == PlatformBalanceBindCardType.BIND_CARD) {
			"开卡"
		} else {
			"换绑"
		}
	}

	private fun initListener() {
		// The action button only finishes the screen; it sets no result for the caller.
		tvAction.setOnClickListener { close() }
	}

	@SuppressLint("SetTextI18n")
	private fun initView() {
		Eyes.setStatusBarLightMode(this, Color.WHITE)
		if (mType == PlatformBalanceBindCardType.BIND_CARD) {
			titleLayout.setTitleText("开通银行卡")
		} else {
			titleLayout.setTitleText("换绑银行卡")
		}
		// The first draw uses the result that came in the intent.
		showResult(mBindCardResult)
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		BindCardResultComponent.builder()
			.appComponent(appComponent)
			.bindCardResultModule(BindCardResultModule(this))
			.build()
			.inject(this)
	}

	override fun provideLifecycle(): Lifecycle = lifecycle

	fun close() {
		finish()
	}

	@SuppressLint("SetTextI18n")
	override fun showResult(result: PlatformBalanceBindCardResult) {
		// The stored result is replaced so later reads see the latest status.
		this.mBindCardResult = result
		tvRemark.text = result.remark
		// Status 1 is success, 2 is failure, and any other value, for example 0, is shown as
		// processing with the card panel hidden.
		when (result.status) {
			1 -> {
				ivStatus.setImageResource(R.mipmap.icon_task_waiter_success)
				tvStatus.text = "${getActionText()}成功"
				// The panel is filled only for BIND_CARD with a non-null account; in other cases
				// its visibility stays as the layout or an earlier call left it.
				showCardInfo(result.account)
			}
			2 -> {
				ivStatus.setImageResource(R.mipmap.icon_task_waiter_failure)
				tvStatus.text = "${getActionText()}失败"
				layoutCardInfo.visibility = View.GONE
			}
			else -> {
				ivStatus.setImageResource(R.mipmap.icon_task_waiter)
				tvStatus.text = "处理中"
				layoutCardInfo.visibility = View.GONE
			}
		}

	}

	override fun initData(savedInstanceState: Bundle?) {
		// parseIntent() must run before anything that reads mType or mBindCardResult.
		if (parseIntent()) {
			return
		}
		initView()
		initListener()
		// Status queries are scheduled only for a processing result; the polling flag from the
		// intent is passed along unchanged.
		if (mBindCardResult.isProcessing) {
			mPresenter?.scheduleStatusQuery(mType, mBindCardResult, polling)
		}
	}

	override fun showMessage(message: String) {
		ToastUtils.show(this, message)
	}

	private fun showCardInfo(result: BindCardAccountResult?) {
		// A null account returns early and leaves the panel's current visibility as it is.
		result ?: return
		if (mType == PlatformBalanceBindCardType.BIND_CARD) {
			layoutCardInfo.visibility = View.VISIBLE
			Glide.with(this)
				.load(result.accountIcon)
				.into(ivBankLogo)
			tvBankName.text = result.accountName
			tvOpeningBank.text = result.accountBranchName
			tvCardNumber.text = result.accountNo
			// Both tip lines are hidden whenever the bound card's details are shown.
			tvTips1.visibility = View.GONE
			tvTips2.visibility = View.GONE
			layoutCardInfo.setBackgroundResource(R.mipmap.bg_platform_balance_bind_card_success)
		}
	}
}
