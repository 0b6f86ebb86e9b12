/*
 * Runs the platform balance screen: a header showing the balance with rotating notices, a pager
 * linked to a tab bar, and click listeners on the back, card, recharge and withdraw views. The
 * presenter is built by hand in inject. It is asked for the balance on every resume and on a bus
 * event, and it reports back through the view callbacks here. Most of those callbacks only start
 * another activity with extras. One security-code dialog is kept in a field, so a repeated code
 * result restarts its countdown instead of stacking a second dialog.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.PostedTasks
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.base.ClickListener
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.google.android.material.tabs.TabLayout
import com.dalsalor.compat_component.mvp.model.GameModelFactory
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.MiscPresenterFactory
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceCheckUnlockObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalancePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.PlatformBalancePagerAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import app.inject.factory.ModelProviderFactory
import app.mvp.contract.PlatformBalanceView
import app.sdk.SdkHelper
import com.dalsalor.common_component.extension.getColorResource
import dagger.internal.DoubleCheck
import com.dalsalor.compat_component.app.utils.DimenUtils
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.inject.factory.ProvisionSwitchQ
import app.inject.factory.PlatformBalanceModule
import injection.RepositoryManagerProvider

/**
 * The route annotation registers this activity with the router under this path, so callers can
 * open it by path instead of by class.
 */
@Route(path = "/user_compat/platform_balance")
class PlatformBalanceActivity : BuffBaseActivity<PlatformBalancePresenter>(), PlatformBalanceView {

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    @BindView(R.id.view_flipper)
    lateinit var viewFlipper: ViewFlipper

