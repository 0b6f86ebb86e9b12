/*
 * Shows the user's platform balance screen: a balance figure, a flipping strip of limit messages
 * over a gradient, and tabbed pages below. Setup runs once in initData, sizing the status-bar
 * placeholder and the pager, styling the first tab, then attaching listeners. Clicks call the
 * presenter, which answers through the PlatformBalanceView callbacks to show the balance, open
 * follow-up pages or show the security-code dialog. The balance is reloaded on every onResume and
 * whenever the "platform_balance_changed" event arrives. One security dialog is kept in a field,
 * so repeated requests reuse it.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.PlatformBalanceComponent
import com.dalsalor.buff.di.module.PlatformBalanceModule
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.common_component.utils.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.dalsalor.buff.arch.contract.PlatformBalanceView
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.buff.mvp.presenter.PlatformBalancePresenter
import com.dalsalor.buff.mvp.ui.adapter.PlatformBalancePagerAdapter
import com.dalsalor.buff.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.utils.ext.ColorUtils
import com.dalsalor.buff.utils.ext.DimensionUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PlatformBalanceActivity : BuffBaseActivity<PlatformBalancePresenter>(), PlatformBalanceView {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PlatformBalanceActivity::class.java))
        }
    }

    /**
     * Kept across calls so a second showSecurityDialog restarts the countdown on the open dialog
     * instead of stacking another one. It is dismissed in dismissDialog and onDestroy.
     */
    private var dialog: DialogPlatformBalanceCode? = null
    /**
     * The dialog callbacks read this field when clicked, not when the dialog is built, so they use
     * the latest result. While it is null, both resend and submit do nothing.
     */
    private var securityCodeResult: PlatformBalanceSecurityCodeResult? = null

    @BindView(R.id.placeholder)
    lateinit var placeholder: View
    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView
    @BindView(R.id.tv_my_card)
    lateinit var tvMyCard: TextView
    @BindView(R.id.tv_balance)
    lateinit var tvBalance: TextView
    @BindView(R.id.view_flipper)
    lateinit var viewFlipper: ViewFlipper
    @BindView(R.id.layout_recharge)
    lateinit var layoutRecharge: FrameLayout
    @BindView(R.id.layout_withdraw)
    lateinit var layoutWithdraw: FrameLayout
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_balance
    }

    /**
     * Listeners are attached last, so the first tab selection made by setupWithViewPager does not
     * pass through the tab listener. That tab is styled separately in initViewPager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        adjustStatusBar()
        initViewPager()
        initFlipperBackground()
        initListener()
    }

    /**
     * The placeholder gets exactly the status-bar height, so the content below starts under a bar
     * painted in the same color.
     */
    private fun adjustStatusBar() {
        Eyes.setStatusBarColor(this, ColorUtils.getColor(R.color.color_A38EFF))
        val layoutParams = placeholder.layoutParams
        layoutParams.height = ScreenTools.getStatusHeight(this)
        placeholder.layoutParams = layoutParams
    }

    private fun initFlipperBackground() {
        val colors = listOf(
            ColorUtils.getColor(R.color.color_8668ff),
            ColorUtils.getColor(R.color.color_9f8cff),
            ColorUtils.getColor(R.color.color_c6baff),
            ColorUtils.getColor(R.color.color_aa96ff),
            ColorUtils.getColor(R.color.color_8567ff)
        ).toIntArray()
        // The five colors are spread evenly from left to right across the flipper's width.
        viewFlipper.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
    }

    private fun initViewPager() {
        // Both heights are read once here and captured by the posted block below.
        val statusHeight = ScreenTools.getStatusHeight(this)
        val screenHeight = DensityUtils.getScreenHeight(this)
        val top = DimensionUtils.dp2px(52)
        // tabLayout.height is still 0 before the first layout pass, so it is read inside post.
        tabLayout.post {
            val tabLayoutHeight = tabLayout.height
            val margin = DimensionUtils.dp2px(13.33f).toInt()
            // Worked example: a 1920 px screen, a 60 px status bar, 52 dp = 156 px and 13.33 dp ≈ 39
            // px at density 3, and a 120 px tab strip give 1920 - 60 - 156 - 120 - 39 = 1545 px. The
            // result uses the height tabLayout reports after its first layout pass.
            val height = screenHeight - statusHeight - top - tabLayoutHeight - margin
            val layoutParams = viewPager.layoutParams
            layoutParams.height = height
            viewPager.layoutParams = layoutParams
        }
        viewPager.adapter = PlatformBalancePagerAdapter(supportFragmentManager)
        // Up to two pages on each side of the current one stay alive, so switching within that
        // range does not recreate their fragments.
        viewPager.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(viewPager)
        // Tab 0 is selected before the listener exists, so it is bolded here. Posting waits until
        // the tab views have their children.
        tabLayout.post {
            applyTabStyleTo(tabLayout.getTabAt(0), true)
        }
    }

    private fun initListener() {
        ivBack.setOnClickListener {
            closeActivity()
        }
        tvMyCard.setOnClickListener {
            // If the presenter is null, the click does nothing. Otherwise the presenter chooses
            // the next page through the open*Page callbacks.
            presenter?.checkUserStatus()
        }
        layoutRecharge.setOnClickListener {
            // Recharge and withdraw share one presenter entry point and differ only by the
            // turnover type.
            presenter?.checkStatusForTurnover(PlatformBalanceTurnoverType.RECHARGE)
        }
        layoutWithdraw.setOnClickListener {
            presenter?.checkStatusForTurnover(PlatformBalanceTurnoverType.WITHDRAW)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting keeps the style already applied by onTabSelected.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyTabStyleTo(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyTabStyleTo(tab, true)
            }
        })
    }

    private fun applyTabStyleTo(tab: TabLayout.Tab?, selected: Boolean) {
        val colorId = if (selected) R.color.color_333333 else R.color.color_999999
        val textColor = ColorUtils.getColor(colorId)
        // Looks for the first TextView among the tab view's direct children. If the tab, its view
        // or such a child is missing, nothing is styled.
        tab?.view?.let { v -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it is android.widget.TextView } as? android.widget.TextView }?.apply {
            setTextColor(textColor)
            paint.isFakeBoldText = selected
            typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity into the module as the view and injects the presenter into this
        // instance.
        PlatformBalanceComponent.builder()
            .appComponent(appComponent)
            .module(PlatformBalanceModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        LoadingDialog.show(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    override fun showBalance(balance: PlatformBalanceResult) {
        // 显示余额信息
        tvBalance.text = balance.balance
        // 展示额度信息
        viewFlipper.removeAllViews()
        val message1 = "充值游戏币的时候可直接抵扣现金"
        // For example, dailyLimit 500 and yearlyLimit 20000 are inserted as-is into the Chinese
        // text after "剩余日额度" and "剩余年额度".
        val message2 = "剩余日额度${balance.dailyLimit}元，剩余年额度${balance.yearlyLimit}元"
        val messages = listOf(message1, message2)
        val views = messages.map { createFlipperView(it) }
        views.forEach {
            viewFlipper.addView(it)
        }
        viewFlipper.startFlipping()
    }

    private fun createFlipperView(message: String): View {
        // With a null parent, the root layout params from the item layout are not applied, and
        // addView gives the flipper's defaults instead.
        val view = LayoutInflater.from(this).inflate(R.layout.item_flipper_content, null, false)
        view.findViewById<TextView?>(R.id.tv_message)?.text = message
        return view
    }

    override fun openVerifiedPage() {
        val intent = Intent(this, VerifiedActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
    }

    override fun openBindUserPage(trueName: String) {
        PlatformBalanceBindUserActivity.start(this, trueName)
    }

    override fun openMyCardPage() {
        PlatformBalanceMyCardActivity.start(this)
    }

    override fun openTurnoverPage(type: PlatformBalanceTurnoverType, data: PlatformBalanceUserStatusResult) {
        PlatformBalanceTurnoverActivity.start(this, type, data)
    }

    override fun showSecurityDialog(result: PlatformBalanceSecurityCodeResult) {
        securityCodeResult = result
        // isRepeat is true only while a dialog exists and is showing. A dialog that was already
        // dismissed is replaced by a new one.
        val isRepeat = dialog != null && dialog?.isShowing == true
        if (isRepeat) {
            dialog?.startCountdown()
            return
        }
        val newDialog = DialogPlatformBalanceCode(
            this, result.mobileNo, DialogPlatformBalanceCode.Type.SECURITY,
            onResendClick = {
                securityCodeResult?.let {
                    // The captured result is not used; the field only guards against a missing
                    // result.
                    presenter?.loadSecurityCode()
                }
            },
            onSubmitClick = { code ->
                securityCodeResult?.let {
                    presenter?.verifyUnlockCode(code, it)
                }
            }
        )
        newDialog.show()
        dialog = newDialog
    }

    override fun showBindCardResult(type: PlatformBalanceBindCardType) {
        // The status value and message are fixed here and do not come from any server data.
        val data = PlatformBalanceBindCardResult(3, "您已成功提交申请，请耐心等候")
        PlatformBalanceBindCardResultActivity.start(this, data, type)
    }

    override fun dismissDialog() {
        // The reference is kept. Once the dialog is hidden, isShowing is false, so the next
        // showSecurityDialog builds a new dialog.
        dialog?.dismiss()
    }

    fun closeActivity() {
        finish()
    }

    override fun provideLifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * MAIN mode runs the reload on the UI thread, so the presenter's view callbacks can touch
     * views directly.
     */
    @Subscriber(tag = "platform_balance_changed", mode = ThreadMode.MAIN)
    private fun onPlatformBalanceChanged(any: Any?) {
        // 刷新数据
        presenter?.loadBalance()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first start, right after initData, and again whenever the user returns
        // from one of the opened pages.
        presenter?.loadBalance()
    }
}
