/*
 * Shows the user's bound bank card and platform account as two card panels and handles the switch
 * to a different bound card. Each onResume asks the presenter's model for the balance status, and
 * the results come back through the view callbacks below: showCardInfo fills both panels, while
 * onCardEmpty and onCardError decide whether a switch may go ahead. showChangeBindDialog takes the
 * pay password and sends the detail request. onCardError then closes that dialog and opens the
 * bind-card screen in change-binding mode. The last password dialog shown is kept in one field, so
 * later callbacks and onDestroy can close it.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider
import com.dalsalor.compat_component.mvp.model.entity.MyCardInfoResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.MixedPresenterFactory
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardPresenter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogChangeBindCard
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import app.mvp.contract.PlatformBalanceMyCardView
import com.dalsalor.common_component.extension.getColorResource
import com.jess.arms.di.component.AppComponent
import app.sdk.SdkHelper
import app.inject.factory.MarketModelFactory
import app.inject.factory.ProvisionSwitchT
import app.inject.factory.PlatformBalanceMyCardModule
import dagger.internal.DoubleCheck
import injection.RepositoryManagerProvider

class PlatformBalanceMyCardActivity : BuffBaseActivity<PlatformBalanceMyCardPresenter>(), PlatformBalanceMyCardView {

    /**
     * ButterKnife fills these lateinit views, so reading one before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R2.id.layout_may_card)
    lateinit var layoutMayCard: View

    @BindView(R2.id.layout_pingan_card)
    lateinit var layoutPinganCard: View

    @BindView(R2.id.title_layout)
    lateinit var titleLayout: TitleLayout

    /**
     * Lazy, so the holder is only built on first use, after layoutMayCard has been bound.
     */
    private val layoutMyCardHolder by lazy {
        CardLayoutHolder(layoutMayCard)
    }

    private val layoutPinganCardHolder by lazy {
        CardLayoutHolder(layoutPinganCard)
    }

    /**
     * Holds the most recent password dialog so onCardError and onDestroy can dismiss it; each new
     * dialog replaces the reference.
     */
    private var bindCardDialog: DialogChangeBindCard? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_balance_my_card
    }

    /**
     * The load runs on every resume, so coming back from the bind-card screen refreshes the
     * panels; if the presenter or its model is null, nothing is requested.
     */
    override fun onResume() {
        mPresenter?.let {
            val params = hashMapOf<String, Any>()
            it.mRootView?.showLoading()
            it.mModel?.let { repository ->
                BasePresenter.addCommonParams(params)
                repository.loadBalanceStatus(params, PlatformBalanceMyCardInfoObserver(it, it.mRootView?.getViewLifecycle()))
            }
        }
        super.onResume()
    }

    // Builds the presenter by wiring the scoped providers by hand
    override fun inject(appComponent: AppComponent) {
        val viewModule = PlatformBalanceMyCardModule(this)
        val componentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BindUserModelProvider(componentProvider, 7))
        val boundModelProvider = DoubleCheck.provider(MarketModelFactory(viewModule, modelProvider, 8))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(9, viewModule))
        // The cast throws ClassCastException if the factory yields another presenter type.
        mPresenter = DoubleCheck.provider(MixedPresenterFactory(boundModelProvider, viewProvider, 2)).get() as PlatformBalanceMyCardPresenter
    }

    override fun initView() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // Puts the change-card label in the right title slot; clicks on it go to
        // PlatformBalanceMyCardTitleListener.
        titleLayout.setRight1Style(0, "改绑银行卡")
        titleLayout.setOnTitleListener(PlatformBalanceMyCardTitleListener(this))
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    override fun getViewLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showChangeBindDialog(bindCard: Boolean) {
        // The lambda runs with the entered password.
        DialogChangeBindCard(this, bindCard) { payPassword: String ->
            mPresenter?.let {
                // An empty password only shows a message and returns, so no request or loading
                // dialog follows.
                if (payPassword.isEmpty()) {
                    it.mRootView?.showMessage("请输入支付密码")
                    return@let
                }
                // Unlike onResume, this request is sent as a request body built from the map.
                // appUserId becomes an empty string when there is no user info.
                val params = hashMapOf<String, Any>(
                        "payPassWord" to payPassword,
                        "appUserId" to (UserInfoManager.InstanceHolder.instance.getUserInfo()?.userid ?: "")
                )
                it.mRootView?.showLoading()
                it.mModel?.let { repository ->
                    repository.loadBalanceDetailInfo(HelperUtils.buildRequestBody(params), PlatformBalanceMyCardObserver(it, it.mRootView?.getViewLifecycle()))
                }
            }
        }.run {
            // The dialog is shown and reported to VdsAgent before being stored, so bindCardDialog
            // always points at the dialog currently on screen.
            show()
            VdsAgent.showDialog(this)
            bindCardDialog = this
        }
    }

    override fun onCardEmpty() {
        // This tips dialog is not stored, so onDestroy does not dismiss it.
        val dialog = TipsDialog(this, TipsDialog.TipsConfig().apply {
            title = "改绑银行卡"
            content = "请确保当前平台余额为 0 才可发起换绑卡操作"
            gravity = Gravity.CENTER
        })
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    override fun onCardError() {
        // Closes the password dialog first so it is not left open behind the bind-card screen.
        bindCardDialog?.dismiss()
        val bindCardType = PlatformBalanceBindCardType.CHANGE_BINDING
        Intent(this, PlatformBalanceBindCardActivity::class.java).apply {
            // The bind-card screen reads the mode from this key; CHANGE_BINDING marks a change of
            // card rather than a first binding.
            putExtra("key_bind_card_type", bindCardType)
        }.also {
            startActivity(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showCardInfo(result: MyCardInfoResult) {
        // The first panel holds the bound card: its icon, a gradient from the server's colors, the
        // name and the number.
        Glide.with(this)
                .load(result.bindCardIcon)
                .into(layoutMyCardHolder.tvCardLogo)

        val juheStartColorStr = result.cardStarColor
        val juheEndColorStr = result.cardEndColor
        var juheStartColor: Int
        var juheEndColor: Int
        // Color.parseColor throws on a malformed or null string; if either color fails, both fall
        // back together, so the gradient is never half default.
        try {
            juheStartColor = Color.parseColor(juheStartColorStr)
            juheEndColor = Color.parseColor(juheEndColorStr)
        } catch (ex: Exception) {
            // Falls back to the default card gradient when the colors cannot be parsed
            juheStartColor = R.color.color_0972C3.getColorResource()
            juheEndColor = R.color.color_4A9FE0.getColorResource()
        }
        val juheBg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(juheStartColor, juheEndColor)).apply {
            // Converts 5.33dp to pixels for the current density; at density 3.0 that is about
            // 16px.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.33f, BuffApplication.instance.resources.displayMetrics)
        }
        layoutMayCard.background = juheBg
        layoutMyCardHolder.tvCardName.text = result.bindCardName
        layoutMyCardHolder.tvCardNumber.text = result.bindCardNo
        // Both panels share one layout, so the tips are cleared and the opening-bank line hidden
        // for the bound card.
        layoutMyCardHolder.tvTips1.text = ""
        layoutMyCardHolder.tvTips2.text = ""
        layoutMyCardHolder.tvOpeningBank.visibility = View.GONE
        VdsAgent.onSetViewVisibility(layoutMyCardHolder.tvOpeningBank, View.GONE)


        Glide.with(this)
                .load(result.accountIcon)
                .into(layoutPinganCardHolder.tvCardLogo)
        // The second panel holds the account: a fixed background drawable, with the tips showing
        // the remaining daily and yearly limits and the branch name.
        layoutPinganCard.setBackgroundResource(R.drawable.bg_platform_balance_card)
        layoutPinganCardHolder.tvCardName.text = result.accountName
        layoutPinganCardHolder.tvCardNumber.text = result.accountNo
        layoutPinganCardHolder.tvTips1.text = "剩余日额度 ${result.dailyLimit}"
        layoutPinganCardHolder.tvTips2.text = "剩余年额度 ${result.yearlyLimit}"
        layoutPinganCardHolder.tvOpeningBank.text = result.accountBranchName
    }

    override fun onDestroy() {
        // Dismisses any open password dialog before the window goes away.
        bindCardDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Both panels reuse the same child ids, so each holder limits its lookups to its own parent.
     * Each view is found once, on first access, and a missing id makes the cast throw.
     */
    class CardLayoutHolder(outParent: View) {
        val tvCardName by lazy {
            outParent.findViewById<View>(R.id.tv_bank_name) as TextView
        }
        val tvCardLogo by lazy {
            outParent.findViewById<View>(R.id.iv_bank_logo) as ImageView
        }
        val tvOpeningBank by lazy {
            outParent.findViewById<View>(R.id.tv_opening_bank) as TextView
        }
        val tvCardNumber by lazy {
            outParent.findViewById<View>(R.id.tv_card_number) as TextView
        }
        val tvTips1 by lazy {
            outParent.findViewById<View>(R.id.tv_tips_1) as TextView
        }
        val tvTips2 by lazy {
            outParent.findViewById<View>(R.id.tv_tips_2) as TextView
        }
    }

}
