/*
 * Routes clicks from many unrelated screens and dialogs through one View.OnClickListener. The
 * constructor stores an integer action code and the object to act on. onClick switches on the
 * code, casts target to the class that code expects, and then dismisses, finishes, navigates,
 * records tracking events or invokes the target's callbacks. The code and the target must match: a
 * wrong pair throws ClassCastException when the click happens, not at construction. Any code
 * without its own branch falls to the else branch, which treats target as a TaskReceiveDialog.
 */
package com.dalsalor.common_component.base

import android.view.View
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.common_component.dialog.address.AddressSelectDialog
import com.dalsalor.common_component.dialog.address.helper.AddressesControlCallback
import com.dalsalor.common_component.dialog.permission.PermissionSettingDialog
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.buff.app.view.UnbindBankDialog
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.BindUserSuccessListObserver
import com.dalsalor.compat_component.mvp.ui.activity.AuthBindBankPhoneActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BankListActivity
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BlindBoxTaskDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDescribeActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity
import com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.compat_component.mvp.ui.dialog.AccountCancelDialog
import com.dalsalor.compat_component.mvp.ui.dialog.BlindBoxReceiveDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogChangeBindCard
import com.dalsalor.compat_component.mvp.ui.dialog.DialogLotteryGuide
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.compat_component.mvp.ui.dialog.DrawResultDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizeExchangeCodeDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceRechargeInfo as RechargeBalanceDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ReportDialog
import com.dalsalor.compat_component.mvp.ui.dialog.TaskReceiveDialog
import com.growingio.android.sdk.collection.AbstractGrowingIO
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dalsalor.common_component.extension.copyToClipboard
import rebate.RebateConfirmDialog
import share.ShareUrls
import app.sdk.EventTracker
import app.sdk.SdkHelper
import org.json.JSONObject