    @BindView(R.id.tv_balance)
    lateinit var tvBalance: TextView

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.iv_my_card)
    lateinit var tvMyCard: TextView

    @BindView(R.id.layout_recharge)
    lateinit var layoutRecharge: FrameLayout

    @BindView(R.id.layout_withdraw)
    lateinit var layoutWithdraw: FrameLayout

    @BindView(R.id.iv_placeholder)
    lateinit var placeholder: View

    /**
     * Holds the dialog built by showSecurityCodeResult. It stays null until the first code result
     * arrives and is dismissed in onBalanceEmpty and onDestroy.
     */
    var codeDialog: DialogPlatformBalanceCode? = null
    /**
     * The dialog callbacks read this field when they run, not a value captured when the dialog was
     * built, so a newer code result's otpId is the one submitted.
     */
    var securityCodeResult: PlatformBalanceSecurityCodeResult? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_platform_balance
    }

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        // Fits the content below the status bar; a fits type that is already set is kept.
        mImmersionBar.fitsSystemWindows(true)
        val color = R.color.bt_yellow2.getColorResource()
        mImmersionBar.statusBarColorInt(color)
        mImmersionBar.statusBarDarkFont(true)
        val immersionBarColor = -1
        mImmersionBar.navigationBarColorInt(immersionBarColor)
        mImmersionBar.navigationBarDarkIcon(true)
        // init applies every setting made above, so all setters must be called before it.
        mImmersionBar.init()

        // screenHeight is the display height without the status bar, which is the space left for
        // the page below it.
        val placeholderHeight = ScreenTools.getStatusHeight(this)
        val headerHeight = resources.displayMetrics.heightPixels
        val screenHeight = headerHeight - placeholderHeight
        // The tab bar has its height only after its first layout pass, so the pager is sized then.
        tabLayout.post {
            // Worked example: heightPixels 2000, status bar 80, density 3, tab bar 144. If
            // dpToPx(52) gives 156, then 1920 - 156 - 144 = 1620, and 13.33dp becomes 39.99,
            // truncated by toInt to 39. The pager height is therefore 1581.
            val screenHeightC = screenHeight - DimenUtils.dpToPx(52) - tabLayout.height
            val mW = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.33f, BuffApplication.instance.resources.displayMetrics).toInt()
            val screenHeightCC = screenHeightC - mW

            val params = viewPager.layoutParams
            params.height = screenHeightCC
            viewPager.layoutParams = params
        }

        val adapter = PlatformBalancePagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        viewPager.offscreenPageLimit = 2
        // Builds the tabs from the adapter's pages and keeps tab and page selection in step. It
        // needs the adapter set first.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.post(PostedTasks(10, this))

        val list = intArrayOf(
            R.color.color_00ffffff.getColorResource(),
            R.color.color_85fff6dc.getColorResource(),
            R.color.color_fff8e5.getColorResource(),
            R.color.color_54fff5d3.getColorResource(),
            R.color.color_00faf8ec.getColorResource()
        )
        // The five colours become evenly spaced stops of a left-to-right gradient behind the
        // notice flipper.
        viewFlipper.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, list)

        ivBack.setOnClickListener(ClickListener(12, this))
        tvMyCard.setOnClickListener(ClickDispatcher(11, this))
        layoutRecharge.setOnClickListener(SwitchClickListener(11, this))
        layoutWithdraw.setOnClickListener(com.dalsalor.common.listener.ClickDispatcher(14, this))
        tabLayout.addOnTabSelectedListener(PlatformBalanceTabListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the front, so the balance is requested again after any of the
        // screens opened from here closes.
        presenter?.loadBalance()
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog does not outlive the window it is attached to.
        codeDialog?.dismiss()
        super.onDestroy()
    }

    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    override fun showToast(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun hideBalanceDialog() {
        // Starts the verification screen with type 0 rather than closing any dialog.
        val intent = Intent(this, VerifiedActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
    }

    override fun showBalanceMessage(trueName: String) {
        val intent = Intent(this, PlatformBalanceBindUserActivity::class.java)
        intent.putExtra("key_true_name", trueName)
        startActivity(intent)
    }

    override fun onBalanceEmpty() {
        codeDialog?.dismiss()
    }

    override fun onBalanceReset() {
        startActivity(Intent(this, PlatformBalanceMyCardActivity::class.java))
    }

    override fun showUserStatus(type: PlatformBalanceTurnoverType, result: PlatformBalanceUserStatusResult) {
        val toWhat = Intent(this, PlatformBalanceTurnoverActivity::class.java).apply {
            putExtra("key_type", type)
            putExtra("key_data", result)
        }
        startActivity(toWhat)
    }

    /**
     * Called for each balance load, and the screen loads on every resume, so the flipper is
     * cleared first to keep notices from piling up.
     */
    override fun showBalanceResult(result: PlatformBalanceResult) {
        tvBalance.text = result.balance
        viewFlipper.removeAllViews()
        var strings = mutableListOf<String>()
        strings.add("充值游戏币的时候可直接抵扣现金")
        // The first notice is fixed text. The second puts the remaining daily and yearly limits
        // from the result into the message.
        strings.add("剩余日额度${result.dailyLimit}元，剩余年额度${result.yearlyLimit}元")
        val views = mutableListOf<View>()
        for (str in strings) {
            // With a null parent, the notice layout's root layout_ attributes are not applied. The
            // flipper gives each child its own params when it is added.
            val contentView = LayoutInflater.from(this).inflate(R.layout.layout_platform_balance_notice, null, false)
            val textView = contentView.findViewById<TextView>(R.id.tv_notice)
            textView?.text = str
            views.add(contentView)
        }
        for (i in views) {
            viewFlipper.addView(i)
        }
        // Starts cycling through the notices. For a single notice nothing visibly changes.
        viewFlipper.startFlipping()
    }

    override fun inject(appComponent: AppComponent) {
        val viewHodler = PlatformBalanceModule(this)
        val serviceProvider = RepositoryManagerProvider(appComponent)
        val modelProviderFactory = GameModelFactory(serviceProvider, 4)
        // DoubleCheck wraps each factory so its get() creates the object once and then returns the
        // same instance.
        val provisionModelProvider = DoubleCheck.provider(modelProviderFactory)
        val iphoneProviderFactory = ModelProviderFactory(viewHodler, provisionModelProvider, 8)
        val switchProvider = DoubleCheck.provider(iphoneProviderFactory)
        val viewProvider = DoubleCheck.provider(ProvisionSwitchQ(8, viewHodler))
        val trackProviderFactory = MiscPresenterFactory(switchProvider, viewProvider, 4)
        // The presenter comes from this hand-built chain, and the cast assumes the factory yields
        // a PlatformBalancePresenter.
        presenter = DoubleCheck.provider(trackProviderFactory).get() as PlatformBalancePresenter
    }

    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showBindCardTypeOptions(type: PlatformBalanceBindCardType) {
        // The result screen gets a fixed result with status 3 and a submitted message, and polling
        // turned off.
        val result = PlatformBalanceBindCardResult(3, "您已成功提交申请，请耐心等候")
        val intent = Intent(this, PlatformBalanceBindCardResultActivity::class.java).apply {
            putExtra("key_result", result)
            putExtra("key_type", type)
            putExtra("key_polling", false)
        }
        startActivity(intent)
    }

    override fun showSecurityCodeResult(result: PlatformBalanceSecurityCodeResult) {
        this.securityCodeResult = result
        val dialog = codeDialog
        // If the dialog is already open, a new code result only restarts its countdown, keeping
        // the user's entry and avoiding a second dialog.
        if (dialog?.isShowing == true) {
            dialog.startCountDown()
        } else {
            val d = DialogPlatformBalanceCode(
                this,
                result.mobileNo,
                DialogPlatformBalanceCode.Type.SECURITY,
                {
                    // The resend callback asks for a new code only once a code result has been
                    // stored.
                    if (securityCodeResult != null) {
                        presenter?.loadSecurityCode()
                    }
                },
                { code ->
                    securityCodeResult?.let { securityCode ->
                        presenter?.let { balancePresenter ->
                            balancePresenter.mRootView?.showLoading()
                            // Worked example: entering 123456 builds the map with code 123456 and
                            // otpId taken from the stored result. The presenter turns this map
                            // into the post body.
                            val map = hashMapOf<String, Any>("code" to code)
                            map["otpId"] = securityCode.otpId
                            val model = balancePresenter.mModel
                            if (model != null) {
                                val body = balancePresenter.buildPostBody(map)
                                val lifecycle = balancePresenter.mRootView?.provideLifecycle()
                                // The observer is given the view's lifecycle. Submission starts
                                // only when the presenter has a model, although the loading dialog
                                // is shown before that check.
                                model.submitBalanceRequest(body, PlatformBalanceCheckUnlockObserver(balancePresenter, lifecycle!!))
                            }
                        }
                    }
                }
            )
            d.show()
            // The analytics agent is told about the dialog after show, then the dialog is kept so
            // later results and onDestroy can reach it.
            VdsAgent.showDialog(d)
            codeDialog = d
        }
    }

    companion object {

        const val DEFAULT_TAB = 0

        @JvmStatic
        fun setTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
            // Selected tabs get the title colour and bold text. All other tabs get the grey colour
            // and normal text.
            val color = (if (isSelected) R.color.color_title_black else R.color.color_8a8a8f).getColorResource()
            // Styles the first TextView child of the tab's view. A null tab, a missing view or no
            // TextView child leaves the tab unchanged.
            tab?.view?.let { v -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it is android.widget.TextView } as? android.widget.TextView }?.apply {
                setTextColor(color)
                paint.isFakeBoldText = isSelected
                typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * Delivered on the main thread for events posted with this tag. The event payload is ignored
     * and only triggers a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "platform_balance_changed")
    private fun onPlatformBalanceChanged(event: Any) {
        // 刷新余额
        presenter?.loadBalance()
    }

}
