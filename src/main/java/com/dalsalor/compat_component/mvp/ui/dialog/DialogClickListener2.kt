/*
 * Sends clicks from many screens through one View.OnClickListener. The constructor's integer type
 * picks a branch, and target is cast to the class that branch expects, so each type and target
 * pair must match or the click throws ClassCastException. Most branches first pass the view to
 * VdsAgent.lambdaOnClick, then close a dialog, open an ARouter path, or change views on the
 * target. Types 6 and 15 also build a JSONObject from a map and send it with
 * AbstractGrowingIO.track. Type 18 and every unlisted value hand the click to static methods of
 * library classes.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.EventTracker
import app.gamedetail.ReserveSuccessDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizeExchangeCodeDialog
import android.app.Dialog as GenericDialog
import app.popup.PayAccountUnbindDialog
import recharge.RechargeDialog
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsHelper
import com.dalsalor.data_component.data.MyGiftBean
import com.dalsalor.data_component.enums.ShareType
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailOpenServerBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailToolbarBindingHelper
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_information.helper.GameInfoWelfareCardBindingHelper
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledViewHolder
import com.dalsalor.user_component.ui.fragment.user_info.UserInfoFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.ui.worksheet.WorkSheetAttachPreviewLayout
import com.qiyukf.unicorn.widget.foldtextview.FoldSelfTextView
import org.json.JSONObject

/*
    * ------------------------------------按钮点击事件 start--------------------------------------
    * */

