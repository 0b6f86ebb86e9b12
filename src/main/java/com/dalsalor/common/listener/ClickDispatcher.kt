/*
 * Routes clicks from many screens, dialogs, adapters and popups through one View.OnClickListener.
 * The integer kind picks a branch of onClick, and target is cast to the type that branch expects,
 * so each kind must be paired with a matching target or the cast throws ClassCastException. Most
 * branches first pass the view to VdsAgent.lambdaOnClick, then dismiss a dialog, finish an
 * activity, navigate, submit a form or send tracking events. Any kind outside 0 to 28 falls to the
 * else branch. The two constructor values are the only state, so one instance can handle repeated
 * clicks.
 */
package com.dalsalor.common.listener

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import app.navigation.routeCompatProvider
import app.sdk.EventTracker
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common_component.dialog.FaceVoucherDescDialog
import com.dalsalor.common_component.dialog.HumanVerifyDialog
import com.dalsalor.common_component.dialog.InstallFailGuideDialog
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.dialog.address.AddressSelectDialog
import com.dalsalor.common_component.dialog.address.helper.AddressesControlCallback
import com.dalsalor.common_component.dialog.permission.PermissionListDialog
import com.dalsalor.common_component.dialog.update.BuffUpdateDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.presenter.BindUserResultObserver
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.ui.activity.AuthBindBankPhoneActActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDescribeActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDrawActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardResultActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserFailedActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceTurnoverResultActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.adapter.CouponListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareImgAdapter
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.compat_component.mvp.ui.dialog.BlindBoxPayDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogHomePopup
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.compat_component.mvp.ui.dialog.DialogVIPUpgrade
import com.dalsalor.data_component.bean.H5GameData
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONException
import org.json.JSONObject
import share.ShareUrls

