package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.support.v4.media.c_2
import android.support.v7.widget.LinearLayoutManager as SupportLinearLayoutManager
import android.support.v7.widget.RecyclerView as SupportRecyclerView
import app.inject.factory.MainModelFactory
import app.inject.factory.MainModule
import app.inject.factory.ProvisionSwitchQ
import app.mvp.contract.MainView
import app.navigation.getTabFragment
import app.navigation.openGameDetail
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.manager.HomeDialogType
import com.dalsalor.compat_component.mvp.model.GameCollectionTopicMainModelFactory
import com.dalsalor.compat_component.mvp.model.GameCollectionTopicModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity
import com.dalsalor.buff.mvp.ui.adapter.BatchGrantListAdapter
import com.dalsalor.buff.mvp.ui.view.VerifyCodeView
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.mvp.ui.adapter.AccAutoBindFanAdapter
import com.dalsalor.compat_component.mvp.presenter.MainPresenter
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup
import com.dalsalor.compat_component.mvp.ui.helper.AppUpdateHelper
import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsHelper
import com.dalsalor.compat_component.mvp.ui.helper.TabsStartedCollector
import com.dalsalor.compat_component.mvp.ui.viewmodel.MainViewModel
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.enums.HomeTabsType
import com.dalsalor.data_component.enums.NavigationTab
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jess.arms.di.component.AppComponent
import dagger.internal.DoubleCheck
import homedialog.HomeDialogManager
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import java.lang.ref.WeakReference
import javax.inject.Provider

/**
 * The main screen (route /main_compat/main): the bottom tabs home, classify, revenue centre and
 * my, each showing its page (from getTabFragment), the home dialogs of HomeDialogManager, the
 * deep link that the splash passes on ("path" and its ids), and the routeUrl extra
 * "/main_tab/<tab>?childTabId=&grandsonTabId=" that opens a tab and one of its child pages.
 */
@Route(path = "/main_compat/main")
class MainActivity : BuffBaseActivity<MainPresenter>(), MainView {

    companion object {
        /** The frame that holds the tab pages. */
        @JvmField
        var fragmentLayoutId = R.id.fl_fragment

        /** The page index of each tab (the order the pages were added in, not the bar's order). */
        const val PAGE_HOME = 0
        const val PAGE_MY = 1
        const val PAGE_INCOME_CENTER = 2
        const val PAGE_CATEGORY = 3

        /** The trading screen of a goods deep link (it has no route). */
        const val GOODS_DETAIL = "com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity"

        /** A second back press within this time leaves the app. */
        const val EXIT_INTERVAL_MS = 2000L
    }

    /** The page on screen (PAGE_*); ScreenshotDetector and HelperUtils name the page by it. */
    @JvmField
    var currentTab = PAGE_HOME

    /** The page on screen, as BottomNavigationClickListener reads it. */
    @JvmField
    var currentIndex = PAGE_HOME

    @JvmField
    var flFragment: FrameLayout? = null

    @JvmField
    var homeTabs: HomeBottomTabsHelper? = null

    lateinit var viewModel: MainViewModel

    @JvmField
    val appUpdateHelper = AppUpdateHelper(this)

    // The popups that the Main* listeners open and close.
    @JvmField
    var popupWindow: PopupWindow? = null
    @JvmField
    var accBindPopup: PopupWindow? = null
    @JvmField
    var bindPhonePopup: PopupWindow? = null
    @JvmField
    var bindPhoneContainer: View? = null
    @JvmField
    var bindPhoneTipText: TextView? = null
    @JvmField
    var autoBindPopup: PopupWindow? = null
    @JvmField
    var autoBindYxfPopup: PopupWindow? = null
    @JvmField
    var bindStatusPopup: PopupWindow? = null
    @JvmField
    var accountBindTipPopup: PopupWindow? = null
    @JvmField
    var couponPopup: PopupWindow? = null
    /** Whether the newcomer welfare offer is still to be shown; taking it up clears it. */
    @JvmField
    var showNewbieWelfare = false
    @JvmField
    var oldAccountCouponPopup: PopupWindow? = null
    /** The vouchers a promotion granted in a batch (showBatchGrant). */
    @JvmField
    var batchGrantPopup: PopupWindow? = null

    /** The coupon activity of the coupon popup, as the server described it. */
    @JvmField
    var couponOpenDetails: CouponOpenDetailsResult? = null

