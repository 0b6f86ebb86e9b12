/*
 * Routes clicks for many dialogs, activities, an adapter, a view holder and a popup window through
 * one View.OnClickListener. The constructor's type code picks a branch of onClick, and target is
 * cast to the class that branch expects, so a mismatched pair throws ClassCastException on the
 * first click. Each branch calls VdsAgent.lambdaOnClick with the view before its own work. It then
 * reads or writes the target's public state, starts activities, or calls the target's presenter
 * and model to send requests. Any code outside 0 to 28 falls into the ReportDialog branch.
 */
package com.dalsalor.common_component.dialog

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.listener.DispatchListener
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.common.listener.FoobarDialog
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common.utils.picture_selector.PictureEngineHandler
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.data_component.enums.RechargePlatformType
import com.dalsalor.common_component.dialog.address.helper.AddressesControlCallback
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.ApkInstallUtils
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.enums.AppUpdateStatus
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceStatusObserver
import com.dalsalor.compat_component.mvp.presenter.UserInfoCallbacks
import com.dalsalor.compat_component.mvp.presenter.PublicAccountBindResultConsumer
import com.dalsalor.compat_component.mvp.presenter.BindUserRecordListObserver
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog.GameLaunchLimitDialog
import com.dalsalor.compat_component.mvp.ui.dialog.AccountCancelDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogChangeBindCard
import com.dalsalor.compat_component.mvp.ui.dialog.DrawResultDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizePropsDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceRechargeInfo as RechargeBalanceDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ReportDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ServiceGuideDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import share.ShareUrls
import app.sdk.SdkHelper
import org.simple.eventbus.EventBus
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One instance serves one view; type and target are fixed at construction, and the class keeps no
 * other fields, so any per-click state lives on the target.
 */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {
	/**
	 * Nothing follows the when, so an early return inside a branch only ends that branch's work.
	 */
	override fun onClick(v: View) {
		when (type) {
			// CommonDialog
			0 -> {
				val dialog = target as CommonDialog
				VdsAgent.lambdaOnClick(v)
				// A null listener is skipped, and the dialog is dismissed only when
				// builder.animated is true; otherwise it stays open unless the listener closes it.
				dialog.builder.positiveClickListener?.invoke(dialog)
				if (dialog.builder.animated) dialog.dismiss()
			}
			// TwoOptionsTipDialog
			1 -> {
				val dialog = target as com.dalsalor.common_component.dialog.TwoOptionsTipDialog
				VdsAgent.lambdaOnClick(v)
				// The dialog is dismissed before callback(false) runs, and this button always
				// passes false.
				dialog.dismiss()
				dialog.callback(false)
			}
			// AddressSelectDialog
			2 -> {
				val dialog = target as com.dalsalor.common_component.dialog.address.AddressSelectDialog
				VdsAgent.lambdaOnClick(v)
				// Switches the address picker to the CITY level through its control callback and
				// leaves the dialog open.
				dialog.controlCallback.selectType(AddressesControlCallback.AddressType.CITY)
			}
			// GameInfoExclusiveDiscountDialog
			3 -> {
				val dialog = target as com.dalsalor.common_component.dialog.discount.GameInfoExclusiveDiscountDialog
				VdsAgent.lambdaOnClick(v)
				// 到最后一个后回到第一个
				dialog.currentIndex = if (dialog.currentIndex != dialog.discountVoList.size - 1) dialog.currentIndex + 1 else 0
				// With three discounts the index moves 0 to 1 to 2 and back to 0; with a single
				// entry it stays 0.
				val discountVo = dialog.discountVoList[dialog.currentIndex]

				// Icon, adapter type and discount rows are refreshed from the newly selected
				// entry, with the adapter type set before showLimitDiscounts fills the rows.
				dialog.binding.platformIcon.loadImageWithOptions(discountVo.platformIcon)
				dialog.exclusiveDiscountAdapter.type = discountVo.type
				dialog.showLimitDiscounts(discountVo.limitDiscountVoList)
			}
			// BuffUpdateDialog
			4 -> {
				val dialog = target as com.dalsalor.common_component.dialog.update.BuffUpdateDialog
				VdsAgent.lambdaOnClick(v)

				// normal 代表用户点击开始下载, 否则代表用户点击安装
				val normal = dialog.progress != 100 || dialog.apkPath == null
				val updateBean = dialog.updateBean
				if (normal) {
					// installOnComplete is set and the current progress redrawn before the
					// download starts from updateBean.url.
					dialog.installOnComplete = true
					dialog.updateProgress(dialog.progress)
					dialog.startDownload(updateBean.url)
				} else {
					dialog.apkPath?.let {
						ApkInstallUtils.install(dialog.activity, it)
						// INSTALL_START is broadcast with the update's version name only after
						// install was called with a non-null path.
						GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.INSTALL_START, updateBean.versionName)
					}
				}
			}
			// RebateConfirmDialog
			5 -> {
				val dialog = target as rebate.RebateConfirmDialog
				VdsAgent.lambdaOnClick(v)

				// onConfirm runs before the dialog is dismissed.
				dialog.onConfirm()
				dialog.dismiss()
			}
			// LoadStateViewHolder
			6 -> {
				val viewHolder = target as com.dalsalor.common_component.widgets.load_more.LoadStateViewHolder
				VdsAgent.lambdaOnClick(v)

				// Retries the failed load through the holder's own onRetry.
				viewHolder.onRetry()
			}
			// PopupWindow
			7 -> {
				val window = target as PopupWindow
				VdsAgent.lambdaOnClick(v)
				window.dismiss()
			}
			// AuthBindBankPhoneActActivity
			8 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.AuthBindBankPhoneActActivity
				VdsAgent.lambdaOnClick(v)
				// The timer is optional, but the empty-string event under tag SENDBINDBANK is
				// posted on the default EventBus whether or not a timer exists.
				activity.timer?.start()
				EventBus.getDefault().post("","SENDBINDBANK")
			}
			// LotteryDrawActivity
			9 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.LotteryDrawActivity
				VdsAgent.lambdaOnClick(v)

				// 防止重复按
				if (TimeUtils.isFastDoubleClick(1000)) return
				// 开始抽奖动画
				val activityId = activity.activityId
				val boxId = activity.boxId
				// Both box views fade to alpha 0 over 250 ms and become GONE only when their own
				// fade ends, so they keep their layout space during the fade.
				activity.lotteryBoxView
					.animate()
					.alpha(0f)
					.setDuration(250)
					.withEndAction { activity.lotteryBoxView.visibility = View.GONE }
					.start()
				activity.openBoxView
					.animate()
					.alpha(0f)
					.setDuration(250)
					.withEndAction { activity.openBoxView.visibility = View.GONE }
					.start()
				val videoView = activity.videoView
				// The video view is shown, unmuted and started at once, so playback runs alongside
				// the fades.
				videoView.visibility = View.VISIBLE
				VdsAgent.onSetViewVisibility(videoView, View.VISIBLE)
				activity.videoView.player.run {
					setMute(false)
					start()
				}
				// 在动画播放期间就把宝箱那一个打开
				activity.boxOpenResult = null

				// boxOpenResult is cleared before openBox is requested, so any result stored
				// afterwards belongs to this request; with no presenter the video still plays but
				// nothing is requested.
				activity.mPresenter?.openBox(activityId, boxId)
			}
			// NoBankCardAct
			10 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.NoBankCardAct
				VdsAgent.lambdaOnClick(v)
				// Opens the withdraw record screen with no extras.
				activity.startActivity(Intent(activity, WithdrawRecordActivity::class.java))
			}
			// PlatformBalanceActivity
			11 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
				VdsAgent.lambdaOnClick(v)
				val presenter = activity.mPresenter
				// With no presenter the click does nothing; with no model the loading indicator is
				// shown but no request is made.
				if (presenter != null) {
					val map = HashMap<String, Any>()
					presenter.mRootView?.showLoading()
					val model = presenter.mModel
					if (model != null) {
						// Common params are added to the otherwise empty map, and the observer
						// gets the presenter and the root view's lifecycle to deliver the balance
						// status.
						BasePresenter.addCommonParams(map)
						val lifecycle = presenter.mRootView.provideLifecycle()
						model.loadBalanceInfo(map, PlatformBalanceStatusObserver(presenter, lifecycle))
					}
				}
			}
			// PlatformBalanceBindCardActivity
			12 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardActivity
				VdsAgent.lambdaOnClick(v)
				// Checks run in the order bank, card number, phone, protocol; the first failure
				// shows its message and stops, so a valid bank with a bad card number shows only
				// the card message.
				if (activity.selectedBank == null) {
					activity.showMessage("请选择开户行")
					return
				} else if (!activity.isCardNumberValid) {
					activity.showMessage("请输入正确的银行卡号")
					return
				} else if (!activity.isPhoneValid) {
					activity.showMessage("请输入正确的手机号")
					return
				} else if (!activity.isProtocolChecked) {
					// When the protocol is unchecked, the protocol label's own text is shown as
					// the prompt.
					activity.showMessage(activity.tvProtocol.text.toString())
					return
				}
				// selectedBank is non-null here because the first check returns otherwise; card
				// number and phone are sent as typed, with the activity's bindType.
				val body = PlatformBalanceBindCardCodeResult(
					bankCode = activity.selectedBank!!.bankCode,
					cardNo = activity.etCardNumber.text.toString(),
					cardPhone = activity.etCardPhone.text.toString()
				)
				activity.mPresenter?.bindCard(body, activity.bindType)
			}
			// PlatformBalanceBindUserActivity
			13 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserActivity
				VdsAgent.lambdaOnClick(v)

				// Opens the picture picker on the activity with a count of one.
				PictureUtils.openSelectPictures(
					activity,
					1,
					true,
					true,
					true,
					false,
					100
				)
			}
			// PlatformBalanceBindUserSuccessActivity
			14 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity
				VdsAgent.lambdaOnClick(v)
				val presenter = activity.mPresenter
				if (presenter != null) {
					// 已有数据时直接展示，否则重新请求
					val records = presenter.entries
					// When the model is null, the loading indicator is shown and nothing is
					// fetched.
					if (records.isNotEmpty()) {
						presenter.mRootView?.showJobTypes(records as List<com.dalsalor.compat_component.mvp.model.entity.JobTypeResult>)
					} else {
						presenter.mRootView?.showLoading()
						val map = HashMap<String, Any>()
						val model = presenter.mModel
						if (model != null) {
							BasePresenter.addCommonParams(map)
							val lifecycle = presenter.mRootView?.obtainLifecycle()
							model.loadAccountInfo(map, BindUserRecordListObserver(presenter, lifecycle))
						}
					}
				}
			}
			// PlatformBalanceTurnoverActivity
			15 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceTurnoverActivity
				VdsAgent.lambdaOnClick(v)
				activity.run {
					// A null withdrawable balance leaves the field as it is; otherwise the whole
					// balance fills the amount field and the cursor moves to its end, so "12.50"
					// puts it at index 5.
					withdrawableBalance?.let {
						etMoney.setText(it)
						etMoney.setSelection(it.length)
					}
				}
			}
			// PublicAccountBindActActivity
			16 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity
				VdsAgent.lambdaOnClick(v)
				// 还未绑定
				if (!activity.isBound) {
					SdkHelper.showToast(0,"关注公众号后自动开启通知",activity)
					return
				}

				// 已发送请求，还在等待响应
				if (activity.isWaitingNotify) return
				activity.run {
					val presenter = mPresenter
					// 目标状态
					val state = !notifyEnabled
					val map = HashMap<String, Any>()
					// noticeState is 1 when the click enables notices and 2 when it disables them.
					map["noticeState"] = if (state) 1 else 2
					// The request runs on the io scheduler and the result comes back on the main
					// thread, where PublicAccountBindResultConsumer receives the target state and
					// UserInfoCallbacks(3) receives errors.
					android.support.v4.media.a_2.o(
						2, 0,
						presenter.mModel.updatewechartpublic(presenter.buildPostBody(map))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
					).subscribe(PublicAccountBindResultConsumer(presenter, state), UserInfoCallbacks(3))
					// isWaitingNotify is set right after subscribing, so later clicks return early
					// until it is cleared; this branch never clears it.
					isWaitingNotify = true
				}
			}
			// RegisterLoginActivity
			17 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity
				VdsAgent.lambdaOnClick(v)
				activity.run {
					// The counter is never reset here, so once it exceeds 10 (the eleventh click
					// if it starts at 0) every further click calls FoobarDialog.go with the
					// activity.
					verifyState++
					if (verifyState > 10)
						FoobarDialog.go(this)

				}
			}
			// SplashActivity
			18 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
				VdsAgent.lambdaOnClick(v)
				activity.finish()
			}
			// WithdrawActivity
			19 -> {
				val activity = target as com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity
				VdsAgent.lambdaOnClick(v)
				// The bundle from c_2.f gets the current user's phone and user id, and
				// VerifyPayPswCodeActivity starts with it through the activity's helper.
				val bundle = android.support.v4.media.c_2.f(activity.popupWindow)
				bundle.putString("phone",AppParamsUtils.getUserData().phone)
				bundle.putInt("userId",AppParamsUtils.getUserData().userid)
				activity.helper.startActivityWithArgs(VerifyPayPswCodeActivity::class.java, bundle)
			}
			// GameLaunchLimitDialog
			20 -> {
				val dialog = target as GameLaunchLimitDialog
				VdsAgent.lambdaOnClick(v)


				// The dialog is dismissed before negativeCallback runs.
				dialog.dismiss()
				dialog.negativeCallback()
			}
			// RechargeImgAdapter
			21 -> {
				val adapter = target as com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter
				VdsAgent.lambdaOnClick(v)
				// The add-image slot: the picker opens from the storage-permission callback; the
				// count is read then, by the same platform rule as the adapter's own slot click.
				com.dalsalor.common_component.utils.permission.Permission.requestStoragePermission(adapter.context) {
					val listener = adapter.host as com.dalsalor.compat_component.mvp.ui.activity.RechargeImgAdapterListener
					val platformId = listener.activity.platformId
					val imageCount = listener.activity.imgAdapter!!.getImageUrls().size
					val selectCount =
						when (RechargePlatformType.values().firstOrNull { it.platformId == platformId }) {
							RechargePlatformType.YING_YONG_BAO ->
								(if (RechargePlatformType.isYingYongBaoPlatFrom(platformId)) 5 else 9) - imageCount
							else -> 1
						}
					PictureUtils.openSelectPictures(listener.activity, selectCount, false, true, true, false, 188)
				}
			}
			// AccountCancelDialog
			22 -> {
				val dialog = target as AccountCancelDialog
				VdsAgent.lambdaOnClick(v)


				dialog.dismiss()
				// The callback's target must be an AccountCancelActivity and its argument a String
				// check code, or the casts throw.
				dialog.callback.run {
					val activity = target as com.dalsalor.compat_component.mvp.ui.activity.AccountCancelActivity
					val checkCode = argument as String
					val presenter = activity.mPresenter
					val map = HashMap<String, Any>()
					map["checkCode"] = checkCode
					// guestId is read from the GuestIdManager singleton at click time.
					map["guestId"] = GuestIdManager.getInstance().guestId
					// The subscription goes to addDispose so the presenter holds it;
					// DispatchListener(2, presenter) receives the result and
					// PictureEngineHandler(1) the error.
					presenter.addDispose(
						android.support.v4.media.a_2.o(
							2, 0,
							presenter.mModel.postAccountCancelConfirm(HelperUtils.buildRequestBody(map))
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
						).subscribe(DispatchListener(2, presenter), PictureEngineHandler(1))
					)
				}
			}
			// ConfirmDialog
			23 -> {
				val dialog = target as ConfirmDialog
				VdsAgent.lambdaOnClick(v)


				dialog.config.run {
					// The cancel callback runs before the dismiss, and with no listener only
					// the dismiss happens.
					listener?.onCancel()
				}
				dialog.dismiss()
			}
			// DialogChangeBindCard
			24 -> {
				val dialog = target as DialogChangeBindCard
				VdsAgent.lambdaOnClick(v)

				// A selected tvAction ignores the click; otherwise the typed password goes to
				// onConfirm and this branch leaves the dialog open.
				if (dialog.tvAction.isSelected) return
				dialog.onConfirm(dialog.etPassword.text.toString())
			}
			// RechargeBalanceDialog
			25 -> {
				val dialog = target as RechargeBalanceDialog
				VdsAgent.lambdaOnClick(v)


				// Copies data.param to the clipboard and confirms with a toast, without closing
				// the dialog.
				dialog.data.param.copyToClipboard()
				SdkHelper.showToast(0,"复制成功",dialog.activity)
			}
			// ServiceGuideDialog
			26 -> {
				val dialog = target as ServiceGuideDialog
				VdsAgent.lambdaOnClick(v)


				dialog.dismiss()
			}
			// DrawResultDialog
			27 -> {
				val dialog = target as DrawResultDialog
				VdsAgent.lambdaOnClick(v)


				// 防止重复按
				if (TimeUtils.isFastDoubleClick(1000)) return
				// onCancel is the only action, and this branch does not dismiss the dialog itself.
				dialog.onCancel()
			}
			// PrizePropsDialog
			28 -> {
				val dialog = target as PrizePropsDialog
				VdsAgent.lambdaOnClick(v)


				dialog.dismiss()
			}
			// ReportDialog
			else -> {
				val dialog = target as ReportDialog
				VdsAgent.lambdaOnClick(v)


				// The dialog is dismissed first in every case, then exactly one of the three
				// outcomes below follows.
				dialog.dismiss()

				// A user who is not logged in goes to LoginActivity; a user whose id equals
				// reportType gets a toast; anyone else opens the report page with reportType, mode
				// and targetId as query values.
				if (!AppParamsUtils.isLogin()) {
					val intent = Intent(dialog.context, LoginActivity::class.java)
					dialog.context.startActivity(intent)
				} else if (AppParamsUtils.getUserid() == dialog.reportType) {
					SdkHelper.showToast(0,"不能举报自己",dialog.context)
				} else {
					WebActivity.launch(
						dialog.context,
						"${ShareUrls.informUrl}?beWhistleBlowingUserid=${dialog.reportType}&sourceType=${dialog.mode}&sourceId=${dialog.targetId}"
					)
				}
			}
		}
	}
}