/**
 * Shared click listener: [kind] selects the action, [target] is the object it acts on.
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {

    /**
     * The branch is chosen by kind alone. v is never used to choose; it only goes to the analytics
     * hook and to the delegates in kinds 0 and 9.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Hands the click and view to FoobarDialog.onToggleClick without the analytics
                // call the other branches make; target must be a Button.
                FoobarDialog.onToggleClick(target as Button, v)
            }
            1 -> {
                val dialog = target as HumanVerifyDialog
                VdsAgent.lambdaOnClick(v)
                dialog.dismiss()
            }
            2 -> {
                val guideDialog = target as InstallFailGuideDialog
                VdsAgent.lambdaOnClick(v)
                // Passes needLogin false and requestCode 0. The page is opened from the guide
                // dialog's context before that dialog is dismissed.
                routeCompatProvider.openWebPage(guideDialog.context, "", needLogin = false, requestCode = 0)
                guideDialog.dismiss()
            }
            3 -> {
                val tipsDialog = target as VipDiscountTipsDialog
                VdsAgent.lambdaOnClick(v)
                tipsDialog.dismiss()
            }
            4 -> {
                val dialog = target as AddressSelectDialog
                VdsAgent.lambdaOnClick(v)
                // Does not close the dialog; it moves the address picker to the street level
                // through the dialog's control callback.
                dialog.controlCallback.selectType(AddressesControlCallback.AddressType.STREET)
            }
            5 -> {
                val dialog = target as PermissionListDialog
                VdsAgent.lambdaOnClick(v)
                // Dismisses first, then invokes the optional confirm listener, so the listener
                // runs with the dialog already closed; a null listener leaves a plain dismiss.
                dialog.dismiss()
                dialog.builder.confirmListener?.invoke()
            }
            6 -> {
                val dialog = target as BuffUpdateDialog
                VdsAgent.lambdaOnClick(v)
                dialog.dismiss()
            }
            7 -> {
                val loadingView = target as LoadingView
                VdsAgent.lambdaOnClick(v)
                // Takes the context from the root view of the loading view's login binding and
                // passes the false flag through unchanged.
                DisplayLoginUtil.navigateToLogin(
                    loadingView.loginBinding.root.context,
                    false
                )
            }
            8 -> {
                // The only branch that casts to a nullable type, so a null target skips the
                // dismiss instead of throwing.
                val popupWindow = target as PopupWindow?
                VdsAgent.lambdaOnClick(v)
                popupWindow?.dismiss()
            }
            9 -> {
                (target as TitleLayout).onBackClick(v)
            }
            10 -> {
                val activity = target as AuthBindBankPhoneActActivity
                VdsAgent.lambdaOnClick(v)
                activity.finish()
            }
            11 -> {
                val activity = target as LotteryDescribeActivity
                VdsAgent.lambdaOnClick(v)
                // Opens the coupon game list only when fullCoupon is set. Its value becomes tageId
                // next to the fixed type 3 and source 1, so a fullCoupon of 42 appends
                // ?type=3&tageId=42&source=1 to couponGameListUrl. The tracking below runs whether
                // or not the page opened.
                if (activity.fullCoupon != null) {
                    WebActivity.launch(
                        activity,
                        ShareUrls.couponGameListUrl + "?type=3&tageId=" + activity.fullCoupon + "&source=1"
                    )
                }
                val `object` = JSONObject()
                // Any exception from filling params, putting listtype or reporting is caught and
                // printed, so tracking cannot stop the click.
                try {
                    TrackingParamsFiller.fillCommonParams(activity, `object`)
                    `object`.put("listtype", 1)
                    EventTracker.report(
                        "bilndbox_unallowed_coupon_click",
                        "盲盒-不可用券名单点击次数", `object`
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            12 -> {
                val activity = target as LotteryDrawActivity
                VdsAgent.lambdaOnClick(v)
                activity.finish()
            }
            13 -> {
                val activity = target as MainActivity
                VdsAgent.lambdaOnClick(v)
                val bean = AbstractGrowingIO.getInstance()
                val `object` = JSONObject()
                // Common params are filled before the try, so only the track and log calls are
                // guarded here.
                TrackingParamsFiller.fillCommonParams(activity, `object`)
                try {
                    bean.track("home_pop_up_window_for_newcomers_clsbutton_clicks", `object`)
                    com.dalsalor.common.utils.LogUtils.d(
                        "GrowIO",
                        "首页-新人活动弹窗-关闭按钮-点击数"
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // After tracking, closes the coupon popup if there is one and sets the window
                // alpha back to 1f, fully opaque.
                activity.couponPopup?.dismiss()
                AppUtils.setWindowAlpha(activity, 1f)
            }
            14 -> {
                val activity = target as PlatformBalanceActivity
                VdsAgent.lambdaOnClick(v)
                val presenter = activity.mPresenter
                // Asks for a bind-status check for a withdrawal; with a null presenter the click
                // does nothing past the analytics hook.
                presenter?.checkBindStatus(PlatformBalanceTurnoverType.WITHDRAW)
            }
            15 -> {
                val activity = target as PlatformBalanceBindCardResultActivity
                VdsAgent.lambdaOnClick(v)
                activity.finish()
            }
            16 -> {
                val activity = target as PlatformBalanceBindUserFailedActivity
                VdsAgent.lambdaOnClick(v)
                // Carries the real-name extra forward to the bind screen, using an empty string
                // when it is absent. This screen then finishes, so Back does not return to it.
                val name = activity.intent.getStringExtra("key_true_name") ?: ""
                val intent = Intent(activity, PlatformBalanceBindUserActivity::class.java)
                intent.putExtra("key_true_name", name)
                activity.startActivity(intent)
                activity.finish()
            }
            17 -> {
                val activity = target as PlatformBalanceBindUserSuccessActivity
                VdsAgent.lambdaOnClick(v)
                // A selected submit button skips the whole branch. Otherwise the fields are
                // checked in order: address list, detail address, then job. Only the first failing
                // check shows a message.
                if (!activity.tvSubmit.isSelected) {
                    val presenter =
                        activity.mPresenter
                    if (presenter != null) {
                        val addresses = activity.addressResults
                        val detailAddress = activity.etDetailAddress.text.toString()
                        val job = activity.selectedJob
                        val companyInfo = activity.etCompanyInfo.text.toString()
                        // This checks for both null and empty, so the else branch below always has
                        // at least one address entry.
                        if (addresses == null || addresses.isEmpty()) {
                            presenter.mRootView?.showMessage("请选择家庭住址")
                        } else if (detailAddress.isEmpty()) {
                            presenter.mRootView?.showMessage("请输入详细地址")
                        } else if (job == null) {
                            presenter.mRootView?.showMessage("")
                        } else {
                            // The loading indicator is shown before the request is built; the
                            // observer created below receives the submit result.
                            presenter.mRootView?.showLoading()
                            // Levels are read by position, province at 0 through street at 3, and
                            // any missing level sends empty name and code strings. For example, a
                            // two-entry list sends province and city, with county and street left
                            // empty.
                            val provinceBean = if (addresses.size > 0) addresses[0] else null
                            val cityBean = if (addresses.size > 1) addresses[1] else null
                            val countyBean = if (addresses.size > 2) addresses[2] else null
                            val streetBean = if (addresses.size > 3) addresses[3] else null
                            val params: MutableMap<String, Any> = HashMap()
                            params["province"] = provinceBean?.areaName ?: ""
                            params["provinceCode"] = provinceBean?.areaCode ?: ""
                            params["city"] = cityBean?.areaName ?: ""
                            params["cityCode"] = cityBean?.areaCode ?: ""
                            params["county"] = countyBean?.areaName ?: ""
                            params["countyCode"] = countyBean?.areaCode ?: ""
                            params["streets"] = streetBean?.areaName ?: ""
                            params["streetsCode"] = streetBean?.areaCode ?: ""
                            params["addressDetail"] = detailAddress
                            params["occupationCode"] = job.occupationCode
                            params["workOrgName"] = companyInfo
                            val model = presenter.mModel
                            // The body is built and submitted only when the model exists. The
                            // observer gets the presenter and the root view's lifecycle, and that
                            // lifecycle may be null when mRootView is null.
                            if (model != null) {
                                val body = presenter.buildPostBody(params)
                                val observer = BindUserResultObserver(
                                    presenter, presenter.mRootView?.obtainLifecycle()
                                )
                                model.submitAccountRequest(body, observer)
                            }
                        }
                    }
                }
            }
            18 -> {
                val activity = target as PlatformBalanceTurnoverResultActivity
                VdsAgent.lambdaOnClick(v)
                activity.finish()
            }
            19 -> {
                val activity = target as RechargeBalanceActivity
                VdsAgent.lambdaOnClick(v)
                // Closes the activity's popup window directly from the activity property.
                activity.popupWindow.dismiss()
            }
            20 -> {
                val activity = target as RoleMarketActivity
                VdsAgent.lambdaOnClick(v)
                // Resets the category selection on the role market screen.
                activity.resetCategory()
            }
            21 -> {
                val dialog = target as GameLaunchLimitDialog
                VdsAgent.lambdaOnClick(v)
                dialog.dismiss()
            }
            22 -> {
                val gameData = target as H5GameData
                VdsAgent.lambdaOnClick(v)
                // Removes the game through the shared H5GameManager instance, using the container
                // held by the H5GameData target.
                H5GameManager.instance.removeGame(gameData.container)
            }
            23 -> {
                val adapter = target as CouponListAdapter
                VdsAgent.lambdaOnClick(v)
                // Builds a new description dialog on each click, using the adapter's activity.
                // VdsAgent.showDialog is called after show.
                val dialog = FaceVoucherDescDialog(adapter.activity)
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
            24 -> {
                // The add-image slot: the picker opens from the storage-permission callback, for
                // 6 minus the images already chosen.
                val adapter = target as WelfareImgAdapter
                VdsAgent.lambdaOnClick(v)
                Permission.requestStoragePermission(adapter.context) {
                    val activity = adapter.host.activity
                    // With two images already chosen, the picker allows 6 - 2 = 4 more, and its
                    // result comes back under request code 188. The count is read from the host
                    // activity's welfareImgAdapter, not from the adapter that received the click.
                    PictureUtils.openSelectPictures(
                        activity, 6 - activity.welfareImgAdapter!!.getImageUrls().size,
                        false, true, true, false, 188
                    )
                }
            }
            25 -> {
                val dialog = target as BlindBoxPayDialog
                VdsAgent.lambdaOnClick(v)
                dialog.dismiss()
            }
            26 -> {
                val dialog = target as DialogHomePopup
                VdsAgent.lambdaOnClick(v)
                val bean = AbstractGrowingIO.getInstance()
                val `object` = JSONObject()
                // Only JSONException is caught here. The dialog is dismissed after the tracking
                // block, whether or not tracking succeeded.
                try {
                    TrackingParamsFiller.fillCommonParams(dialog.context, `object`)
                    `object`.put("Buff_start_pop_id", dialog.popupResult.data.id)
                    bean.track("start_pop_close_btn_clicks", `object`)
                    LogUtils.d("GrowIO", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
            27 -> {
                val dialog = target as DialogPlatformBalanceCode
                VdsAgent.lambdaOnClick(v)
                // Resend runs only while the countdown view is selected; at other times the click
                // reaches only the analytics hook.
                if (dialog.tvCountDown.isSelected) {
                    dialog.onResend.invoke()
                }
            }
            28 -> {
                val dialog = target as DialogSelectAccount
                VdsAgent.lambdaOnClick(v)
                // Hides the soft keyboard from the account input before the dialog is dismissed.
                KeyboardUtils.hideSoftInput(dialog.inputAccountEt)
                dialog.dismiss()
            }
            else -> {
                // Fallback for every kind not listed above; target must then be a DialogVIPUpgrade
                // or the cast throws.
                val dialog = target as DialogVIPUpgrade
                VdsAgent.lambdaOnClick(v)
                dialog.dismiss()
                // The dialog is already closed here. The close event is tracked only when the
                // result data type is 1, and no try surrounds this tracking.
                if (dialog.result.data.type == 1) {
                    val bean = AbstractGrowingIO.getInstance()
                    val `object` = JSONObject()
                    TrackingParamsFiller.fillCommonParams(dialog.context, `object`)
                    bean.track("vip_online_pop_close", `object`)
                    LogUtils.d("GrowIO", "会员功能上线弹窗-关闭按钮-点击数")
                }
            }
        }
    }
}
