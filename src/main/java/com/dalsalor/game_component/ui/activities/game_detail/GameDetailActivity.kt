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
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.ApplyForSavingFloatPopup
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.XiYouDiscountClickListener
import com.dalsalor.game_component.ui.activities.game_detail.float_popup.XiYouDiscountFloatPopup
import download.dialog.DownloadPlatformDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow

/**
 * 游戏详情
 */
class GameDetailActivity : GameDetailBaseActivity() {

    // 申请返利浮标
    private val applyForFloatPopup by lazy { ApplyForSavingFloatPopup(this) }

    // 喜游全平台浮标
    private val xiYouDiscountFloatPopup by lazy { XiYouDiscountFloatPopup(this) }

    private var downloadPlatformDialog: DownloadPlatformDialog? = null

    /**
     * 数据绑定
     */
    private suspend fun collectAtStarted(
       owner: LifecycleOwner,
       state: Lifecycle.State,
       flow: Flow<GameDetailBean>
    ) {
        // repeatOnLifecycle cancels collection when the owner drops below state and restarts it
        // when the owner reaches state again. So bindGameDetail can run again for the same screen,
        // and every view state below is set explicitly rather than toggled.
        owner.repeatOnLifecycle(state) {
            flow.collect { bindGameDetail(it) }
        }
    }