    /** The fan account and password typed into the bind-phone popup. */
    @JvmField
    var spareText1: String? = null
    @JvmField
    var spareText2: String? = null

    /** Whether the customer-service button has been shown (HomeDialogType.SERVICE). */
    @JvmField
    var serviceShown = false
    /** The customer-service button, made and shown by BuffBaseCallback once the dialogs pass SERVICE. */
    @JvmField
    var callCenterPopup: CallCenterFloatPopup? = null

    private val pages = arrayOfNulls<Fragment>(4)
    private var lastBackPressed = 0L

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun showLoading() = super<BuffBaseActivity>.showLoading()

    override fun injectDependencies(appComponent: AppComponent) {
        val mainModule = MainModule(this)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        @Suppress("UNCHECKED_CAST")
        val modelFactory = DoubleCheck.provider(GameCollectionTopicMainModelFactory(repositoryManagerProvider))
            as Provider<GameCollectionTopicModel.MainModel>
        val modelProvider = DoubleCheck.provider(MainModelFactory(mainModule, modelFactory))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchQ(2, mainModule))
        presenter = DoubleCheck.provider(PresenterProviderFactory(modelProvider, viewProvider,
            RxErrorHandlerProvider(appComponent), ApplicationProvider(appComponent),
            ImageLoaderProvider(appComponent), AppManagerProvider(appComponent), 11)).get() as MainPresenter
        mPresenter = presenter
    }

    override fun initViews() {
        flFragment = findViewById(fragmentLayoutId)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        val tabs = HomeBottomTabsHelper(window.decorView, this, viewModel)
        val tabClicks = BottomNavigationClickListener(this)
        tabs.tabListener = { view, type -> tabClicks.invoke(view, type) }
        homeTabs = tabs
        lifecycleScope.launch {
            TabsStartedCollector(this@MainActivity, Lifecycle.State.STARTED, viewModel.homeSkin, tabs).collect()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalNotifyBridge.appUpdateStatusFlow.collect {
                    MainAppUpdateAction(this@MainActivity).invoke(null, it, null)
                }
            }
        }
        updateIncomeCenterVisibility()

        // The tab of a routeUrl, else the home page.
        if (!openRoute(intent.getStringExtra("routeUrl"))) {
            switchPage(PAGE_HOME)
        }
        navigateToPath(intent)

        // The home dialogs one after another (update, lottery, recharge, service, VIP, home popup).
        val dialogs = HomeDialogManager.Holder.INSTANCE
        dialogs.activityRef = WeakReference(this)
        dialogs.presenterRef = WeakReference(presenter)
        @Suppress("UNCHECKED_CAST")
        dialogs.dismissCallback = BuffBaseCallback(this, 0) as (HomeDialogType) -> Unit
        if (dialogs.idle) {
            dialogs.idle = false
            dialogs.showDialog(HomeDialogType.IDLE)
        }
        presenter?.let {
            it.loadServiceList()
            it.fetchCouponOpenDetails(Constant.imei)
            it.grantBatchCoupons()
            it.loadFirstFanUsers()
            // The invite code that shares carry (AppParamsUtils.getInvitedCode), asked with the channel's family code.
            it.uploadPushToken(AppParamsUtils.getFamilyCode(this))
        }
        // The installed channel games are reported off the main thread.
        Thread(ScanPackageRunnable(this)).start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openRoute(intent.getStringExtra("routeUrl"))
        navigateToPath(intent)
    }

    /**
     * Opens the tab of a "/main_tab/<tab>?childTabId=&grandsonTabId=" route and hands the route to
     * the tab's page, which opens its child page. False when the route names no tab.
     */
    fun openRoute(routeUrl: String?): Boolean {
        if (routeUrl.isNullOrEmpty()) return false
        val tab = NavigationTab.formPath(Uri.parse(routeUrl).lastPathSegment) ?: return false
        switchPage(pageOf(tab))
        GlobalNotifyBridge.switchMainTabChild(routeUrl)
        return true
    }

    private fun pageOf(tab: NavigationTab): Int = when (tab) {
        NavigationTab.Home -> PAGE_HOME
        NavigationTab.My -> PAGE_MY
        NavigationTab.H5 -> PAGE_INCOME_CENTER
        NavigationTab.Classify -> PAGE_CATEGORY
    }

    private fun tabOf(page: Int): NavigationTab = when (page) {
        PAGE_MY -> NavigationTab.My
        PAGE_INCOME_CENTER -> NavigationTab.H5
        PAGE_CATEGORY -> NavigationTab.Classify
        else -> NavigationTab.Home
    }

    /** Shows the page of an index (PAGE_*), making it on first use, and selects its tab. */
    fun switchPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEach { page -> if (page != null) transaction.hide(page) }
        val page = pages[index]
        if (page == null) {
            val tab = tabOf(index)
            // ARouter answers no page for a route whose fragment is not in the app; the tab then
            // stays empty instead of closing the main screen.
            val fragment = runCatching { getTabFragment(tab) }.getOrNull()
            if (fragment == null) {
                LogUtils.e("MainActivity", "no page for ${tab.path}")
            } else {
                pages[index] = fragment
                transaction.add(fragmentLayoutId, fragment, tab.path)
            }
        } else {
            transaction.show(page)
        }
        transaction.commitNowAllowingStateLoss()
        currentIndex = index
        currentTab = index
        homeTabs?.updateTabStates(when (index) {
            PAGE_MY -> HomeTabsType.ME
            PAGE_INCOME_CENTER -> HomeTabsType.INCOME_CENTER
            PAGE_CATEGORY -> HomeTabsType.CATEGORY
            else -> HomeTabsType.HOME
        })
    }

    /** The page on screen. */
    fun currentPage(): Fragment? = pages[currentIndex]

    /** Shows the revenue-centre tab unless the server turned it off (key_enable_income_center). */
    fun updateIncomeCenterVisibility() {
        val tabs = homeTabs ?: return
        tabs.tabsBinding.llIncomeCenter.visibility =
            if (PreferencesUtils.getBoolean(this, "key_enable_income_center", true)) View.VISIBLE else View.GONE
    }

    /** Moves the home dialogs on to the next one. */
    fun showNextDialog() {
        HomeDialogManager.Holder.INSTANCE.showDialog(HomeDialogType.HOME_POPUP)
    }

    /** Opens the page of the deep link that the splash passed on ("path" and its ids). */
    private fun navigateToPath(intent: Intent) {
        val path = intent.getStringExtra("path")
        if (TextUtils.isEmpty(path)) return
        val router = ARouter.getInstance()
        when (path) {
            "/commitRebate" -> router.build("/welfare_compat/apply_commit")
                .withInt("classifygameId", intent.getIntExtra("classifygameId", 0))
                .withInt("welfareId", intent.getIntExtra("welfareId", 0))
                .withString("account", intent.getStringExtra("account"))
                .withString("server", intent.getStringExtra("server"))
                .withString("role", intent.getStringExtra("role"))
                .withInt("isApplyAgain", 0)
                .withBoolean("scheme", true)
                .withInt("gameId", intent.getIntExtra("gameId", 0))
                .navigation(this)
            "/gameinfo" -> {
                val gameId = intent.getIntExtra("gameId", 0)
                val platformGameId = intent.getIntExtra("GameId", 0)
                if (gameId != 0) {
                    openGameDetail(this, gameId, 0, GameSource.default())
                } else if (platformGameId != 0) {
                    // The platform's game id is turned into the game's id first (showIntResult).
                    presenter?.loadClassifyGameId(platformGameId, intent.getIntExtra("platformType", 0))
                }
            }
            "/buyAccount" -> router.build("/game_compat/buy_account")
                .withInt("id", intent.getIntExtra("id", 0)).navigation(this)
            "/limit_time" -> router.build("/discount_compat/limit_discount")
                .withString("activityId", "" + intent.getIntExtra("id", 0)).navigation(this)
            "/vip" -> if (AppParamsUtils.isLogin()) {
                router.build("/user_compat/member_center").navigation(this)
            } else {
                router.build("/user_compat/login").withInt("type", 6).navigation(this)
            }
            "/gametopic" -> router.build(when (intent.getIntExtra("topicType", 0)) {
                1 -> "/topic_compat/single_game"
                2 -> "/topic_compat/multi_game"
                else -> "/topic_compat/game_collection"
            }).withString("id", "" + intent.getIntExtra("id", 0)).navigation(this)
            "/rebateInfo" -> router.build("/welfare_compat/detail")
                .withInt("classifygameId", intent.getIntExtra("classifygameId", 0))
                .withInt("welfareId", intent.getIntExtra("welfareId", 0))
                .navigation(this)
            "/giftDetail" -> router.build("/gift_compat/detail")
                .withInt("id", intent.getIntExtra("id", 0)).navigation(this)
            "/goodsDetail" -> startActivity(Intent().setClassName(this, GOODS_DETAIL)
                .putExtra("goodsNo", intent.getStringExtra("goodsNo")))
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressed < EXIT_INTERVAL_MS) {
            finish()
        } else {
            lastBackPressed = now
            ToastUtils.showToastInApp("再按一次退出程序")
        }
    }

    override fun onDestroy() {
        val dialogs = HomeDialogManager.Holder.INSTANCE
        if (dialogs.activityRef?.get() === this) {
            dialogs.activityRef = null
            dialogs.presenterRef = null
            dialogs.dismissCallback = null
        }
        super.onDestroy()
    }

    // ---- MainView: the presenter's answers ----

    override fun showMyGame(initMyGameResult: InitMyGameResult?) {
    }

    override fun showNewsPopup(mainNewsPopupResult: MainNewsPopupResult?) {
    }

    /** The vouchers a promotion granted the user at once: a popup lists them, and the voucher entry gets its red dot. */
    override fun showBatchGrant(batchGrantCouponResult: BatchGrantCouponResult?) {
        val result = batchGrantCouponResult ?: return
        if (result.dataList.isNullOrEmpty()) return
        PreferencesUtils.putBoolean(this, "coupon_red", true)
        val popup = batchGrantPopup ?: newPopup(R.layout.pop_batch_grant).also { batchGrantPopup = it }
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_activity_name).text = result.activityName
        // The older version's adapter, on the support library's list.
        val list = view.findViewById<SupportRecyclerView>(R.id.rv_list)
        list.layoutManager = SupportLinearLayoutManager(this)
        list.adapter = BatchGrantListAdapter(this, result, null)
        view.findViewById<View>(R.id.tv_coupon_detail).setOnClickListener {
            startActivity(Intent(this, VoucherListActivity::class.java))
        }
        view.findViewById<View>(R.id.tv_close).setOnClickListener { popup.dismiss() }
        showInCenter(popup)
        EventBus.getDefault().post(1, "coupon_red")
    }

    override fun showSeeProp(seePropResult: SeePropResult?) {
    }

    /** The customer-service list is kept for HelperUtils (service_list_cache). */
    override fun showServiceList(serviceListResult: ServiceListResult?) {
        if (serviceListResult != null && serviceListResult.code == 0) {
            PreferencesUtils.putString(this, "service_list_cache", Gson().toJson(serviceListResult))
        }
    }

    /**
     * The game accounts of the user's phone, by the state the server gives: 1 the bind menu, 2 the
     * bound accounts, 3 what changed in them, any other how many can be imported (0 shows nothing).
     */
    override fun showFirstFanList(firstFanUserListResult: FirstFanUserListResult?) {
        val data = firstFanUserListResult?.data ?: return
        when (data.state) {
            0 -> return
            1 -> showAccBindPopup()
            2 -> showFanBindListPopup(firstFanUserListResult)
            3 -> showAutoBindPopup(firstFanUserListResult)
            else -> showAccountBindTipPopup(data.bindAccountNumber)
        }
    }

    /** The bind menu: bind a game account by its name and password, or get one (the rebate account). */
    private fun showAccBindPopup() {
        val popup = accBindPopup ?: newPopup(R.layout.pop_acc_bind_menu).also { accBindPopup = it }
        val view = popup.contentView
        view.findViewById<View>(R.id.ll_close).setOnClickListener(MainDismissClickListener(this))
        view.findViewById<View>(R.id.rl_bind_account).setOnClickListener(MainAccountVerifyClickListener(this))
        view.findViewById<View>(R.id.rl_get_account).setOnClickListener(MainRequestClickListener(this))
        popup.setOnDismissListener(MainAccBindDismissListener(this))
        AppUtils.setWindowAlpha(this, 0.5f)
        showInCenter(popup)
    }

    /** The accounts bound to the user (the adapter's list 1), and the way to them. */
    private fun showFanBindListPopup(result: FirstFanUserListResult) {
        val popup = autoBindYxfPopup ?: newPopup(R.layout.pop_fan_bind_list).also { autoBindYxfPopup = it }
        val view = popup.contentView
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AccAutoBindFanAdapter(this, result, 1)
        view.findViewById<View>(R.id.bt_confirm).setOnClickListener(MainBindFanSecondDialogClickListener(this))
        showInCenter(popup)
    }

    /** The accounts bound (list 2) and let go (list 3) since the server last told; an empty part is hidden. */
    private fun showAutoBindPopup(result: FirstFanUserListResult) {
        val popup = autoBindPopup ?: newPopup(R.layout.pop_fan_auto_bind).also { autoBindPopup = it }
        val view = popup.contentView
        val changes = result.data.changeData
        view.findViewById<View>(R.id.ll_change).visibility =
            if (changes.saveFanUserList.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.ll_delete).visibility =
            if (changes.deleteFanUserList.isNullOrEmpty()) View.GONE else View.VISIBLE
        for ((listId, type) in listOf(R.id.rv_save to 2, R.id.rv_delete to 3)) {
            val list = view.findViewById<RecyclerView>(listId)
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = AccAutoBindFanAdapter(this, result, type)
        }
        view.findViewById<View>(R.id.bt_confirm).setOnClickListener(MainBindFanDialogClickListener(this))
        showInCenter(popup)
    }

    /** How many accounts of the user's phone can be imported: import them (the member centre) or not now. */
    private fun showAccountBindTipPopup(count: Int) {
        val popup = accountBindTipPopup ?: newPopup(R.layout.pop_account_import_tip).also { accountBindTipPopup = it }
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_content).text = getString(R.string.main_account_import_tip, count)
        view.findViewById<View>(R.id.tv_close).setOnClickListener(MainVipDialogClickListener(this))
        view.findViewById<View>(R.id.tv_import).setOnClickListener(MainVipClickListener(this))
        popup.setOnDismissListener(MainAccountBindTipDismissListener(this))
        AppUtils.setWindowAlpha(this, 0.5f)
        showInCenter(popup)
    }

    override fun showUserInfo(userInfoResult: UserInfoResult?, vipType: Int) {
    }

    override fun showBaseData(baseDataResult: BaseDataResult?) {
        PreferencesUtils.putString(this, "invite_code", baseDataResult?.data)
    }

    /**
     * The claim of the coupon activity's vouchers: an account the activity is not for (1022) gets
     * its own popup, any other answer its message.
     */
    override fun showCoupon(getCouponByIdResult: GetCouponByIdResult?) {
        if (getCouponByIdResult?.code == 1022) {
            showOldAccountCouponPopup(getCouponByIdResult)
        } else if (getCouponByIdResult != null && !TextUtils.isEmpty(getCouponByIdResult.message)) {
            showToast(getCouponByIdResult.message)
        }
    }

    private fun showOldAccountCouponPopup(result: GetCouponByIdResult) {
        val popup = oldAccountCouponPopup ?: newPopup(R.layout.pop_old_account_coupon).also { oldAccountCouponPopup = it }
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_content).text = result.message
        if (result.activityName != null) {
            view.findViewById<TextView>(R.id.tv_name).text = result.activityName
        }
        view.findViewById<View>(R.id.tv_close).setOnClickListener(MainCouponCloseClickListener(this))
        popup.setOnDismissListener(MainDismissListener(this))
        showInCenter(popup)
    }

    /** A member level to show: the pages that offer the VIP popup are told (vip_pop_show). */
    override fun showVipLevel(getVipLeverResult: GetVipLeverResult?) {
        if (getVipLeverResult?.data != null) {
            EventBus.getDefault().post("", "vip_pop_show")
        }
    }

    /** The coupon activity open to this device: its popup offers the activity's vouchers. */
    override fun showCouponDetails(couponOpenDetailsResult: CouponOpenDetailsResult?) {
        couponOpenDetails = couponOpenDetailsResult
        val data = couponOpenDetailsResult?.data ?: return
        val popup = couponPopup ?: newPopup(R.layout.pop_coupon_open_details).also { couponPopup = it }
        if (popup.isShowing) return
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_name).text = data.activityName
        view.findViewById<TextView>(R.id.tv_amount).text = "" + data.couponTmoney
        view.findViewById<View>(R.id.tv_tip).visibility = if (AppParamsUtils.isLogin()) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.ll_yes).setOnClickListener(CouponClickListener(this, "" + data.id))
        view.findViewById<View>(R.id.ll_no).setOnClickListener(CouponPopupCloseListener(this))
        popup.isOutsideTouchable = false
        popup.isFocusable = true
        popup.setOnDismissListener(BuffBaseDismissListener(this, 0))
        AppUtils.setWindowAlpha(this, 0.5f)
        showInCenter(popup)
    }

    /**
     * The bind-phone popup's answer: flag 1 bound (on to the bound accounts), 3 tied to another
     * phone (that phone's code is asked), any other the message under the fields.
     */
    override fun showFanBind(fanBindPhoneResult: FanBindPhoneResult?) {
        val data = fanBindPhoneResult?.data
        if (fanBindPhoneResult?.code == 0 && data?.isBindingFlag == 1) {
            bindPhonePopup?.dismiss()
            showToast(fanBindPhoneResult.message)
            startActivity(Intent(this, AccBindFanActivity::class.java))
        } else if (fanBindPhoneResult?.code == 0 && data?.isBindingFlag == 3) {
            bindPhonePopup?.dismiss()
            showToast(fanBindPhoneResult.message)
            showBindStatusPopup(data.oldPhone)
        } else {
            bindPhoneTipText?.text = fanBindPhoneResult?.message
        }
    }

    /** The code sent to the phone a game account is tied to, which ties the account to this user. */
    private fun showBindStatusPopup(oldPhone: String?) {
        val popup = bindStatusPopup ?: newPopup(R.layout.pop_fan_verify_phone).also { bindStatusPopup = it }
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_content).text = getString(R.string.main_verify_phone, oldPhone)
        val codeView = view.findViewById<VerifyCodeView>(R.id.verify_code)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener(VerifyCodeChangeClickListener(this, codeView, oldPhone))
        view.findViewById<View>(R.id.ll_close).setOnClickListener(MainBindStatusDismissClickListener(this))
        popup.setOnDismissListener(MainBindStatusDismissListener(this))
        AppUtils.setWindowAlpha(this, 0.5f)
        showInCenter(popup)
    }

    override fun showIntegerData(integerDataResult: IntegerDataResult?) {
    }

    /** The game of a platform's game id (deep link "/gameinfo" with GameId): opens its detail. */
    override fun showIntResult(baseIntResult: BaseIntResult?) {
        if (baseIntResult != null && baseIntResult.code == 0 && baseIntResult.data != 0) {
            openGameDetail(this, baseIntResult.data, 0, GameSource.default())
        }
    }

    /** The account the bind menu's "get an account" received: its name and password, and the way to the bound accounts. */
    override fun showRebateAccount(rebateAccountResult: GetRebateAccountResult?, flag: Int) {
        val data = rebateAccountResult?.data
        if (rebateAccountResult?.code != 0 || data == null) {
            showToast(rebateAccountResult?.message)
            return
        }
        val popup = popupWindow ?: newPopup(R.layout.pop_rebate_account_info).also { popupWindow = it }
        val view = popup.contentView
        view.findViewById<TextView>(R.id.tv_account).text = getString(R.string.main_rebate_account, data.account)
        view.findViewById<TextView>(R.id.tv_password).text = getString(R.string.main_rebate_password, data.password)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            popup.dismiss()
            startActivity(Intent(this, AccBindFanActivity::class.java))
        }
        popup.setOnDismissListener(MainPopupDismissListener(this))
        showInCenter(popup)
    }

    /** The answer to tying a game account to this user with the other phone's code: on success on to the bound accounts. */
    override fun showResult(baseResult: BaseResult?) {
        showToast(baseResult?.message)
        if (baseResult?.code == 0) {
            bindStatusPopup?.dismiss()
            startActivity(Intent(this, AccBindFanActivity::class.java))
        }
    }

    /** The login has ended: the user is logged out here. */
    override fun hideProgress() {
        AppParamsUtils.loginOut()
    }

    override fun showToast(msg: String?) {
        ToastUtils.showToastInApp(msg)
    }

    /** A popup of a layout across the screen that closes on a touch outside it. */
    private fun newPopup(layoutId: Int): PopupWindow {
        val popup = PopupWindow(LayoutInflater.from(this).inflate(layoutId, null),
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        c_2.t(popup)
        popup.isTouchable = true
        popup.isOutsideTouchable = true
        return popup
    }

    /** Shows a popup in the middle of the screen; a popup needs a live anchor, so none while the screen closes. */
    private fun showInCenter(popup: PopupWindow) {
        val anchor = flFragment ?: return
        if (isFinishing || isDestroyed) return
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        VdsAgent.showAtLocation(popup, anchor, Gravity.CENTER, 0, 0)
    }
}
