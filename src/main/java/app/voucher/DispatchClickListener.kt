/*
 * Routes view clicks to one of many actions chosen by an integer type code, casting the stored
 * target to the class that code expects. Each code pairs with one target type, so the caller must
 * pass a matching target or the cast throws ClassCastException. Any code outside 0 to 17,
 * including negatives, falls into the final else branch. The actions include dismissing dialogs,
 * navigating behind a login check, expanding collapsed text, copying a gift code and sending an
 * analytics event.
 */
package app.voucher

import android.view.View
import android.widget.PopupWindow
import app.gamedetail.GameDetailGuideDialog
import app.gift.dialog.GiftReceiveSuccessDialog
import app.guide.GuideRecords
import app.navigation.openGameDetail
import app.navigation.openMainTab
import app.popup.RemoveGamePopup
import app.voucher.adapter.UserVoucherViewHolder
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsHelper
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.MyGiftBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.enums.NavigationTab
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailFooterBindingHelper
import com.dalsalor.game_component.ui.activities.game_detail.helper.GameDetailToolbarBindingHelper
import com.dalsalor.game_component.ui.fragment.game_information.helper.GameInfoDescriptionBindingHelper
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.user_component.ui.activities.withdraw_income.WithdrawIncomeActivity
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledViewHolder
import com.dalsalor.user_component.ui.fragment.withdraw_sign_status.WithdrawSignStatusFragment
import com.google.android.material.textfield.j_2
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.uikit.session.activity.WatchVideoActivity
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatSendMessage
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The type is fixed for each listener instance. The listener keeps a strong reference to target
 * for as long as a view holds the listener.
 */
class DispatchClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> (target as VoucherReceiveDialog).dismiss()
            1 -> (target as MyEarningsFragment).onWithdrawClick()
            2 -> (target as HomeBottomTabsHelper).onTabClicked(v)
            3 -> {
                val helper = target as GameDetailFooterBindingHelper
                val context = helper.footerBinding.root.context
                // Reservation runs only when needLogin returns false. A null view model skips the
                // call without an error.
                if (!DisplayLoginUtil.needLogin(context, false)) {
                    helper.getViewModel()?.reserveGame()
                }
            }
            4 -> {
                val helper = target as GameDetailToolbarBindingHelper
                val context = helper.dataBinding.root.context
                // Opens the My tab first, passing the two numeric codes through unchanged, and
                // then records the event.
                openMainTab(context, NavigationTab.My, 4000, 4011)
                // Any of these values is null when bean or gameSource is null, and the key still
                // goes into the map.
                val params = mapOf(
                    "gameClassify_ID" to helper.bean?.classifygameId,
                    "gameClassify_name" to helper.bean?.realGamename,
                    "superior_source" to helper.gameSource?.page,
                    "source_detail" to helper.gameSource?.trackSource
                )
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                // A null value leaves its key out of the JSON, so with a null bean only
                // superior_source and source_detail are sent. A failing put is printed and
                // skipped, so the remaining keys are still added.
                for ((key, value) in params) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("detail_download_click", json)
            }
            5 -> {
                (target as GameDetailGuideDialog).dismiss()
                // The guide key is recorded only after the dialog has been dismissed.
                GuideRecords.record("detail_guide")
            }
            6 -> {
                val helper = target as GameInfoDescriptionBindingHelper
                // Removing the line cap shows the whole description. The expand controls are then
                // hidden, since nothing is left to expand.
                helper.descriptionBinding.tvGameDescription.maxLines = Int.MAX_VALUE
                helper.descriptionBinding.groupGameDescriptionExpand.visibility = View.GONE
            }
            7 -> {
                val bean = target as MyGiftBean
                bean.code.copyToClipboard()
                // A toast confirms the copy right after the code reaches the clipboard.
                ToastUtils.show("复制成功！")
            }
            8 -> (target as GiftReceiveSuccessDialog).dismiss()
            9 -> {
                val fragment = target as HomeFragment
                // The recharge route opens only when no login is needed. It uses the fragment's
                // activity as its navigation context.
                if (!DisplayLoginUtil.needLogin(fragment.requireActivity(), false)) {
                    val activity = fragment.requireActivity()
                    ARouter.getInstance().build("/common_compat/recharge")
                        .withInt("sourceType", 1)
                        .withParcelable("params", null)
                        .navigation(activity)
                }
            }
            10 -> {
                val voucherCommon = (target as UserVoucherViewHolder).commonBinding
                // This repeats the expand pattern of code 6 for the voucher tip text.
                voucherCommon.tvAccTip.maxLines = Int.MAX_VALUE
                voucherCommon.groupAccTip.visibility = View.GONE
            }
            11 -> {
                val activity = target as WithdrawIncomeActivity
                ARouter.getInstance().build("/earnings/record_list").navigation(activity)
            }
            12 -> {
                // The cast does not check the type argument at runtime. onDelete is optional, so
                // with no callback set the popup is still dismissed.
                val popup = target as RemoveGamePopup<Any?>
                popup.onDelete?.invoke(popup.data)
                popup.dismiss()
            }
            13 -> {
                val bean = target as UserInstalledGameBean
                // Passes the bean's game and platform ids, plus a source built from the My page
                // and two labels.
                openGameDetail(
                    v.context, bean.classifygameId, bean.platformId,
                    GameSource.Page.My.build("我的游戏", "已安装")
                )
            }
            14 -> {
                val context = (target as GameInstalledViewHolder).binding.root.context
                // Uses the holder's root view context to open the welfare list route.
                ARouter.getInstance().build("/welfare_compat/list").navigation(context)
            }
            15 -> {
                val fragment = target as WithdrawSignStatusFragment
                // Submits the fragment's current signResultStatus through the view model read from
                // activityWithdrawViewModelLazy.
                fragment.activityWithdrawViewModelLazy.value.commitSign(fragment.signResultStatus)
            }
            16 -> (target as j_2).u()
            // Forwards the PopupWindow target and the clicked view.
            17 -> WatchVideoActivity.F4(target as PopupWindow, v)
            else -> MsgViewHolderCardFloatSendMessage.CardFloatButtonSendItemView.a(
                target as MsgViewHolderCardFloatSendMessage.CardFloatButtonSendItemView,
                v
            )
        }
    }
}