    /**
     * 游戏详情数据绑定
     */
    private fun bindGameDetail(data: GameDetailBean) {
        // 工具栏详情
        toolbarBindingHelper.gameDetail = data
        (toolbarBindingHelper.binding.layoutToolbar.tvGameName as TextView).text = data.realGamename
        // 游戏信息绑定
        gameInfoBindingHelper.bindData(data)
        // 开服信息
        openServerHelper.gameDetail = data
        val groupGameOpenServer = openServerHelper.openServerBinding.groupGameOpenServer
        val openServerVisibility = if (data.openServerInfoList.isNotEmpty()) View.VISIBLE else View.GONE
        groupGameOpenServer.visibility = openServerVisibility
        // Each visibility change is also reported to VdsAgent. Keep the set-and-report pair
        // together when editing any of these views.
        VdsAgent.onSetViewVisibility(groupGameOpenServer, openServerVisibility)
        if (data.openServerInfoList.isNotEmpty()) {
            // The adapter is only fed a non-empty list. When the list is empty, the group is
            // hidden and the adapter keeps whatever it held before.
            openServerHelper.adapter.setData(data.openServerInfoList)
            openServerHelper.openServerBinding.tvMore.setOnClickListener(DialogClickListener2(5, openServerHelper))
        }
        // 充值活动
        val ivRechargeActivity = rechargeActivityHelper.rechargeActivityBinding.ivRechargeActivity
        val rechargeVisibility = if (data.activityImg.isNotEmpty()) View.VISIBLE else View.GONE
        ivRechargeActivity.visibility = rechargeVisibility
        VdsAgent.onSetViewVisibility(ivRechargeActivity, rechargeVisibility)
        if (data.activityImg.isNotEmpty()) {
            rechargeActivityHelper.rechargeActivityBinding.ivRechargeActivity
                .loadImageWithOptions(data.activityImg, null, dpToPxInt(12))
            rechargeActivityHelper.rechargeActivityBinding.ivRechargeActivity
                .setOnClickListener(DialogClickListener(2, data))
        }
        // 游戏首页尾部信息绑定
        footerBindingHelper.gameDetail = data
        val footerBinding = footerBindingHelper.footerBinding
        // If online, the order button is hidden and hasDownloadPlatform picks between tvNotGame
        // and the follow and normal buttons, never both. If offline, only the order button is
        // shown.
        if (data.isOnline) {
            val tvOrderGame = footerBinding.tvOrderGame
            tvOrderGame.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tvOrderGame, View.GONE)
            val tvNotGame = footerBinding.tvNotGame
            val notGameVisibility = if (!data.hasDownloadPlatform) View.VISIBLE else View.GONE
            tvNotGame.visibility = notGameVisibility
            VdsAgent.onSetViewVisibility(tvNotGame, notGameVisibility)
            val groupFollow = footerBinding.groupFollow
            val followVisibility = if (data.hasDownloadPlatform) View.VISIBLE else View.GONE
            groupFollow.visibility = followVisibility
            VdsAgent.onSetViewVisibility(groupFollow, followVisibility)
            val groupNormalButton = footerBinding.groupNormalButton
            val normalButtonVisibility = if (data.hasDownloadPlatform) View.VISIBLE else View.GONE
            groupNormalButton.visibility = normalButtonVisibility
            VdsAgent.onSetViewVisibility(groupNormalButton, normalButtonVisibility)
            if (data.haveFollowClassify == 1) {
                footerBinding.ivFollow.setImageResource(R.drawable.ic_game_followed)
                footerBinding.tvFollow.text = "\u5df2\u5173\u6ce8"
            } else {
                footerBinding.ivFollow.setImageResource(R.drawable.ic_game_follow)
                footerBinding.tvFollow.text = "\u5173\u6ce8"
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
            val groupNormalButton = footerBinding.groupNormalButton
            groupNormalButton.visibility = View.GONE
            VdsAgent.onSetViewVisibility(groupNormalButton, View.GONE)
            val reserved = data.isReserved
            tvOrderGame.text = if (reserved) "\u5df2\u9884\u7ea6" else "\u9884\u7ea6"
            // A reserved game shows a selected and disabled order button, so it cannot be reserved
            // twice from here.
            tvOrderGame.isSelected = reserved
            tvOrderGame.isEnabled = !reserved
            tvOrderGame.setOnClickListener(DispatchClickListener(3, footerBindingHelper))
        }
        // 申请返利浮标设置
        applyForFloatPopup.gameDetail = data
        applyForFloatPopup.gameSource = gameSource
        // When classifygameId is 0, the apply-for popup is neither resized nor shown here.
        if (data.classifygameId != 0) {
            // 折扣达标且不是该渠道版本时展示申请返利浮标，否则展示客服浮标
            val reachDiscount = data.discount >= 1.0f
            val isBtOrSaving = BuffFlavorChecker.isBtOrSaving()
            val showApplyFor = reachDiscount && !isBtOrSaving
            val ivFloatPopup = applyForFloatPopup.binding.ivFloatPopup
            val layoutParams = applyForFloatPopup.binding.ivFloatPopup.layoutParams
            layoutParams.width = dpToPxInt(if (showApplyFor) 48 else 56)
            layoutParams.height = dpToPxInt(if (showApplyFor) 80 else 60)
            // The params are assigned back so the new size is applied to the view.
            ivFloatPopup.layoutParams = layoutParams
            applyForFloatPopup.binding.ivFloatPopup.setImageResource(
                if (showApplyFor) R.drawable.ic_game_aooly_for_float_popup else R.drawable.ic_home_call_center_float_popup
            )
            applyForFloatPopup.showFloatPopup()
        }
        // 喜游全平台浮标设置
        xiYouDiscountFloatPopup.apply {
            if (data.isWhiteDis == 3 && data.discountVoList.isNotEmpty()) {
                xiYouDiscountBinding.ivDiscount.setOnClickListener(XiYouDiscountClickListener(xiYouDiscountBinding.ivDiscount,this, data))
                // The popup is shown only while not yet enabled, so repeated binds do not show it
                // twice.
                if (!xiYouDiscountFloatPopup.enabled) {
                    ActivityFloatPopupManager.SingletonHolder.INSTANCE.showPopup(this)
                }
            }
        }
        // 更新头部
        updateHeaderBottomVisibility()
        updateTopicDividerVisibility()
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
    private fun handleDownloadPlatforms(pair: Pair<Boolean, List<DownloadEntityOwner>>) {
        val forceClean = pair.first
        val downloadPlatforms = pair.second

        // An empty platform list is ignored, and any open dialog keeps its current list.
        if (downloadPlatforms.isNotEmpty()) {
            val h5GameArgument: H5GameArgument
            if (viewModel.gameDetail.value.isH5Game == 1) {
                // The H5 game opens only when navigateToLogin returns false. Otherwise nothing
                // more happens here.
                if (!DisplayLoginUtil.navigateToLogin(this, false)) {
                    // Only the first platform is used, and its bean must be a
                    // GameDownloadPlatformBean or the cast throws.
                    h5GameArgument = H5GameArgument.formPlatformBean(
                        downloadPlatforms.first().bean as GameDownloadPlatformBean,
                        viewModel.gameDetail.value.gameicon,
                        viewModel.gameDetail.value.direction)

                    routeCompatProvider.openH5Game(this,
                        h5GameArgument)
                }
            } else {
                // The receiver may be null. A null dialog goes to the else branch like one that is
                // not showing.
                downloadPlatformDialog.apply {
                    if (this?.isShowing == true) {
                        // A showing dialog is refreshed in place whatever forceClean is.
                        this.adapter.setList(downloadPlatforms)
                    } else {
                        // Without forceClean, a hidden or missing dialog is left alone and nothing
                        // is shown.
                        if (forceClean) {
                            // This replaces the stored reference, so the previous hidden dialog is
                            // no longer reused.
                            downloadPlatformDialog =
                                DownloadPlatformDialog(this@GameDetailActivity, downloadPlatforms).apply {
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
