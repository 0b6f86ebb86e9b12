/*
 * Shows two cards, the bound card and the account card, and starts a card rebinding from the title
 * bar. onResume asks the presenter for card data, which returns through showCardInfo and fills two
 * CardLayoutHolder instances wrapping the included card layouts. A tap on the title's right button
 * calls checkBindStatus on the presenter. The rest of the flow goes through the view methods
 * showChangeBindConfirm, showChangeBindDialog and openBindCardPage declared by
 * PlatformBalanceMyCardView. The rebinding dialog is kept in the dialog field so that
 * openBindCardPage and onDestroy can dismiss it.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.view.TitleLayout
import com.dalsalor.buff.arch.contract.PlatformBalanceMyCardView
import com.dalsalor.buff.di.component.DaggerPlatformBalanceMyCardComponent
import com.dalsalor.buff.di.module.PlatformBalanceMyCardModule
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceMyCardPresenter
import com.dalsalor.buff.mvp.ui.dialog.DialogChangeBindCard
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.mvp.ui.dialog.MessageDialog
import com.dalsalor.buff.utils.ui.ColorUtils
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.common.utils.Eyes
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jess.arms.di.component.AppComponent

/**
 * 我的银行卡(修改绑定银行卡) 页面
 * @property layoutMayCard View
 * @property layoutPinganCard View
 * @property titleLayout TitleLayout
 * @property dialog Dialog?
 */
class PlatformBalanceMyCardActivity : BuffBaseActivity<PlatformBalanceMyCardPresenter>() , PlatformBalanceMyCardView {

