/*
 * Routes clicks from many screens, dialogs, view holders and popups through one
 * View.OnClickListener whose integer kind picks the branch and whose target object is cast to the
 * type that branch expects. Each branch first reports the click to the analytics agent (except
 * kinds 2, 4 and 9), then drives its target: dismissing, finishing, navigating through ARouter or
 * helpers, or updating bound views. Some branches read or mutate state owned by the target, such
 * as the multi-step input of WelfareSupplementDialog. A mismatched kind and target makes the cast
 * throw when the click happens, not at construction.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dalsalor.buff.download.OnClickListener
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.router.privider.RouteCompatProvider
import com.dalsalor.common_component.tracker.utils.DownloadStatusMapper
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsHelper
import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew
import com.dalsalor.data_component.bean.ChangeWelfareCustomizedBean
import com.dalsalor.data_component.bean.CustomizedBean
import com.dalsalor.data_component.bean.DownloadSource
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.welfare.WelfareDetailBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailFooterBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailToolbarBindingHelper
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_search_result.adapter.DownloadTaskViewHolder
import com.dalsalor.gift_component.ui.activities.game_gift_detail.GameGiftDetailActivity
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home_game.adapter.FooterViewHolder
import com.dalsalor.player.component.PrepareView
import com.dalsalor.user_component.ui.activities.withdraw_income.WithdrawIncomeActivity
import com.dalsalor.user_component.ui.fragment.active_center_game.ActiveCenterGameFragment
import com.dalsalor.welfare_component.ui.activites.rebate_info.RebateInfoActivityV2
import com.dalsalor.welfare_component.ui.activites.rebate_info.viewmodel.RebateInfoViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO

import analytics2.EventTracker
import app.gamedetail.ApplyGameDialog
import app.gift.dialog.GiftReceiveSuccessDialog
import app.navigation.routeCompatProvider
import app.navigation.navigateByJumpType
import app.navigation.openClassifyChildTab
import app.navigation.openGameGiftDetail
import app.popup.RemoveGamePopup
import com.alibaba.android.arouter.launcher.ARouter
import share.ShareUrls
import childtab.MyChildTabs
import user.binding.ActiveCenterGameFragmentBinding
import app.voucher.adapter.UserVoucherViewHolder

import org.json.JSONObject

/**
 * 按 [kind] 分发点击事件，并通过 [VdsAgent.lambdaOnClick] 上报点击
 */
class SwitchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The local vals named target inside branches shadow the constructor property after the cast.
     * Any kind outside 0 to 18, negatives included, falls to the rebate branch at the end.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> TaskReceiveDialog.DEFAULT_FLAG.run {
                val target = target as TaskReceiveDialog
                VdsAgent.lambdaOnClick(view)

                // Only conditions 13, 7 and 2 navigate; any other value just dismisses the dialog
                // below.
                when (target.task.getCondition()) {
                    13 -> {
                        openClassifyChildTab(target.context, MyChildTabs, 0)
                    }
                    7 -> {
                        WebActivity.launch(target.context, ShareUrls.monthCardUrl)
                    }
                    2 -> {
                        WebActivity.launch(target.context, ShareUrls.answerUrl)
                    }
                }
                // Dismissal runs after whichever navigation was chosen, so the dialog closes in
                // every case of this branch.
                target.dismiss()
            }
            1->{
                WelfareSupplementDialog.INITIAL_STEP.run {
                    val dialog = target as WelfareSupplementDialog
                    VdsAgent.lambdaOnClick(view)
                    //填写完整信息
                    if (dialog.findViewById<EditText>(R.id.et_input_customized).text.isNullOrEmpty()) {
                        ToastUtils.showToast(0, "请填写内容后再提交", dialog.mContext)
                        // Because run is inline, this return leaves onClick itself, so nothing is
                        // stored and stepIndex stays unchanged.
                        return
                    }

                    // Inserts at position stepIndex rather than appending, so stepIndex must not
                    // exceed the current size of pendingSteps.
                    dialog.pendingSteps.add(dialog.stepIndex, CustomizedBean(
                        dialog.fillData.getApplyResultId(),
                        dialog.findViewById<EditText>(R.id.et_input_customized).text.toString(),
                        dialog.fillData.needComplete()[dialog.stepIndex].welfareContentId))
                    // Pre-increment advances to the next step before comparing. With three steps:
                    // first click stores index 0, stepIndex becomes 1, not 3, so the next step is
                    // bound; second click makes it 2, which equals 3 - 1, so the button reads
                    // submit; third click makes it 3 and submits.
                    if (++dialog.stepIndex == dialog.fillData.needComplete().size) {
                        // All collected steps go to the callback in one bean, and the dialog
                        // closes only after that call returns.
                        dialog.submitCallback(ChangeWelfareCustomizedBean(dialog.pendingSteps))
                        dialog.dismiss()
                    } else {
                        val upStep = dialog.findViewById<TextView>(R.id.tv_up_step)
                        upStep.visibility = View.VISIBLE
                        // Visibility changes are mirrored to the analytics agent right after they
                        // are applied.
                        VdsAgent.onSetViewVisibility(upStep, View.VISIBLE)
                        // bindStep reads the already incremented stepIndex, so it shows the next
                        // step's content.
                        dialog.bindStep()
                        if (dialog.stepIndex == dialog.fillData.needComplete().size - 1) {
                            dialog.findViewById<TextView>(R.id.tv_next_step).text = "提交信息"
                        }
                    }
                }
            }
            2 -> {
                val target = target as HomeBottomTabsHelper
                target.onTabClicked(view)
            }
            3 -> {
                run {
                    val target = target as CustomerServiceFloatViewNew
                    VdsAgent.lambdaOnClick(view)

                    // popupWindow is nullable, so the click does nothing when no popup exists.
                    target.popupWindow?.dismiss()
                }

            }

            4 ->{
                val target = target as GameDetailFooterBindingHelper
                target.onFollowButtonClick(view)
            }
            5-> {
                val target = target as GameDetailToolbarBindingHelper
                VdsAgent.lambdaOnClick(view)
                // getActivity may return null, in which case nothing is finished.
                target.getActivity()?.finish()
            }
            6 -> run {
                (target as GameSearchActivity).apply {
                    VdsAgent.lambdaOnClick(view)

                    // Clearing the text, showing the preview fragment and then raising the
                    // keyboard puts the user back at an empty search with focus in the field.
                    toolbarBinding.etSearch.setText("")
                    showPreviewFragment()
                    KeyboardUtils.showSoftInput(toolbarBinding.etSearch)
                }
            }
            7 -> ApplyGameDialog.TYPE_DEFAULT.run {
                val dialog = target as ApplyGameDialog
                VdsAgent.lambdaOnClick(view)

                val binding = dialog.dataBinding
                binding.contentInput.text.toString().let {
                    // Only an empty string is rejected; the dialog stays open so the user can
                    // retry.
                    if (it.isEmpty()) {
                        ToastUtils.showToastInApp("游戏名称不能为空")
                    } else {
                        // The listener runs before dismissal, receiving the raw input text.
                        dialog.onApplyListener(it)
                        dialog.dismiss()
                    }
                }
            }
            8 -> {
                DownloadTaskViewHolder.VIEW_TYPE.run {
                    val entity = target as DownloadTaskEntity
                    VdsAgent.lambdaOnClick(view)

                    // The listener receives the result of entity.copy(), while the tracking call
                    // below reads status from entity itself, after the listener has run.
                    OnClickListener(view.context, entity.copy()).onClick(view)

                    EventTracker.trackDownloadClick(
                        DownloadStatusMapper.map(entity.status),
                        entity.classifygameId,
                        entity.realGamename,
                        entity.platformId,
                        DownloadSource.search().source
                    )
                }
            }
            // Forwards to the receive button's own click handler without reporting this click
            // first.
            9 -> (target as GameGiftDetailActivity).dataBinding.btnReceive.callOnClick()

            10 -> {
                val dialog = target as GiftReceiveSuccessDialog
                VdsAgent.lambdaOnClick(view)
                // 复制礼包码并上报复制点击
                dialog.bean.code.copyToClipboard()
                ToastUtils.showToastInApp("已复制到粘贴板")
                dialog.dismiss()
                val params = dialog.params
                val properties = mapOf(
                    "game_gift_type" to params.giftType,
                    "Buff_is_vip_gift" to if (params.isVipGift()) 1 else 2,
                    "Buff_gift_bag_id" to params.giftId,
                    "Buff_game_id" to params.gameId,
                    "Buff_game_name" to params.gameName
                )
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                // Each put is wrapped separately, so one failing key only prints its trace and the
                // rest are still sent.
                for ((key, value) in properties) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("giftDetails_giftNotification_copy_click", json)
            }

            11->{
                HomeFragment.DEFAULT_INDEX.run {
                    (target as HomeFragment).apply {
                        VdsAgent.lambdaOnClick(view)

                        // Navigation uses the fragment's attachActivity as the starting context.
                        ARouter.getInstance().build("/game/search")
                            .navigation(attachActivity)
                    }
                }
            }
            12->{
                FooterViewHolder.TYPE_FOOTER.run {
                    val target = target as FooterViewHolder
                    VdsAgent.lambdaOnClick(view)
                    val binding = target.binding
                    // The first game source found from the footer's root view is combined with a
                    // fixed load-more label to build the home page source.
                    val source = binding.root.getGameSourceFirst()
                    val context = binding.root.context
                    val template = target.template
                    // Link type and URL come from the holder's template, so the footer's
                    // destination is whatever that template holds.
                    navigateByJumpType(
                        context,
                        template.linkType,
                        template.jumpurl,
                        gameSource = GameSource.Page.Home.build(source, "加载更多")
                    )

                }
            }

            13 ->{
                val target=target as PrepareView
                VdsAgent.lambdaOnClick(view)
                target.player.start()
            }
            14 ->{
                val target = target as UserVoucherViewHolder
                VdsAgent.lambdaOnClick(view)
                target.funBinding.apply {
                    // Lifting the line limit shows the full award text, and the layout is hidden
                    // in the same click.
                    tvAwardCount.maxLines = Int.MAX_VALUE
                    layout.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(layout, View.GONE)
                }

            }
            15 ->{
                run {
                    val target = target as WithdrawIncomeActivity
                    VdsAgent.lambdaOnClick(view)
                    target.finish()
                }
            }
            16 ->{
                run {
                    val target=target as RemoveGamePopup<Any?>
                    VdsAgent.lambdaOnClick(view)
                    // onUninstall is optional; the popup is dismissed whether or not a callback
                    // was set.
                    target.onUninstall?.invoke(target.data)
                    target.dismiss()
                }
            }
            17 ->{
                run {
                    val target = target as ActiveCenterGameFragment
                    VdsAgent.lambdaOnClick(view)
                    (target.binding!! as ActiveCenterGameFragmentBinding).searchInput.requestFocus()
                }
            }
            18 ->{
                (target as GameGiftBean).run {
                    VdsAgent.lambdaOnClick(view)
                    // id resolves to the GameGiftBean's own property through the run receiver.
                    openGameGiftDetail(id, view.context)
                }
            }
            else -> RebateInfoActivityV2.DEFAULT_CODE.run {
                (target as RebateInfoActivityV2).let {
                    VdsAgent.lambdaOnClick(view)

                    // When the login helper returns true the user is sent to log in, and the
                    // return leaves onClick with no navigation or tracking.
                    if (DisplayLoginUtil.navigateToLogin(it, false)) return

                    // Requires the view model's flow to already hold a WelfareDetailBean; the cast
                    // throws if it holds null or another type.
                    val data = (it.viewModel as RebateInfoViewModel).welfareDetailFlow.value as WelfareDetailBean

                    when (data.canJoin) {
                        //申请
                        1 -> {
                            // The apply page opens only when welfareParams is set; a null value
                            // silently skips navigation.
                            it.welfareParams?.let { param ->
                                ARouter
                                    .getInstance()
                                    .build("/welfare_compat/apply_commit")
                                    .withInt("classifygameId", param.gameId)
                                    .withInt("type", data.activityType)
                                    .withString("time", data.activityTime)
                                    .withString("end_time", data.activityEndTime)
                                    .withString("title", data.title)
                                    .withString("icon", data.gameIcon)
                                    .withInt("welfareId", param.welfareId)
                                    .withInt("remark", data.playerRemark)
                                    .withInt("activityTimeType", data.activityTimeType)
                                    .withInt("gameId", data.pfgameId)
                                    .navigation(it)
                            }
                        }

                        // Values of canJoin other than 1 and 2 navigate nowhere but still reach
                        // the tracking call below.
                        2 -> {
                            //联系客服
                            val type = data.serviceType
                            val url = data.serviceUrl
                            // Service type 1 opens the URL directly in the web route; any other
                            // type opens the generic web page with the URL passed as questionId.
                            if (type == 1) {
                                ARouter
                                    .getInstance()
                                    .build("/common_compat/web_fish")
                                    .withString("title", "联系客服")
                                    .withString("url", url)
                                    .navigation(it)
                            } else {
                                val extraParam: MutableMap<String, String> = HashMap()
                                // An empty or null URL leaves extraParam empty rather than adding
                                // a blank questionId.
                                if (!TextUtils.isEmpty(url)) {
                                    extraParam["questionId"] = url
                                }
                                routeCompatProvider.openWebPage(
                                    it,
                                    "福利申请",
                                    extraParam,
                                    false,
                                    24
                                )
                            }
                        }

                    }
                    // Tracking runs once the login check passes, whatever canJoin was, with
                    // welfareId falling back to 0 when welfareParams is null.
                    EventTracker.trackWithActivity(
                        it, "welfare_apply_btn_clicks", "福利详情页-申请按钮-点击数"
                        , mapOf("Buff_welfareId" to (it.welfareParams?.welfareId ?: 0)
                        , "Buff_game_id" to data.pfgameId
                        , "Buff_platfromId" to data.platformid
                        , "Buff_game_name" to data.gameName
                    )
                    )
                }
            }

        }
    }
}