// Shared click handler: [type] selects the action performed on [target]
class ClickListener(
    private val type : Int,
    private val target : Any
) : View.OnClickListener{

    /**
     * The clicked view v is only passed on by the branches that delegate to static handlers; the
     * other branches ignore it.
     */
    override fun onClick(v: View?) {
        when(type){
            NONE_TO_FINISH -> {
                (target as BaseAppCompatActivity<*>).finish()
            }
            NEGATIVE_BUTTON -> {
                (target as CommonDialog).builder.run {
                    this.negativeClickListener?.invoke(target)
                    if (this.animated) {
                        target.dismiss()
                    }
                }
            }
            // The dialog is dismissed before its callback runs. A null callback means the click
            // only dismisses.
            KNOW_BUTTON -> {
                (target as KnowDialog).dismiss()
                target.callback?.invoke()

            }
            // Switches the address picker back to province level through its controlCallback.
            ADDRESS_LIST_TO_AREA -> {
                (target as AddressSelectDialog).controlCallback.selectType(AddressesControlCallback.AddressType.PROVINCE)
            }
            // Here the order is reversed: positiveClickListener runs while the dialog is still showing.
            PERMISSION_DIALOG_CONFIRM -> {
                (target as PermissionSettingDialog).builder.positiveClickListener?.invoke()
                target.dismiss()
            }
            REBATE_CONFIRM_DIALOG_CONFIRM -> {
                (target as RebateConfirmDialog).dismiss()
            }
            UNBIND_BANK_CARD_DIALOG_CANCEL -> {
                // Delegates to a static handler on the target's class and passes the clicked view
                // along; the AUTH_BIND_BANK_PHONE_SUBMIT and PUBLIC_ACCOUNT_BIND_ACT_CONFIRM
                // branches follow the same pattern.
                UnbindBankDialog.onCancelClick(target as UnbindBankDialog, v)
            }
            AUTH_BIND_BANK_PHONE_SUBMIT -> {
                AuthBindBankPhoneActActivity.onNextClick(target as AuthBindBankPhoneActActivity, v)
            }
            BANK_LIST_TO_BIND_NEW -> {
                // Starts BindBankActActivity from the bank list with the boolean extra "tag" set
                // to false.
                val intent = Intent(target as BankListActivity, BindBankActActivity::class.java)
                intent.putExtra("tag", false)
                target.startActivity(intent)
            }
            // For this code the only action is dismissing the activity's popupWindow.
            BLIND_BOX_TASK_TO_RULE -> {
                (target as BlindBoxTaskDetailsActivity).popupWindow.dismiss()
            }

            BLIND_BOX_TASK_TO_COUPON_LIST -> {

                // The target for this code must be a LotteryDescribeActivity. The web page opens
                // only when thresholdCoupon is non-null; for example, a value of 42 builds
                // "<couponGameListUrl>?type=3&tageId=42&source=1". The tracking event is sent
                // either way.
                if ((target as LotteryDescribeActivity).thresholdCoupon != null) {
                    WebActivity.launch(target,"${ShareUrls.couponGameListUrl}?type=3&tageId=${target.thresholdCoupon}&source=1")
                }

                val extendProperty = JSONObject()
                // Any exception from filling or sending the tracking parameters is caught and
                // printed, so tracking cannot break the click.
                try {
                    TrackingParamsFiller.fillCommonParams(target, extendProperty)
                    extendProperty.put("listtype",2)
                    EventTracker.trackEvent("bilndbox_unallowed_coupon_click","盲盒-不可用券名单点击次数",extendProperty)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            COUPON_POPUP_TO_AREA -> {
                val activity = target as MainActivity
                // Here fillCommonParams runs before the try, so only the track and log calls are
                // guarded.
                val growingIO = AbstractGrowingIO.getInstance()
                val extendProperty = JSONObject().apply {
                    TrackingParamsFiller.fillCommonParams(activity, this)
                }
                try {
                    growingIO.track(
                        "home_pop_up_window_for_newcomers_getbutton_clicks",
                        extendProperty
                    )
                    LogUtils.d("GrowIO","首页-新人活动弹窗-领取按钮-点击数")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The welfare flag is cleared and the popup closed before navigating; a null
                // couponPopup just skips the dismiss.
                activity.showNewbieWelfare = false
                activity.couponPopup?.dismiss()
                val intent = Intent(activity,WebActivity::class.java)
                intent.putExtra("url",ShareUrls.areaUrl)
                activity.startActivity(intent)
            }

            PLATFORM_BALANCE_BACK -> {
                (target as PlatformBalanceActivity).finish()
            }
            PLATFORM_BALANCE_BIND_CARD_SELECT_PROTOCOL -> {
                val activity = target as PlatformBalanceBindCardActivity
                // Flips the protocol flag, copies the new value into the icon's selected state,
                // and then calls updateSubmitState. For example, unchecked becomes checked and the
                // icon is shown selected.
                activity.isProtocolChecked = !activity.isProtocolChecked
                val selected = activity.isProtocolChecked
                activity.ivProtocol.isSelected = selected
                activity.updateSubmitState()
            }
            PLATFORM_BALANCE_BIND_USER_UPLOAD_PHOTO -> {
                // Opens the picture selector from the bind-user screen and passes these arguments
                // unchanged to PictureUtils.openSelectPictures.
                PictureUtils.openSelectPictures(target as PlatformBalanceBindUserActivity, 1, true, true, true, false, 101)
            }
            PLATFORM_BALANCE_BIND_USER_SUCCESS_OPEN_LIST -> {
                (target as PlatformBalanceBindUserSuccessActivity).mPresenter?.run {
                    if (items.isNotEmpty()){
                        view?.showAddressList(items as List<com.dalsalor.data_component.data.AddressResultBean>)
                    }else{
                        view?.showLoading()
                        model?.loadAccountDetail(HashMap<String, Any>().apply {
                            BasePresenter.addCommonParams(this)
                        },
                            BindUserSuccessListObserver(this, view?.obtainLifecycle())
                        )

                    }

                }
            }
            PUBLIC_ACCOUNT_BIND_ACT_CONFIRM -> {
                PublicAccountBindActActivity.onBindButtonClick(target as PublicAccountBindActActivity, v)
            }

            SPLASH_FIRST_RULE -> {
                (target as SplashActivity).popupWindow?.dismiss()
                // The preference is written before init() runs, so the stored flag is already
                // false during init.
                PreferencesUtils.putBoolean(target,"first_open_private_1",false)
                target.init()
            }
            GAME_LAUNCH_LIMIT_DIALOG_CONFIRM -> {
                (target as GameLaunchLimitDialog).dismiss()
                // The dialog is dismissed first, then its non-null positiveCallback runs.
                target.positiveCallback.invoke()
            }

            ACCOUNT_CANCEL_DIALOG -> (target as AccountCancelDialog).dismiss()

            BLIND_BOX_RECEIVE_DIALOG_CANCEL -> (target as BlindBoxReceiveDialog).dismiss()

            DIALOG_CHANGE_BIND_CARD_SUBMIT -> {
                val bundle = Bundle()
                // Reads the user data twice. The phone may be null, and userid becomes 0 when the
                // user data or userid is null. Both values travel inside a Bundle under the extra
                // "args".
                bundle.putString("phone", AppParamsUtils.getUserData()?.phone)
                bundle.putInt("userId", AppParamsUtils.getUserData()?.userid?:0)
                val intent = Intent((target as DialogChangeBindCard).activity, VerifyPayPswCodeActivity::class.java)
                intent.putExtra("args", bundle)
                // The verification screen is started from the dialog's activity before the dialog
                // is dismissed.
                target.activity.startActivity(intent)
                target.dismiss()
            }
            DIALOG_LOTTERY_GUIDE_CONFIRM -> {
                (target as DialogLotteryGuide).dismiss()
            }

            DIALOG_PLATFORM_BALANCE_CODE_SUBMIT -> {
                // Hides the keyboard and passes the current text, which may be empty, to
                // onVerified. This branch does not dismiss the dialog.
                val etVerifyCode = (target as DialogPlatformBalanceCode).etVerifyCode
                KeyboardUtils.hideSoftInput(etVerifyCode)
                target.onVerified.invoke(etVerifyCode.text.toString())
            }
            DIALOG_RECHARGE_BALANCE_CONFIRM -> {
                (target as RechargeBalanceDialog).onPaid.invoke()
                target.dismiss()
            }
            DIALOG_SELECT_ACCOUNT_CONFIRM -> {
                // In select mode the account is the fanAccount of the first entry marked isSelect;
                // otherwise it is the typed text. When neither is available, a toast is shown and
                // return exits onClick, leaving the dialog open.
                val confirmedAccount = if ((target as DialogSelectAccount).isSelectMode) {
                    val selectedAccount = target.accounts.find { it.isSelect }
                    if (selectedAccount == null){
                        SdkHelper.showToast(0,"请选择游戏Fan账号",target.context)
                        return
                    }
                    selectedAccount.fanAccount
                } else {
                    val inputText = target.inputAccountEt.text.toString()
                    if (TextUtils.isEmpty(inputText)) {
                        SdkHelper.showToast(0,"请输入游戏Fan账号",target.context)
                        return
                    }
                    inputText
                }
                // On success, in this order: hide the keyboard, dismiss, then hand the account to
                // onClick. For example, typing "abc" in input mode calls onClick("abc").
                KeyboardUtils.hideSoftInput(target.inputAccountEt)
                target.dismiss()
                target.onClick.invoke(confirmedAccount)
            }

            DRAW_RESULT_DIALOG -> {
                // onConfirm runs only when TimeUtils.isFastDoubleClick(1000) returns false, so
                // clicks it reports as rapid repeats are ignored.
                if (!TimeUtils.isFastDoubleClick(1000)) {
                    (target as DrawResultDialog).onConfirm.invoke()
                }
            }
            PRIZE_EXCHANGE_CODE_COPY -> {
                (target as PrizeExchangeCodeDialog).code.copyToClipboard()
                SdkHelper.showToast(0,"奖品码已复制",(target as PrizeExchangeCodeDialog).context)
            }
            REPORT_DIALOG_CANCEL_BUTTON -> {
                (target as ReportDialog).dismiss()
            }
            else -> (target as TaskReceiveDialog).dismiss()
        }
    }

    /**
     * Action codes run consecutively from 0x00 to 0x1d, thirty values in all. Each must stay
     * unique, because the when in onClick takes the first branch that matches.
     */
    companion object{
        const val NONE_TO_FINISH = 0X00000

        const val NEGATIVE_BUTTON = 0X00001

        const val KNOW_BUTTON = 0X00002

        const val ADDRESS_LIST_TO_AREA = 0X00003

        const val PERMISSION_DIALOG_CONFIRM = 0X00004

        const val REBATE_CONFIRM_DIALOG_CONFIRM = 0X00005

        const val UNBIND_BANK_CARD_DIALOG_CANCEL = 0X00006

        const val AUTH_BIND_BANK_PHONE_SUBMIT = 0X00007

        const val BANK_LIST_TO_BIND_NEW = 0X00008

        const val BLIND_BOX_TASK_TO_RULE = 0X00009

        const val BLIND_BOX_TASK_TO_COUPON_LIST = 0X0000a

        const val COUPON_POPUP_TO_AREA = 0X0000b

        const val PLATFORM_BALANCE_BACK = 0X0000c
        const val PLATFORM_BALANCE_BIND_CARD_SELECT_PROTOCOL = 0X0000d
        const val PLATFORM_BALANCE_BIND_USER_UPLOAD_PHOTO = 0X0000e
        const val PLATFORM_BALANCE_BIND_USER_SUCCESS_OPEN_LIST = 0X0000f

        const val PUBLIC_ACCOUNT_BIND_ACT_CONFIRM = 0X00010

        const val SPLASH_FIRST_RULE = 0X00011

        const val GAME_LAUNCH_LIMIT_DIALOG_CONFIRM = 0X00012

        const val ACCOUNT_CANCEL_DIALOG = 0X00013
        const val BLIND_BOX_RECEIVE_DIALOG_CANCEL = 0X00014
        const val DIALOG_CHANGE_BIND_CARD_SUBMIT = 0X00015
        const val DIALOG_LOTTERY_GUIDE_CONFIRM = 0X00016
        const val DIALOG_PLATFORM_BALANCE_CODE_SUBMIT = 0X00017
        const val DIALOG_RECHARGE_BALANCE_CONFIRM = 0X00018
        const val DIALOG_SELECT_ACCOUNT_CONFIRM = 0X00019
        const val DRAW_RESULT_DIALOG = 0X0001a
        const val PRIZE_EXCHANGE_CODE_COPY = 0X0001b
        const val REPORT_DIALOG_CANCEL_BUTTON = 0X0001c
        const val TASK_RECEIVE_DIALOG_CONFIRM = 0X0001d
    }
}