    /**
     * The companion is named launcher, so callers write
     * PlatformBalanceMyCardActivity.launcher.start(context); no extras are put on the intent.
     */
    companion object launcher {
        /**
         * 启动当前页面
         */
        fun start(context: Context) {
            val intent = Intent(context, PlatformBalanceMyCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    @BindView(R.id.layout_may_card)
    lateinit var layoutMayCard: View
    @BindView(R.id.layout_ping_an_card)
    lateinit var layoutPinganCard: View

    @BindView(R.id.titlelayout)
    lateinit var titleLayout:TitleLayout

    /**
     * Lazy, so each holder is built on first use after ButterKnife has set the lateinit views;
     * reading layoutMayCard before binding would throw UninitializedPropertyAccessException.
     */
    private val layoutMyCardHolder by lazy { CardLayoutHolder(layoutMayCard) }
    private val layoutPinganCardHolder by lazy { CardLayoutHolder(layoutPinganCard) }

    /**
     * 初始化标题栏
     */
    override fun initTitle(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // The title shows a single right text button; its taps reach onClickRight1 in the listener
        // that initListener sets up next.
        titleLayout.setRight1Style(0,"改绑银行卡")
        initListener()
    }

    /**
     * 设置事件兼听
     * 修改银行卡<br></br>
     */
    private fun initListener() {
        titleLayout.setOnTitleListener(object : TitleLayout.TitleListener {
            override fun onClickRight1() {
               requestChangeBindCard()
            }

            // No second right button is configured, so this callback does nothing.
            override fun onClickRight2() { }
            override fun onClickBack() {
                closeActivity()
            }

        })
    }

    override fun setupComponent(appComponent: AppComponent) {
        val builder = DaggerPlatformBalanceMyCardComponent.builder()
        builder.appComponent(appComponent)
        builder.platformBalanceMyCardModule(PlatformBalanceMyCardModule(this))
        val component = builder.build()
        component.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_my_card
    }

    fun closeActivity() {
        finish()
    }

    private fun requestChangeBindCard() {
        // The presenter is nullable, so a tap does nothing if injection has not happened.
        presenter?.checkBindStatus()
    }

    override fun showLoading() {
        LoadingDialog.show(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialog.hide()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Holds only the dialog from showChangeBindDialog; the confirmation dialog in
     * showChangeBindConfirm is never stored here.
     */
    private var dialog: Dialog? = null
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }


    override fun onResume() {
        // Card data reloads on every resume, so returning from the bind page shows the new card.
        presenter?.loadMyCardInfo()
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun showCardInfo(data: MyCardInfoResult) {
        // 显示改绑银行卡
        Glide.with(this).load(data.bindCardIcon).into(layoutMyCardHolder.tvCardLogo)
        // Colors come from the server as strings; buildGradientBackground falls back to defaults
        // when they do not parse.
        layoutMayCard.background = buildGradientBackground(data.cardStarColor, data.cardEndColor)
        layoutMyCardHolder.tvCardName.text = data.bindCardName
        layoutMyCardHolder.tvCardNumber.text = data.bindCardNo
        // Both holders use the same card layout, so the tips and branch views that only the
        // account card fills are cleared and hidden here.
        layoutMyCardHolder.tvTips1.text = ""
        layoutMyCardHolder.tvTips2.text = ""
        layoutMyCardHolder.tvOpeningBank.visibility = View.GONE
        VdsAgent.onSetViewVisibility(layoutMyCardHolder.tvOpeningBank, View.GONE)
        // 显示平安卡
        Glide.with(this).load(data.accountIcon).into(layoutPinganCardHolder.tvCardLogo)
        layoutPinganCard.setBackgroundResource(R.drawable.layout_ping_an_card_bg)
        layoutPinganCardHolder.tvCardName.text = data.accountName
        layoutPinganCardHolder.tvCardNumber.text = data.accountNo
        // The limit values are inserted as they arrive, without formatting.
        layoutPinganCardHolder.tvTips1.text = "剩余日额度 ${data.dailyLimit}"
        layoutPinganCardHolder.tvTips2.text = "剩余年额度 ${data.yearlyLimit}"
        layoutPinganCardHolder.tvOpeningBank.text = data.accountBranchName
    }

    private fun buildGradientBackground(startColor:String?,endColor:String?):Drawable {
        var startColorValue: Int
        var endColorValue: Int
        try {
            // Color.parseColor throws on null or unknown formats. If either string fails, both
            // ends use the defaults. For example, start "#112233" with end null gives the default
            // pair, not a mix.
            startColorValue = Color.parseColor(startColor)
            endColorValue = Color.parseColor(endColor)
        }catch(e:Exception) {
            // 颜色解析失败时两端都使用默认渐变色
            startColorValue = ColorUtils.getColor(R.color.platform_balance_bind_bank_card_edit_gradient_start)
            endColorValue = ColorUtils.getColor(R.color.platform_balance_bind_bank_card_edit_gradient_end)
        }
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColorValue,endColorValue))
        // A 5.33dp corner radius is converted to pixels, so the rounding looks the same on every
        // screen density.
        drawable.cornerRadius = DensityUtils.dip2px(5.33f).toFloat()
        return drawable
    }

    override fun showChangeBindConfirm() {
        val builder = MessageDialog.MessageDialogBuilder()
        builder.setTitle("改绑银行卡")
        builder.setMessage("请确保当前平台余额为 0 才可发起换绑卡操作")
        builder.setGravity(Gravity.CENTER)
        // This local shadows the dialog field, so onDestroy does not dismiss this dialog.
        val dialog = builder.build(this)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    override fun openBindCardPage() {
        // Closes the rebinding dialog before opening the bind page in CHANGE_BINDING mode.
        dialog?.dismiss()
        PlatformBalanceBindCardActivity.launcher.start(this, PlatformBalanceBindCardType.CHANGE_BINDING)
    }

    override fun showChangeBindDialog(hasBindPayPwd:Boolean) {
        // The value the dialog returns to its callback goes straight to the presenter's
        // verifyPayPassword, and hasBindPayPwd is passed into the dialog unchanged.
        val dialog = DialogChangeBindCard(this,hasBindPayPwd) {
            presenter?.verifyPayPassword(it)
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
        // Overwrites any earlier reference without dismissing the earlier dialog.
        this.dialog = dialog
    }

    /**
     * Each view is looked up with findViewById once, on first access, and then reused.
     */
    private class CardLayoutHolder(view:View) {
        val tvCardLogo: ImageView by lazy { view.findViewById<View>(R.id.card_logo) as ImageView }
        val tvCardName: TextView by lazy { view.findViewById<View>(R.id.card_name) as TextView }
        val tvOpeningBank: TextView by lazy {  view.findViewById<View>(R.id.tv_opening_bank) as TextView }
        val tvCardNumber: TextView by lazy { view.findViewById<View>(R.id.card_number) as TextView }
        val tvTips1 : TextView by lazy { view.findViewById<View>(R.id.tv_tips_1) as TextView }
        val tvTips2: TextView by lazy { view.findViewById<View>(R.id.tv_tips_2) as TextView }
    }
}
