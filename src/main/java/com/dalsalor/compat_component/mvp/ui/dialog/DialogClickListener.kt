/*
 * Routes click events for many unrelated screens through one View.OnClickListener: the
 * constructor's kind picks a branch and target is cast to the type that branch expects, so a kind
 * paired with the wrong target throws ClassCastException on click. Nearly every branch first hands
 * the click to the VdsAgent tracking hook and then does its work: step navigation in the welfare
 * dialog, routing through ARouter, clipboard copies with a toast, dismissing dialogs, or toggling
 * player sound. Kind 14 and any other unmatched kind fall into the last branch, which expects a
 * SearchView.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsHelper
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.MyGiftDetailModel
import com.dalsalor.data_component.data.welfare.WelfareDetailBean
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.data_component.enums.ShareType
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment
import com.dalsalor.player.DkPlayerView
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import com.dalsalor.user_component.ui.fragment.user_info.UserInfoFragment
import com.dalsalor.welfare_component.ui.activites.rebate_info.RebateInfoActivityV2
import com.dalsalor.welfare_component.ui.activites.rebate_info.viewmodel.RebateInfoViewModel
import com.google.android.material.search.SearchView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONObject
import app.popup.PayAccountUnbindDialog
import recharge.RechargeDialog
import app.gamedetail.ReserveSuccessDialog
import app.gamedetail.WeChatLauncher
import wechat.WeChatHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * kind is fixed at construction and chooses the branch for every click; target must be the object
 * that branch casts to.
 */
class DialogClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val wsd = target as WelfareSupplementDialog
                VdsAgent.lambdaOnClick(view)
                // Goes back one step and drops the pendingSteps entry at the index returned to, so
                // at step 2 it moves to step 1 and removes pendingSteps[1]. At step 0 this would
                // call removeAt(-1) and throw, which is why the back button is hidden once
                // stepIndex reaches 0.
                wsd.stepIndex--
                wsd.pendingSteps.removeAt(wsd.stepIndex)
                val tvUpStep = wsd.findViewById<TextView>(R.id.tv_up_step)
                // Hides the back button on the first step and shows it on any later one.
                val upStepVisibility = if (wsd.stepIndex == 0) View.GONE else View.VISIBLE
                tvUpStep.visibility = upStepVisibility
                // Visibility changes are reported to the tracking agent as well as applied to the
                // view.
                VdsAgent.onSetViewVisibility(tvUpStep, upStepVisibility)
                // The label is reset to "下一页" before bindStep runs, so bindStep can still switch
                // it to the submit label when activityModelFillNumber is 1.
                wsd.findViewById<TextView>(R.id.tv_next_step).text = "下一页"
                wsd.bindStep()
            }
            1 -> {
                (target as HomeBottomTabsHelper).onTabClicked(view)
            }
            2 -> {
                val bean = target as GameDetailBean
                VdsAgent.lambdaOnClick(view)
                val context = view.context
                val url = bean.activityAddress
                ARouter.getInstance()
                // Opens the web route with the game's activityAddress as its url extra.
                ARouter.getInstance().build("/common_compat/web").withString("url", url).navigation(context)
            }
            3 -> {
                val gsa = target as GameSearchActivity
                VdsAgent.lambdaOnClick(view)
                // Focus is cleared and the keyboard hidden before finishing, so the keyboard does
                // not stay open over the previous screen.
                gsa.clearFocusAndHideKeyboard()
                gsa.finish()
            }
            4 -> {
                val rsd = target as ReserveSuccessDialog
                VdsAgent.lambdaOnClick(view)
                // The main flavor copies the account name and points the user to WeChat. Other
                // flavors open the in-app office account page with isAuth set to false.
                if (BuffFlavorChecker.isMainFlavor()) {
                    "example_account".copyToClipboard()
                    // Without WeChat available, the user gets only a toast asking them to search
                    // for the copied account themselves.
                    if (!WeChatHelper.getInstance().canOpenWeChat()) {
                        ToastUtils.showToastInApp("公众号复制成功，请打开微信搜索关注")
                    } else {
                        // WeChatLauncher is posted on the positive button's handler to run 3000 ms
                        // later, matching the "3s" in the toast.
                        rsd.dataBinding.tvPositive.postDelayed(WeChatLauncher(), 3000L)
                        ToastUtils.showToastInApp("公众号复制成功，3s后跳转微信")
                    }
                } else {
                    val context = rsd.context
                    ARouter.getInstance()
                    ARouter.getInstance().build("/user_compat/wechat_office_account").withBoolean("isAuth", false).navigation(context)
                }
                // The dialog is dismissed on both the flavor path and the WeChat path.
                rsd.dismiss()
            }
            5 -> {
                val rd = target as RechargeDialog
                VdsAgent.lambdaOnClick(view)
                val groupTips = rd.dataBinding.groupTips
                groupTips.visibility = View.GONE
                // Hides the whole tips group in the recharge dialog and reports the change to the
                // agent.
                VdsAgent.onSetViewVisibility(groupTips, View.GONE)
            }
            6 -> {
                val mgdModel = target as MyGiftDetailModel
                VdsAgent.lambdaOnClick(view)
                // Copies the gift code, then confirms with a toast.
                mgdModel.giftCode.copyToClipboard()
                ToastUtils.showToastInApp("复制成功！")
            }
            7 -> {
                val fragment = target as ClassifyFragment
                VdsAgent.lambdaOnClick(view)
                // The search route is opened from the fragment's host activity.
                val activity = fragment.attachActivity
                ARouter.getInstance()
                ARouter.getInstance().build("/game/search").navigation(activity)
            }
            8 -> {
                val dpv = target as DkPlayerView
                VdsAgent.lambdaOnClick(view)
                // Toggles mute and swaps the volume icon to match; when volumeButton is null only
                // the mute state changes.
                if (dpv.videoView.isMute) {
                    dpv.videoView.isMute = false
                    dpv.volumeButton?.setImageResource(com.dalsalor.player.R.drawable.iv_dkplayer_volume_open)
                } else {
                    dpv.videoView.isMute = true
                    dpv.volumeButton?.setImageResource(com.dalsalor.player.R.drawable.iv_dkplayer_volume)
                }
            }
            9 -> {
                val td = target as TipsDialog
                VdsAgent.lambdaOnClick(view)
                // The dialog is dismissed before onConfirm runs; a missing onConfirm just closes
                // it.
                td.dismiss()
                td.config.onConfirm?.invoke()
            }
            10 -> {
                val palud = target as PayAccountUnbindDialog
                VdsAgent.lambdaOnClick(view)
                palud.dismiss()
            }
            11 -> {
                val mf = target as MyFragment
                VdsAgent.lambdaOnClick(view)
                // The event carries a single property, operation_time, set to the click time in
                // epoch milliseconds.
                val map = mapOf("operation_time" to System.currentTimeMillis())
                val growingIO = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    // A failing put is only printed, so the track call still runs with whatever
                    // was added.
                    try {
                        jsonObject.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("mine_myMember_click", jsonObject)
                // Opens the member center only when navigateToLogin returns false, that is when no
                // login redirect took place.
                if (!DisplayLoginUtil.navigateToLogin(mf.attachActivity, false)) {
                    val activity = mf.attachActivity
                    ARouter.getInstance()
                    ARouter.getInstance().build("/user_compat/member_center").withString("url", null).navigation(activity)
                }
            }
            12 -> {
                val uif = target as UserInfoFragment
                VdsAgent.lambdaOnClick(view)
                // Same tracking and login check as the member branch, but for the platform balance
                // event and route.
                val map = mapOf("operation_time" to System.currentTimeMillis())
                val growingIO = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("mine_myInformation_PlatformBalance_click", jsonObject)
                if (!DisplayLoginUtil.navigateToLogin(uif.attachActivity, false)) {
                    val activity = uif.attachActivity
                    ARouter.getInstance()
                    ARouter.getInstance().build("/user_compat/platform_balance").navigation(activity)
                }
            }
            13 -> {
                val act = target as RebateInfoActivityV2
                VdsAgent.lambdaOnClick(view)
                if (!DisplayLoginUtil.navigateToLogin(act, false)) {
                    // Assumes welfareDetailFlow already holds a WelfareDetailBean; a null or other
                    // value fails this cast.
                    val detail = (act.getViewModel() as RebateInfoViewModel).welfareDetailFlow.value as WelfareDetailBean
                    val params: WelfareDetailParams? = act.welfareParams
                    // With no welfareParams nothing is shown, so the share needs both the loaded
                    // detail and the params.
                    if (params != null) {
                        ShareDialog.Builder().apply {
                            setTitle(detail.gameName)
                            setContent("送你一份超大福利，一起来玩吧！")
                            setImage(detail.gameIcon)
                            setType(ShareType.WELFARE.value)
                            // The share's sourceId is the game id and its targetId is the welfare
                            // id, taken from the params.
                            sourceId = params.gameId
                            targetId = params.welfareId
                            show(act)
                        }
                    }
                }
            }
            else -> { // 14
                val sv = target as SearchView
                VdsAgent.lambdaOnClick(view)

                // Returns early while the view is shown or opening, so repeated taps do not
                // restart the show transition.
                if (sv.currentTransitionState == SearchView.TransitionState.SHOWN ||
                    sv.currentTransitionState == SearchView.TransitionState.SHOWING) {
                    return
                }

                // The library's own show animation (SearchViewAnimationHelper.show).
                sv.show()
                // After showing, the search view is made modal for accessibility so services stay
                // inside it.
                sv.setModalForAccessibility(true)
            }
        }
    }
}
