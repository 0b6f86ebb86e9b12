/*
 * Shows one game's detail page, routed at "/game/detail", with a tabbed pager, a collapsing
 * header, a download, recharge, reserve and follow footer, and two floating popups. initViews
 * injects the router arguments, wires the views and click listeners through lazily built binding
 * helpers, and subscribes to the view model's flows and the app-wide bridge flows. Only after that
 * does it give gameId and gameSource to the view model and start the load. Each emitted detail
 * then runs through bindGameDetail, which sets header, footer and popup visibility. onPause
 * reports the time the page was visible.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.routeCompatProvider
import app.voucher.DispatchClickListener
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.float_popup.manager.ActivityFloatPopupManager
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.XiYouDiscountClickListener
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.XiYouDiscountFloatPopup
import download.dialog.DownloadPlatformDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.collectAtLaunch
import com.dalsalor.common_component.extension.collectAtStarted
import com.dalsalor.common_component.extension.createHorizontalLayoutManager
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameDetailPagerAdapter
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.ApplyForFloatPopup
import com.dalsalor.game_component.ui.activities.game_detail.helper.DownloadClickListener
import com.dalsalor.game_component.ui.activities.game_detail.helper.RechargeClickListener
import com.dalsalor.game_component.ui.activities.game_detail.helper.ToolbarOffsetListener
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailBannerBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailFooterBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailInfoBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailOpenServerBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailRechargeActivityBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailToolbarBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailTopicBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailWelfareBindingHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar
import app.binding2.GameDetailBinding
import recycler.dividers.DashedDividerDecoration
import kotlinx.coroutines.launch
import app.model.LabeledItem
import org.json.JSONObject
import recharge.RechargeDialog
import app.gamedetail.ReserveSuccessDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.widgets.DownloadButtonStyle as CustomButtonStyle
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.data_component.data.GameRechargePlatformBean

/**
 * 游戏详情
 */
