package com.dalsalor.game_component.ui.activities.game_detail

import android.os.Bundle
import android.view.View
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
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameDetailPagerAdapter
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.ApplyForFloatPopup
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.XiYouDiscountFloatPopup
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
import download.dialog.DownloadPlatformDialog
import kotlinx.coroutines.launch
import app.model.LabeledItem
import org.json.JSONObject
import recharge.RechargeDialog
import app.gamedetail.ReserveSuccessDialog
import com.alibaba.android.arouter.launcher.ARouter
import style.CustomButtonStyle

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
    private var reserveDialog: ReserveSuccessDialog? = null
    /**
     * These dialogs are kept so that a new emission first dismisses the dialog that is showing;
     * only one of each kind is open at a time.
     */
    private var rechargeDialog: RechargeDialog? = null
    private var downloadPlatformDialog: DownloadPlatformDialog? = null

    // 内容适配器
    private val pageAdapter by lazy {
        // Lazy, so gameId and showRoleTransaction are read once, on first access. That access
        // happens after the router inject, so the injected gameId is used; a later login does not
        // rebuild the adapter.
        GameDetailPagerAdapter(
            this,
            gameId,
            UserInfoManager.instance.getUserInfo()?.showRoleTransaction ?: false
        )
    }

    // 头部辅助类
    private val toolbarBindingHelper by lazy { GameDetailToolbarBindingHelper(dataBinding) }
    private val bannerBindingHelper by lazy { GameDetailBannerBindingHelper(dataBinding) }
    private val gameInfoBindingHelper by lazy { GameDetailInfoBindingHelper(dataBinding) }
    private val welfareBindingHelper by lazy { GameDetailWelfareBindingHelper(dataBinding) }
    private val openServerBindingHelper by lazy { GameDetailOpenServerBindingHelper(dataBinding) }
    private val rechargeActivityBindingHelper by lazy {
        GameDetailRechargeActivityBindingHelper(
            dataBinding
        )
    }
    private val topicBindingHelper by lazy { GameDetailTopicBindingHelper(dataBinding) }

    // 底部辅助类
    private val footerBindingHelper by lazy { GameDetailFooterBindingHelper(dataBinding) }

    // 悬浮控制
    private val applyForFloatPopup by lazy { ApplyForFloatPopup(this) }
    private val xiYouDiscountFloatPopup by lazy { XiYouDiscountFloatPopup(this) }

    override fun getLayoutId() = R.layout.activity_game_detail

    override fun getViewModelClass() = GameDetailViewModel::class

    override fun initArgs() {
        // 初始化状态栏
        ImmersionBar.with(this).run {
            statusBarColorInt(0)
            statusBarDarkFont(true)
            navigationBarColorInt(-1)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 注入路由参数
        ARouter.getInstance()
            .inject(this)

        // The secure flag is only added here. If a toast is showing at this moment, the window
        // stays capturable for the whole life of this activity.
        if (!ToastUtils.isToastShowing) {
            // 设置不截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 初始化Tab
        val tabIndex = GameDetailTab
            .fromId(tabId)
            ?.let {
                // An unknown tabId (fromId returns null) or a tab the adapter does not list
                // (indexOf returns -1) falls back to index 0.
                pageAdapter.tabs.indexOf(it)
            }
            ?.takeIf {
                it >= 0
            } ?: 0

        // 内容区域适配器
        dataBinding.viewPager.adapter = pageAdapter
        // Keeps one page on each side of the current one alive.
        dataBinding.viewPager.offscreenPageLimit = 1
        // Set after the adapter is attached so the chosen tab index has pages to land on.
        dataBinding.viewPager.currentItem = tabIndex

        // autoRefresh is true, so the tabs are rebuilt whenever the adapter's data changes.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, true) { tab, position ->
            tab.text = pageAdapter.tabs[position].label
        }.attach()
        dataBinding.loadingView.retryAction = {
            viewModel.loadGameData()
        }

        // 基本信息
        gameInfoBindingHelper.run {
            // 游戏分类标签
            gameInfoBinding.rvGameTag.adapter = classifyTagAdapter
            gameInfoBinding.rvGameTag.layoutManager = gameInfoBinding.rvGameTag.createHorizontalLayoutManager()
            gameInfoBinding.rvGameTag.addItemDecoration(spacingDecoration)
        }

        // 头部toolbar
        toolbarBindingHelper.run {
            // Inside run, `this` is the toolbar helper, so these handlers and the offset listener
            // below belong to the helper, not to the activity.
            dataBinding.layoutToolbar.ivBack.setOnClickListener(::onBackClick)
            dataBinding.layoutToolbar.ivMenu.setOnClickListener(::onMenuClick)
            dataBinding.layoutToolbar.ivGameShare.run {
                // The share icon is shown only for the Buff family flavor.
                visibility =
                    if (BuffFlavorChecker.isBuffFamily()) View.VISIBLE else View.GONE
                setOnClickListener(::onShareClick)
            }
            dataBinding.appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this))
        }

        // 轮播图
        bannerBindingHelper.initBanner()

        // 开服信息
        openServerBindingHelper.run {
            openServerBinding.recyclerView.layoutManager = openServerBinding.recyclerView.createVerticalLayoutManager()
            openServerBinding.recyclerView.adapter = openServerAdapter
            openServerBinding.recyclerView.addItemDecoration(DashedDividerDecoration())
        }

        // 游戏话题
        topicBindingHelper.run {
            topicBinding.recyclerView.layoutManager = topicBinding.recyclerView.createHorizontalLayoutManager()
            topicBinding.recyclerView.adapter = topicAdapter
            PagerSnapHelper().attachToRecyclerView(topicBinding.recyclerView)
        }

        // 底部
        footerBindingHelper.run {
            // 下载
            footerBinding.downloadButton.run {
                setOnCustomStyle(CustomButtonStyle())
                setState(0)
            }
            footerBinding.gameFollowLayout.setOnClickListener(::switchOrder)
            // `this` here is the footer helper, which both click listeners receive.
            footerBinding.rechargeText.setOnClickListener(
                RechargeClickListener(footerBinding.rechargeText, this)
            )
            footerBinding.downloadButton.setOnClickListener(
                DownloadClickListener(footerBinding.downloadButton, this)
            )
        }

        // 注册监听器
        viewModel.detailStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = { detail ->
                toolbarBindingHelper.updateContent(detail)
                bannerBindingHelper.updateContent(detail)
                gameInfoBindingHelper.updateContent(detail)
                openServerBindingHelper.updateContent(detail)
                rechargeActivityBindingHelper.updateContent(detail)
                footerBindingHelper.updateContent(detail)
                updateTopicDividerVisibility(this@GameDetailActivity)
                updateHeaderBottomVisibility(this@GameDetailActivity)
            }
        )

        GameNotifyBridge.gameEventFlow.collectAtLaunch(this@GameDetailActivity) { event ->
            viewModel.handleGameNotify(event)
        }

        viewModel.platformListStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = footerBindingHelper::updateOfflineVisible
        )

        viewModel.eventFlowAlias.collectAtStarted(lifecycleOwner = this@GameDetailActivity) { event ->
            dataBinding.loadingView.setPageState(event)
        }

        viewModel.colorStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                dataBinding.tabLayout.setSelectedTabIndicatorColor(it)
                // 抽签按钮颜色
                gameInfoBindingHelper.updateDrawColor(it)
                // 充值按钮颜色
                dataBinding.layoutFooter.rechargeText.setTextColor(it)
            }
        )

        viewModel.welfareNumStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = welfareBindingHelper::updateWelfareInfo
        )

        viewModel.topicListStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                topicBindingHelper.updateContent(it)
                updateTopicDividerVisibility(this@GameDetailActivity)
                updateHeaderBottomVisibility(this@GameDetailActivity)
            }
        )

        viewModel.downloadTaskStateAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = footerBindingHelper::updateDownloadState
        )

        // The reserve dialog is closed before the reserve info, the reserve state and the banner
        // are refreshed from the result.
        viewModel.reserveResultFlowAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                reserveDialog?.dismiss()
                gameInfoBindingHelper.run {
                    updateReserveInfo(it)
                    updateReserveState(it)
                }
                bannerBindingHelper.updateReserveState(it)
            }
        )

        // Each new recharge list replaces the open dialog instead of stacking a second one.
        viewModel.rechargeListFlowAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                rechargeDialog?.dismiss()
                rechargeDialog = RechargeDialog(this@GameDetailActivity, it).apply { show() }
            }
        )

        viewModel.downloadPlatformFlowAlias.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                downloadPlatformDialog?.dismiss()
                downloadPlatformDialog = DownloadPlatformDialog(this@GameDetailActivity, it).apply { show() }
            }
        )

        // The two checks are independent, so an event that matches both updates both the progress
        // and the state.
        DownloadBridge.downloadEventFlow.collectAtStarted(
            lifecycleOwner = this@GameDetailActivity,
            action = {
                // 下载进度变化
                if (it.isProgressChanged()) {
                    // 更新下载进度
                    footerBindingHelper.updateDownloadProgress(it.progress)
                }

                if (it.isStateChangeOnly()) {
                    // 更新下载
                    footerBindingHelper.updateDownloadState(it.downloadState)
                }
            }
        )

        // 监听Banner运行状态
        lifecycleScope.launch {
            // Launched straight in lifecycleScope, so unlike the started collectors this keeps
            // running while the page is stopped, until it is destroyed.
            bannerBindingHelper.bannerState.collect {
                toolbarBindingHelper.canTouchToolBar(it)
            }
        }

        GameNotifyBridge.pageEventFlow
            .collectAtLaunch(this@GameDetailActivity) { pageMsg ->
                bannerBindingHelper.checkCurrentVideo(pageMsg)
            }

        // 监听登录事件
        UserInfoManager
            .instance
            .loginEventFlow
            .collectAtLaunch(this@GameDetailActivity) {
                // Reloads after login. The reload relies on the gameId that was pushed into the
                // view model at the end of initViews.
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

    override fun getLabel(): String {
        return viewModel.detailStateAlias.value.realGamename
    }

    override fun getCode(): Int {
        // Returns INVALID (-1) if the route supplied no gameId.
        return gameId
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so one visit that is paused several times reports several duration
        // events.
        val detail = viewModel.detailStateAlias.value
        // 上报页面停留时长
        val properties = mapOf(
            "gameClassify_ID" to detail.classifygameId,
            "gameClassify_name" to detail.realGamename,
            "superior_source" to gameSource?.page,
            "source_detail" to gameSource?.trackSource,
            "duration_of_stay" to StayTimeRecorder.duration
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        for ((key, value) in properties) {
            // Each property is put on its own so one failing value does not drop the rest. A null
            // value, such as when gameSource is null, removes the key instead of storing it.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("gameDetail_duration", json)
    }

    companion object {
        // 默认值
        const val INVALID = -1

        /**
         * 更新头部分割线显示状态
         *  - 有热门推荐时显示
         *  - 当显示活动图或开服信息时显示
         */
        fun updateTopicDividerVisibility(activity: GameDetailActivity) {
            // Reads both the detail and the topic list. For that reason it is called after either
            // of them changes.
            val verifyBean = activity.viewModel.detailStateAlias.value

            val hasVideo = verifyBean.activityImg.isNotEmpty()
            val hasGameServer = verifyBean.openServerInfoList.isNotEmpty()
            val hasGameTopic = activity.viewModel.topicListStateAlias.value.isNotEmpty()

            // The divider shows only when topics share the header with an activity image or
            // open-server info. For example, topics alone show the bottom space below but no
            // divider.
            val shouldShowDivider = hasGameTopic && (hasVideo || hasGameServer)

            activity.dataBinding.layoutHeader.spaceTopicDivider.visibility =
                if (shouldShowDivider) View.VISIBLE else View.GONE
        }

        /**
         * 更新头部底部间距显示状态
         * - 有热门推荐或活动图或开服信息时显示
         */
        fun updateHeaderBottomVisibility(activity: GameDetailActivity) {
            val verifyBean = activity.viewModel.detailStateAlias.value

            val hasVideo = verifyBean.activityImg.isNotEmpty()
            val hasGameServer = verifyBean.openServerInfoList.isNotEmpty()
            val hasGameTopic = activity.viewModel.topicListStateAlias.value.isNotEmpty()

            // Any single section is enough to show the bottom space; with all three empty it is
            // hidden.
            val shouldShowBottom = hasVideo || hasGameServer || hasGameTopic

            activity.dataBinding.layoutHeader.spaceGameDetailHeaderBottom.visibility =
                if (shouldShowBottom) View.VISIBLE else View.GONE
        }
    }
}