class DialogClickListener2(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Type 0: the target must be a LotteryPrizeDialog, and the click only closes it.
            0 -> {
                (target as LotteryPrizeDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                }
            }

            // Type 1 closes a PrizeExchangeCodeDialog in the same way as type 0.
            1 -> {
                (target as PrizeExchangeCodeDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                }
            }

            // Type 2 is the cancel button that RechargeTintDialog.onCreate wires up. The dialog is
            // closed first. Then, only if a listener was set, that listener is cast to
            // CallbackRouter and its target to RechargeActivity, which opens its inquiry dialog.
            2 -> {
                (target as RechargeTintDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                    listener?.run { ((this as CallbackRouter).target as RechargeActivity).showInquiryDialog() }
                    // The tip event is tracked only when amount was set. For an amount of 50 it
                    // sends "50" together with the fixed value "2".
                    amount?.run { EventTracker.trackRechargeTipEvent(context, amount.toString(), "2") }
                }
            }

            // Type 3 records the click before handing it to MyEarningsFragment.onTransferClick.
            3 -> {
                VdsAgent.lambdaOnClick(v)
                (target as MyEarningsFragment).onTransferClick()
            }

            // Type 4 skips VdsAgent.lambdaOnClick and passes the clicked view straight to
            // onTabClicked, so the helper learns which tab was hit from v.
            4 ->{
                (target as HomeBottomTabsHelper).run {
                    onTabClicked(v)
                }
            }

            5 -> {
                (target as GameDetailOpenServerBindingHelper).run {
                    VdsAgent.lambdaOnClick(v)

                    // Nothing opens while the helper has no bean. Otherwise the open-server page
                    // gets the bean's classifygameId and realGamename.
                    bean?.run {
                        ARouter.getInstance().build("/game/open_server")
                            .withInt("gameId", classifygameId)
                            .withString("gameName", realGamename)
                            .navigation(v.context)
                    }
                }
            }

            6 -> {
                (target as GameDetailToolbarBindingHelper).run {
                    VdsAgent.lambdaOnClick(v)

                    // When getActivity() returns null, no share dialog is shown, but the tracking
                    // below still runs.
                    getActivity()?.let { detailActivity ->
                        val viewModel = ViewModelProvider(detailActivity).get(GameDetailViewModel::class.java)
                        // The share title, icon and source id come from the view model's current
                        // detail state, while the tracking below reads the helper's bean instead.
                        val alias = viewModel.detailState.value
                        ShareDialog.Builder().run {
                            setTitle(alias.name)
                            setImage(alias.gameicon)
                            setType(ShareType.GAME_INFO.value)
                            sourceId = alias.classifygameId
                            show(detailActivity)
                        }
                    }

                    //埋点
                    val trackNanoDataMap = mapOf(
                        Pair("gameClassify_ID", bean?.classifygameId),
                        Pair("gameClassify_name", bean?.realGamename)
                    )
                    // With a null bean both map values are null. JSONObject.put with a null value
                    // removes the key, so the event is then sent with an empty object.
                    val growingIO = AbstractGrowingIO.getInstance()
                    val trackJson = JSONObject()
                    for ((key, value) in trackNanoDataMap) {
                        // Each key is put inside its own try. A value that put rejects is only
                        // logged, and the remaining keys are still added before tracking.
                        try {
                            trackJson.put(key, value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    growingIO.track("detail_share_click", trackJson)
                }
            }

            // Type 7 runs the search activity's submitSearch on click.
            7 -> {
                (target as GameSearchActivity).run {
                    VdsAgent.lambdaOnClick(v)
                    submitSearch()
                }
            }
            8->{
                (target as ReserveSuccessDialog).run{
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                }
            }
            9->{
                (target as RechargeDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    // The tips group is hidden before the question page opens, and the same GONE
                    // value is reported to VdsAgent.onSetViewVisibility.
                    dataBinding.groupTips.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(dataBinding.groupTips, View.GONE)
                    // Opens the web question page with a fixed title and id 338, using the
                    // dialog's context.
                    ARouter.getInstance().build("/common_compat/web_question").withString("title","充值说明").withInt("id",338).navigation(context)
                }
            }
            10->{
                (target as GameInfoWelfareCardBindingHelper).run {
                    VdsAgent.lambdaOnClick(v)
                    // Int.MAX_VALUE lifts the line limit so the whole welfare text shows, and the
                    // expand group is hidden along with it.
                    welfareCardBinding.tvWelfareCardContent.maxLines = Int.MAX_VALUE
                    welfareCardBinding.groupWelfareContentExpand.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(welfareCardBinding.groupWelfareContentExpand, View.GONE)
                }
            }
            11->{
                (target as MyGiftBean).run {
                    VdsAgent.lambdaOnClick(v)
                    // Here the target is the gift bean itself, and its id becomes the giftId of
                    // the detail route.
                    ARouter.getInstance().build("/gift/my_gift_detail").withInt("giftId",id).navigation(v.context)
                }
            }
            12 ->{
                (target as GenericDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                }
            }
            13 -> {
                (target as PayAccountUnbindDialog).run {
                    VdsAgent.lambdaOnClick(v)
                    dismiss()
                }
            }
            14 ->{
                (target as GameInstalledViewHolder).run {
                    VdsAgent.lambdaOnClick(v)
                    // Navigates with the holder's root view context rather than the clicked view's
                    // context.
                    ARouter.getInstance().build("/gift/my_gift_list").navigation(binding.root.context)
                }
            }

            15 -> {
                (target as UserInfoFragment).run {
                    VdsAgent.lambdaOnClick(v)
                    //埋点
                    val trackNanoMyCoinsDataMap =
                        mapOf(Pair("operation_time", System.currentTimeMillis()))
                    // The map's single value is the click time in milliseconds since the epoch,
                    // taken from System.currentTimeMillis.
                    val growingIO = AbstractGrowingIO.getInstance()
                    val trackJson = JSONObject()
                    for ((key, value) in trackNanoMyCoinsDataMap) {
                        try {
                            trackJson.put(key, value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    growingIO.track(
                        "mine_myInformation_PlatformCoins_click",
                        trackJson
                    )
                    // The tracking event above is sent whatever this check returns. Navigation
                    // happens only when navigateToLogin returns false.
                    if (!DisplayLoginUtil.navigateToLogin(attachActivity, false)) {
                        ARouter.getInstance()
                            .build("/user_compat/platform_coin")
                            .navigation(attachActivity)
                    }
                }
            }

            16 -> {
                (target as TextInputLayout).run {
                    VdsAgent.lambdaOnClick(v)
                    editText?.run {
                        // Only acts when the field has an edit text; the end icon is refreshed after the text is cleared.
                        text?.clear()
                        refreshEndIconDrawableState()
                    }
                }
            }

            17 -> {
                (target as TextInputLayout).apply {
                    VdsAgent.lambdaOnClick(v)
                    val f = editText
                    f?.run {
                        // selectionEnd is read before the switch and set again after it, so the
                        // cursor keeps its offset. It is -1 when the field has no selection, and
                        // the index >= 0 check skips that case.
                        val index = selectionEnd
                        // 点击切换眼睛显示隐藏密码
                        if (f != null && f.transformationMethod is PasswordTransformationMethod) {
                            // 切换显示密码
                            f.transformationMethod = null
                        } else {
                            // 切换隐藏密码
                            f.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                        }
                        if (index >= 0) {
                            f.setSelection(index)
                        }
                        // The end icon is refreshed last so its drawable state matches the new
                        // mode.
                        refreshEndIconDrawableState()
                    }
                }
            }

            18 -> {
                // Type 18 passes the layout and the view to the static
                // WorkSheetAttachPreviewLayout.a without calling VdsAgent.lambdaOnClick first.
                WorkSheetAttachPreviewLayout.a(target as WorkSheetAttachPreviewLayout, v)
            }


            else ->{
                // Every type not matched above, negative values included, lands here. The target
                // must then be a FoldSelfTextView, or the cast throws ClassCastException.
                FoldSelfTextView.b(target as FoldSelfTextView, v)
            }
        }
    }


    /*  * ------------------------------------按钮点击事件 end----------------------------------------*/

}