@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity<GameDetailViewModel, GameDetailBinding>(), LabeledItem {
    // 游戏ID
    @JvmField
    @Autowired
    var gameId = INVALID

    // 游戏平台ID
    @JvmField
    @Autowired
    var platformId = INVALID

    // 页面标签
    @JvmField
    @Autowired
    var tabId = GameDetailTab.INFO.id

    // 游戏数据来源
    @JvmField
    @Autowired
    var gameSource: GameSource? = null

    // 弹窗
    internal var reserveDialog: ReserveSuccessDialog? = null
    /**
     * Each dialog is kept so that the next result can dismiss the open one before a new one is
     * shown.
     */
    internal var rechargeDialog: RechargeDialog? = null
    /**
     * Also read by the DownloadBridge collector and by handleDownloadPlatforms, which refreshes
     * this dialog in place while it is showing.
     */
    internal var downloadPlatformDialog: DownloadPlatformDialog? = null

    // 内容适配器
    private val pageAdapter by lazy {
        // Lazy, so gameId is read on first access in initViews, after ARouter has injected it.
        // Reading it earlier would capture INVALID. The last flag falls back to false when no user
        // info is present.
        GameDetailPagerAdapter(
            this,
            gameId,
            UserInfoManager.instance.getUserInfo()?.showRoleTransaction ?: false
        )
    }

    // 头部辅助类
    internal val toolbarBindingHelper by lazy { GameDetailToolbarBindingHelper(dataBinding) }
    /**
     * Every helper wraps the same dataBinding and is built on first access, which happens in
     * initViews or in later binding calls.
     */
    internal val bannerBindingHelper by lazy { GameDetailBannerBindingHelper(dataBinding) }
    internal val gameInfoBindingHelper by lazy { GameDetailInfoBindingHelper(dataBinding) }
    internal val welfareBindingHelper by lazy { GameDetailWelfareBindingHelper(dataBinding) }
    internal val openServerBindingHelper by lazy { GameDetailOpenServerBindingHelper(dataBinding) }
    internal val rechargeActivityBindingHelper by lazy {
        GameDetailRechargeActivityBindingHelper(
            dataBinding
        )
    }
    internal val topicBindingHelper by lazy { GameDetailTopicBindingHelper(dataBinding) }

    // 底部辅助类
    internal val footerBindingHelper by lazy { GameDetailFooterBindingHelper(dataBinding) }

    // 悬浮控制
    internal val applyForFloatPopup by lazy { ApplyForFloatPopup(this) }
    /**
     * Both popups hold this activity. bindGameDetail decides on each detail whether they are
     * shown.
     */
    internal val xiYouDiscountFloatPopup by lazy { XiYouDiscountFloatPopup(this) }

    override fun getLayoutId() = R.layout.activity_game_detail

    override fun getViewModelClass() = GameDetailViewModel::class

    override fun initArgs() {
        // 初始化状态栏
        ImmersionBar.with(this).run {
            // The settings only take effect when init() is called, so init() must stay last in
            // this chain.
            statusBarColorInt(0)
            statusBarDarkFont(true)
            navigationBarColorInt(-1)
            navigationBarDarkIcon(true)
            init()
        }
    }

    /**
     * Order matters here. Arguments are injected first because the fields below read them. Then
     * views and listeners are wired and every collector is registered. Only at the end are gameId
     * and gameSource passed to the view model and loading begins.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 注入路由参数
        ARouter.getInstance()
            .inject(this)

        // The secure flag is only added here. While the developer dialog's screenshot switch
        // (ToastUtils.toastShowing) is on, the window stays capturable for this activity's life.
        if (!ToastUtils.toastShowing) {
            // 设置不截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 初始化Tab
        val tabIndex = GameDetailTab
            .fromId(tabId)
            ?.let {
                // fromId returns null for an unknown tabId, and indexOf returns -1 when the tab is
                // not in this adapter's list. Both cases fall back to index 0.
                pageAdapter.tabs.indexOf(it)
            }
            ?.takeIf {
                // For example, a tabId whose tab this adapter omits gives -1, which is rejected
                // here, so the pager opens on the first tab.
                it >= 0
            } ?: 0

        // 内容区域适配器
        dataBinding.viewPager.adapter = pageAdapter
        // Keeps one page on each side of the current one alive while swiping.
        dataBinding.viewPager.offscreenPageLimit = 1
        // Set before the mediator attaches, so the tab strip selects the same tab when it syncs
        // with the pager.
        dataBinding.viewPager.currentItem = tabIndex

        // Tab titles come from the same tabs list the adapter pages over, so positions match one
        // to one.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, true) { tab, position ->
            tab.text = pageAdapter.tabs[position].title
        }.attach()
        // The retry button on the loading view reruns the full detail load.
        dataBinding.loadingView.retryAction = {
            viewModel.loadGameData()
        }

        // 基本信息
        gameInfoBindingHelper.run {
            // 游戏分类标签
            gameInfoBinding.rvGameTag.adapter = classifyTagAdapter
            // Tags scroll horizontally. The spacing decoration is added once here, so it is not
            // stacked on each rebind.
            gameInfoBinding.rvGameTag.layoutManager = gameInfoBinding.rvGameTag.createHorizontalLayoutManager()
            gameInfoBinding.rvGameTag.addItemDecoration(spacingDecoration)
        }

        // 头部toolbar
        toolbarBindingHelper.run {
            // Inside run the helper is the receiver, so these method references bind to the
            // toolbar helper's handlers.
            dataBinding.layoutToolbar.ivBack.setOnClickListener(::onBackClick)
            dataBinding.layoutToolbar.ivMenu.setOnClickListener(::onMenuClick)
            dataBinding.layoutToolbar.ivGameShare.run {
                // The share button is visible only when BuffFlavorChecker reports the Buff family
                // flavor. Otherwise it is GONE but still gets a listener.
                visibility =
                    if (BuffFlavorChecker.isBuffFamily()) View.VISIBLE else View.GONE
                setOnClickListener(::onShareClick)
            }
            // The offset listener receives the toolbar helper so it can react while the app bar
            // collapses or expands.
            dataBinding.appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this))
        }

        // 轮播图
        bannerBindingHelper.initBanner()

        // 开服信息
        openServerBindingHelper.run {
            // Open-server entries are a vertical list with dashed dividers. Their data is
            // submitted later in bindGameDetail.
            openServerBinding.recyclerView.layoutManager = openServerBinding.recyclerView.createVerticalLayoutManager()
            openServerBinding.recyclerView.adapter = openServerAdapter
            openServerBinding.recyclerView.addItemDecoration(DashedDividerDecoration())
        }

        // 游戏话题
        topicBindingHelper.run {
            // Topics scroll horizontally. The PagerSnapHelper settles the list on one item after
            // each fling.
            topicBinding.recyclerView.layoutManager = topicBinding.recyclerView.createHorizontalLayoutManager()
            topicBinding.recyclerView.adapter = topicAdapter
            PagerSnapHelper().attachToRecyclerView(topicBinding.recyclerView)
        }

        // 底部
        footerBindingHelper.run {
            // 下载
            (footerBinding.btnDownload as DownloadProgressButton).run {
                // The download button gets its custom style and an initial state before any
                // download task arrives.
                setOnCustomStyle(CustomButtonStyle())
                setState(0)
            }
            (footerBinding.layoutGameFollow as View).setOnClickListener(::onFollowButtonClick)
            // Both footer buttons get listener objects that keep the view and the footer helper,
            // rather than lambdas.
            footerBinding.tvRecharge.setOnClickListener(
                RechargeClickListener(footerBinding.tvRecharge, this)
            )
            footerBinding.btnDownload.setOnClickListener(
                DownloadClickListener(footerBinding.btnDownload as DownloadProgressButton, this)
            )
        }

        // 注册监听器
        viewModel.detailState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = { detail ->
                bannerBindingHelper.updateBannerList(viewModel.bannerListState.value)
                bindGameDetail(detail)
                updateTopicDividerVisibility(this@GameDetailActivity)
                updateHeaderBottomVisibility(this@GameDetailActivity)
            }
        )

        // Collected in lifecycleScope without a lifecycle gate, so reservation events are handled
        // even while the page is stopped.
        GameNotifyBridge.gameReserveFlow.collectAtLaunch(lifecycleScope) { event ->
            checkReservedStatus(event)
        }

        // The platform list toggles the footer's offline view.
        viewModel.platformListState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = { footerBindingHelper.updateOfflineVisible(it) }
        )

        // Page events switch the loading view between its states.
        viewModel.eventFlow.collectAtStarted(owner = this@GameDetailActivity) { event ->
            dataBinding.loadingView.setPageState(event)
        }

        // One theme color tints the tab indicator, the draw button and the recharge text together.
        viewModel.colorState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = {
                dataBinding.tabLayout.setSelectedTabIndicatorColor(it)
                // 抽签按钮颜色
                gameInfoBindingHelper.updateDrawColor(it)
                // 充值按钮颜色
                footerBindingHelper.footerBinding.tvRecharge.setTextColor(it)
            }
        )

        // The welfare count feeds the welfare section only.
        viewModel.welfareNumState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = { welfareBindingHelper.updateWelfareInfo(it) }
        )

        // A topic list change also recomputes both header spacers, because they depend on topics
        // as well as on the detail.
        viewModel.topicListState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = {
                topicBindingHelper.updateContent(it)
                updateTopicDividerVisibility(this@GameDetailActivity)
                updateHeaderBottomVisibility(this@GameDetailActivity)
            }
        )

        // Download task changes update the footer button's progress and state.
        viewModel.downloadTaskState.collectAtStarted(
            owner = this@GameDetailActivity,
            action = { footerBindingHelper.updateDownloadState(it) }
        )

        // A shown reserve dialog is closed before the one for this result (official account bound or
        // not) is shown.
        viewModel.reserveResultFlow.collectAtStarted(
            owner = this@GameDetailActivity,
            action = {
                reserveDialog?.dismiss()
                reserveDialog = ReserveSuccessDialog(this@GameDetailActivity, it).apply { show() }
            }
        )

        // Only GameRechargePlatformBean elements of the emitted list reach the dialog; elements of
        // other types are dropped. The icon is taken from whatever detail is current at that
        // moment.
        viewModel.rechargeListFlow.collectAtStarted(
            owner = this@GameDetailActivity,
            action = {
                rechargeDialog?.dismiss()
                rechargeDialog = RechargeDialog(this@GameDetailActivity, it.filterIsInstance<GameRechargePlatformBean>(), viewModel.detailState.value.gameicon).apply { show() }
            }
        )

        // Each emission is a flag plus a platform list. See handleDownloadPlatforms for how the
        // flag decides whether a hidden dialog is created.
        viewModel.downloadPlatformFlow.collectAtStarted(
            owner = this@GameDetailActivity,
            action = { handleDownloadPlatforms(it) }
        )

        // A changed download task refreshes the footer's task and, while it shows, the platform dialog.
        DownloadBridge.downloadFlow.collectAtStarted(
            owner = this@GameDetailActivity,
            action = {
                viewModel.updateDownloadTask(it, downloadPlatformDialog?.isShowing == true)
            }
        )

        // A download's discount account is received through the discount-account provider.
        lifecycleScope.launch {
            // The collector object receives this activity as the lifecycle owner and as its
            // target, and gates collection on STARTED.
            GameDetailActivityInitObserverCollector12(
                this@GameDetailActivity, Lifecycle.State.STARTED, GlobalNotifyBridge.discountAccountReceiveFlow, this@GameDetailActivity
            ).collect()
        }

        // 监听Banner运行状态
        lifecycleScope.launch {
            // Plain lifecycleScope collection, so it keeps running until the activity is
            // destroyed, including while stopped.
            bannerBindingHelper.bannerState.collect {
                // Toolbar touch handling follows the banner's running state.
                toolbarBindingHelper.canTouchToolBar(it)
            }
        }

        // Page events let the banner pause or resume its current video.
        GameNotifyBridge.pageEventFlow
            .collectAtLaunch(lifecycleScope) { pageMsg ->
                bannerBindingHelper.checkCurrentVideo(pageMsg)
            }

        // 监听登录事件
        UserInfoManager
            .instance
            .loginEventFlow
            .collectAtLaunch(lifecycleScope) {
                // Every login event reloads the whole detail, so login-dependent fields are
                // fetched again.
                viewModel.loadGameData()
            }

        // 获取最新的折扣情况
        GlobalNotifyBridge.xiYouDiscountFlow.collectAtStarted(this@GameDetailActivity) { discount ->
            viewModel.loadXiYouDiscountFloatData(discount)
        }

        // 获取游戏数据
        viewModel.run {
            // 注入游戏id
            this.gameId = this@GameDetailActivity.gameId
            // 注入游戏数据来源
            this.gameSource = this@GameDetailActivity.gameSource ?: GameSource.default()
            // 加载游戏基础数据
            loadGameData()
        }
    }

    /**
     * Label for LabeledItem. It is the current detail's game name, which may still be the initial
     * value before the first load.
     */
    override fun getLabel(): String {
        return viewModel.detailState.value.realGamename
    }

    /**
     * Returns the injected id, or INVALID (-1) when the route supplied none.
     */
    override fun getCode(): Int {
        return gameId
    }

    override fun onPause() {
        // Runs on every pause, so one visit that is paused several times reports several duration
        // events.
        super.onPause()
        // Reads the latest detail. If loading has not finished, the id and name are whatever the
        // initial state holds.
        val detail = viewModel.detailState.value
        // 上报页面停留时长
        val properties = mapOf(
            "gameClassify_ID" to detail.classifygameId,
            "gameClassify_name" to detail.realGamename,
            "superior_source" to gameSource?.page,
            "source_detail" to gameSource?.trackSource,
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )
        // With a null gameSource, page and trackSource are null. JSONObject.put with a null value
        // removes the key instead of storing it, so those fields are left out of the event.
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        for ((key, value) in properties) {
            // A put that throws is logged and skipped, so one bad value drops only its own key and
            // the event is still tracked.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("gameDetail_duration", json)
    }

    /**
     * These helpers take the activity explicitly so they can also be called from code outside the
     * class.
     */
    companion object {
        // 默认值
        const val INVALID = -1

        /** The screen's view model, for the collectors kept outside the class. */
        fun getViewModel(activity: GameDetailActivity): GameDetailViewModel = activity.viewModel

        /** A page event (true once the detail loaded, false when it failed) shown on the loading view. */
        fun onCollected10(scope: CoroutineScope, activity: GameDetailActivity, event: Any) {
            // The event is passed to the loading view unchanged.
            activity.dataBinding.loadingView.setPageState(event)
        }

        /**
         * 更新头部分割线显示状态
         *  - 有热门推荐时显示
         *  - 当显示活动图或开服信息时显示
         */
        fun updateTopicDividerVisibility(activity: GameDetailActivity) {
            // Both inputs are read from the current state values instead of from an emission, so
            // the result is the same whichever flow arrived last.
            val verifyBean = activity.viewModel.detailState.value

            val hasVideo = verifyBean.activityImg.isNotEmpty()
            val hasGameServer = verifyBean.openServerInfoList.isNotEmpty()
            val hasGameTopic = activity.viewModel.topicListState.value.isNotEmpty()

            // Example: topics present, but no activity image and no open servers, gives false, so
            // the divider is GONE. Topics plus open servers gives VISIBLE.
            val shouldShowDivider = hasGameTopic && (hasVideo || hasGameServer)

            activity.dataBinding.layoutHeader.spaceTopicDivider.visibility =
                if (shouldShowDivider) View.VISIBLE else View.GONE
        }

        /**
         * 更新头部底部间距显示状态
         * - 有热门推荐或活动图或开服信息时显示
         */
        fun updateHeaderBottomVisibility(activity: GameDetailActivity) {
            // Called from both the detail and the topic collectors and from bindGameDetail, so it
            // always reflects both states.
            val verifyBean = activity.viewModel.detailState.value

            val hasVideo = verifyBean.activityImg.isNotEmpty()
            val hasGameServer = verifyBean.openServerInfoList.isNotEmpty()
            val hasGameTopic = activity.viewModel.topicListState.value.isNotEmpty()

            // Any single source is enough. For example, only an activity image with no topics or
            // servers still shows the bottom spacer.
            val shouldShowBottom = hasVideo || hasGameServer || hasGameTopic

            activity.dataBinding.layoutHeader.spaceGameDetailHeaderBottom.visibility =
                if (shouldShowBottom) View.VISIBLE else View.GONE
        }
    }

    /**
     * 数据绑定
     */
    private suspend fun collectAtStarted(
       owner: LifecycleOwner,
       state: Lifecycle.State,
       flow: Flow<GameDetailBean>
    ) {
        // repeatOnLifecycle starts collecting each time the owner reaches the given state, cancels
        // when it falls below it, and suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect { bindGameDetail(it) }
        }
    }

    /**
     * 游戏详情数据绑定
     */
    private fun bindGameDetail(data: GameDetailBean) {
        // 工具栏详情
        toolbarBindingHelper.bean = data
        (dataBinding.layoutToolbar.tvGameTitle as TextView).text = data.realGamename
        // 游戏信息绑定
        gameInfoBindingHelper.bindData(data)
        // 开服信息
        openServerBindingHelper.bean = data
        // Each visibility change below is mirrored to VdsAgent with the same value, so the
        // analytics agent sees the same state as the view.
        val groupGameOpenServer = openServerBindingHelper.openServerBinding.groupGameOpenServer
        val openServerVisibility = if (data.openServerInfoList.isNotEmpty()) View.VISIBLE else View.GONE
        groupGameOpenServer.visibility = openServerVisibility
        VdsAgent.onSetViewVisibility(groupGameOpenServer, openServerVisibility)
        // The list and the "more" listener are set only when servers exist. An empty list hides
        // the group and keeps the previous adapter contents and listener.
        if (data.openServerInfoList.isNotEmpty()) {
            openServerBindingHelper.openServerAdapter.submitList(data.openServerInfoList)
            openServerBindingHelper.openServerBinding.tvMore.setOnClickListener(DialogClickListener2(5, openServerBindingHelper))
        }
        // 充值活动
        val ivRechargeActivity = rechargeActivityBindingHelper.rechargeActivityBinding.ivRechargeActivity
        // The activity image doubles as the flag: a non-empty value shows the view, loads it with
        // a 12 dp corner radius and attaches the click listener.
        val rechargeVisibility = if (data.activityImg.isNotEmpty()) View.VISIBLE else View.GONE
        ivRechargeActivity.visibility = rechargeVisibility
        VdsAgent.onSetViewVisibility(ivRechargeActivity, rechargeVisibility)
        if (data.activityImg.isNotEmpty()) {
            rechargeActivityBindingHelper.rechargeActivityBinding.ivRechargeActivity
                .loadImageWithOptions(data.activityImg, radius = dpToPxInt(12))
            rechargeActivityBindingHelper.rechargeActivityBinding.ivRechargeActivity
                .setOnClickListener(DialogClickListener(2, data))
        }
        // 游戏首页尾部信息绑定
        footerBindingHelper.gameDetail = data
        val footerBinding = footerBindingHelper.footerBinding
        // Online games show follow or download controls. Other games show only the reserve button.
        if (data.isOnline) {
            val tvOrderGame = footerBinding.tvOrderGame
            tvOrderGame.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tvOrderGame, View.GONE)
            val tvNotGame = footerBinding.tvNotGame
            // The "no game" text and the follow and normal button groups are mutually exclusive.
            // With no download platform, only the text shows.
            val notGameVisibility = if (!data.hasDownloadPlatform) View.VISIBLE else View.GONE
            tvNotGame.visibility = notGameVisibility
            VdsAgent.onSetViewVisibility(tvNotGame, notGameVisibility)
            val groupFollow = footerBinding.groupFollow
            val followVisibility = if (data.hasDownloadPlatform) View.VISIBLE else View.GONE
            groupFollow.visibility = followVisibility
            VdsAgent.onSetViewVisibility(groupFollow, followVisibility)
            val groupNormalButton = footerBinding.groupNormalButton as View
            val normalButtonVisibility = if (data.hasDownloadPlatform) View.VISIBLE else View.GONE
            groupNormalButton.visibility = normalButtonVisibility
            VdsAgent.onSetViewVisibility(groupNormalButton, normalButtonVisibility)
            // Only the value 1 counts as followed. Any other value shows the unfollowed icon and
            // text.
            if (data.haveFollowClassify == 1) {
                footerBinding.ivGameFollow.setImageResource(R.drawable.ic_game_followed)
                footerBinding.tvGameFollow.text = "\u5df2\u5173\u6ce8"
            } else {
                footerBinding.ivGameFollow.setImageResource(R.drawable.ic_game_follow)
                footerBinding.tvGameFollow.text = "\u5173\u6ce8"
            }
        } else {
            val tvOrderGame = footerBinding.tvOrderGame
            tvOrderGame.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(tvOrderGame, View.VISIBLE)
            val groupFollow = footerBinding.groupFollow
            groupFollow.visibility = View.GONE
            VdsAgent.onSetViewVisibility(groupFollow, View.GONE)
            val tvNotGame = footerBinding.tvNotGame
            tvNotGame.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tvNotGame, View.GONE)
            val groupNormalButton = footerBinding.groupNormalButton as View
            groupNormalButton.visibility = View.GONE
            VdsAgent.onSetViewVisibility(groupNormalButton, View.GONE)
            // A reserved game shows the selected style and is disabled, so the reserve button
            // cannot be pressed again. An unreserved one stays enabled.
            val reserved = data.isReserved
            tvOrderGame.text = if (reserved) "\u5df2\u9884\u7ea6" else "\u9884\u7ea6"
            tvOrderGame.isSelected = reserved
            tvOrderGame.isEnabled = !reserved
            tvOrderGame.setOnClickListener(DispatchClickListener(3, footerBindingHelper))
        }
        // 申请返利浮标设置
        applyForFloatPopup.gameDetail = data
        // The popup gets the current detail and source on each bind, before it may be shown.
        applyForFloatPopup.gameSource = gameSource
        // A classifygameId of 0 skips the popup entirely, so it is neither resized nor shown.
        if (data.classifygameId != 0) {
            // 折扣达标且不是该渠道版本时展示申请返利浮标，否则展示客服浮标
            val reachDiscount = data.discount >= 1.0f
            val isBtOrSaving = BuffFlavorChecker.isBtOrSaving()
            val showApplyFor = reachDiscount && !isBtOrSaving
            val ivFloatPopup = applyForFloatPopup.binding.imageView
            val layoutParams = applyForFloatPopup.binding.imageView.layoutParams
            layoutParams.width = dpToPxInt(if (showApplyFor) 48 else 56)
            layoutParams.height = dpToPxInt(if (showApplyFor) 80 else 60)
            ivFloatPopup.layoutParams = layoutParams
            applyForFloatPopup.binding.imageView.setImageResource(
                if (showApplyFor) R.drawable.ic_game_aooly_for_float_popup else R.drawable.ic_home_call_center_float_popup
            )
            // show() is called on every qualifying bind, not just the first one.
            applyForFloatPopup.show()
        }
        // 喜游全平台浮标设置
        xiYouDiscountFloatPopup.apply {
            // Requires isWhiteDis equal to 3 and at least one discount entry. Otherwise this popup
            // is left untouched.
            if (data.isWhiteDis == 3 && data.discountVoList.isNotEmpty()) {
                createView().setOnClickListener(XiYouDiscountClickListener(createView(),this, data))
                // The popup is handed to the activity popup manager only while its enabled flag is
                // false. The click listener is reattached on each qualifying bind.
                if (!xiYouDiscountFloatPopup.enabled) {
                    ActivityFloatPopupManager.SingletonHolder.INSTANCE.showPopup(this)
                }
            }
        }
        // 更新头部
        updateHeaderBottomVisibility(this)
        // Runs again here as well as in the detail collector, so a direct call to bindGameDetail
        // also leaves the spacers correct.
        updateTopicDividerVisibility(this)
    }


    /**
     * 处理下载平台列表数据的监听回调
     *
     * 处理逻辑如下：
     *
     * 1、如果列表不为空，则根据是否为h5游戏来进行对弹窗的展示
     * 2、
     *      2.1、h5游戏在无需登录时直接跳转到h5游戏页面即可
     *      2.2、不是h5游戏，则对弹窗进行合理的展示和复用刷新，同时展示弹窗
     *
     */
    private fun handleDownloadPlatforms(pair: Pair<Boolean, List<DownloadEntityOwner<GameDownloadPlatformBean>>>) {
        // forceClean only matters when no dialog is showing. It decides whether a new dialog is
        // created.
        val forceClean = pair.first
        val downloadPlatforms = pair.second

        // An empty list does nothing: no page opens and no dialog appears or changes.
        if (downloadPlatforms.isNotEmpty()) {
            val h5GameArgument: H5GameArgument
            if (viewModel.detailState.value.isH5Game == 1) {
                // The H5 game opens only when navigateToLogin returns false. The first platform in
                // the list supplies its arguments, together with the current icon and direction.
                if (!DisplayLoginUtil.navigateToLogin(this, false)) {
                    h5GameArgument = H5GameArgument.formPlatformBean(
                        downloadPlatforms.first().bean as GameDownloadPlatformBean,
                        viewModel.detailState.value.gameicon,
                        viewModel.detailState.value.direction)

                    routeCompatProvider.openH5Game(this,
                        h5GameArgument)
                }
            } else {
                downloadPlatformDialog.apply {
                    // A visible dialog is refreshed in place with the new list, whatever
                    // forceClean is.
                    if (this?.isShowing == true) {
                        this.adapter.submitList(downloadPlatforms)
                    } else {
                        // With no dialog showing, a new one is built only when forceClean is true.
                        // For example, a download update that arrives with false while the dialog
                        // is closed is ignored.
                        if (forceClean) {
                            downloadPlatformDialog =
                                DownloadPlatformDialog(this@GameDetailActivity, downloadPlatforms).apply {
                                    // The new dialog replaces the field, so later updates and the
                                    // DownloadBridge check refer to it. VdsAgent is told about the
                                    // show.
                                    show()
                                    VdsAgent.showDialog(this)
                                }
                        }
                    }
                }

            }
        }

    }

}
