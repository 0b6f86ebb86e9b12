/*
 * Routes a click to one of 30 handlers, chosen by the integer kind fixed at construction. Each
 * handler casts target to one specific dialog, activity, view or data type and acts on it. Kinds 1
 * to 28 and the fallback branch first pass the clicked view to VdsAgent.lambdaOnClick, but kind 0
 * skips that call. Most branches dismiss a dialog or finish an activity, and some also fire a
 * callback, post EventBus events, start another activity, send GrowingIO events or call into a
 * presenter and its model. The kind and the target type must match, because a target of any other
 * type makes the cast throw ClassCastException.
 */
package com.dalsalor.common.listener

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.common_component.dialog.FaceVoucherDescDialog
import com.dalsalor.common_component.dialog.InstallFailGuideDialog
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.dialog.address.AddressSelectDialog
import com.dalsalor.common_component.dialog.address.helper.AddressesControlCallback
import com.dalsalor.common_component.dialog.permission.PermissionListDialog
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardListObserver
import com.dalsalor.compat_component.mvp.presenter.UploadIdCardObserver
import com.dalsalor.compat_component.mvp.ui.activity.AuthBindBankPhoneActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BlindBoxTaskDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.IdentityAuthActivityActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDrawActivity
import com.dalsalor.compat_component.mvp.ui.activity.NoBankCardAct
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceTurnoverActivity
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup.GameMinimizeFloatPopup
import com.dalsalor.compat_component.mvp.ui.dialog.BindResultDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import com.dalsalor.compat_component.mvp.ui.dialog.DialogHomePopup
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceShowQRCode
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.compat_component.mvp.ui.dialog.DialogVIPUpgrade
import com.dalsalor.compat_component.mvp.ui.dialog.IdentityResultDialog
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.compat_component.mvp.ui.dialog.SelectBankDialog
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog
import com.dalsalor.data_component.bean.H5GameData
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO


import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

import app.sdk.EventTracker

/**
 * 按 kind 分发点击事件的 clicklistener
 */
class SwitchClickListener(
  @JvmField val kind: Int,
  @JvmField val target: Any
) : View.OnClickListener {
  /**
   * Apart from kinds 0 and 17, the clicked view is only handed to VdsAgent, and all other state
   * comes from target. Any kind outside 0 to 28, negative values included, falls through to the
   * else branch and is treated as a TipsDialog.
   */
  override fun onClick(v: View?) {
    when (kind) {

      0 -> {
        // Kind 0 is the only branch that passes v on to the opened code and does not report the
        // click to VdsAgent.
        FoobarDialog.openDialog(target as Activity, v)
      }
      1 -> {
        VdsAgent.lambdaOnClick(v);
        (target as FaceVoucherDescDialog).dismiss()
      }

      2 -> {
        VdsAgent.lambdaOnClick(v);
        (target as InstallFailGuideDialog).dismiss()
      }
      3 -> {
        VdsAgent.lambdaOnClick(v);
        (target as TwoOptionsTipDialog).run {
          dismiss()
          // The dialog is dismissed before the callback runs, so the callback sees a closed dialog
          // and receives true.
          callback(true)
        }
      }
      4 -> {
        VdsAgent.lambdaOnClick(v);
        (target as AddressSelectDialog).controlCallback.selectType(AddressesControlCallback.AddressType.COUNTY)
      }
      5 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PermissionListDialog).run {
          this.dismiss()
          // With no cancelListener set, the click only dismisses the dialog.
          this.builder.cancelListener?.invoke()
        }
      }
      6 -> {
        VdsAgent.lambdaOnClick(v);
        (target as LoadingView).run {
          // The loading state is shown even when retryAction is null, in which case nothing ends
          // it from here.
          showLoading()
          retryAction?.invoke()
        }
      }
      7 -> {
        VdsAgent.lambdaOnClick(v);
        (target as AuthBindBankPhoneActActivity).run {
          // Both events carry an empty payload and are told apart by their tags. They are posted
          // before finish so that subscribers learn of the change while this activity still
          // exists.
          EventBus.getDefault().post("", "updateUserData")
          EventBus.getDefault().post("", "SENDBINDBANK2")
          finish()
        }
      }
      8 -> {
        VdsAgent.lambdaOnClick(v);
        (target as BlindBoxTaskDetailsActivity).run {
          finish()
        }
      }

      9 -> {
        VdsAgent.lambdaOnClick(v);
        (target as LotteryDrawActivity).run {
          finish()
        }
      }

      10 -> {
        VdsAgent.lambdaOnClick(v);
        (target as NoBankCardAct).run {
          val intent = Intent(this, BindBankActActivity::class.java)
          intent.putExtra("tag", true)
          // The "tag" extra is true here but false in kind 28, so BindBankActActivity can tell the
          // two entry points apart. This activity then finishes, so the new screen replaces it.
          this.startActivity(intent)
          finish()
        }
      }

      11 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PlatformBalanceActivity).run {
          // With a null presenter the click does nothing.
          mPresenter?.checkBindStatus(PlatformBalanceTurnoverType.RECHARGE)
        }
      }

      12 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PlatformBalanceBindCardActivity).run {
          mPresenter?.run presenter@{
            val items = this.items
            // Bank types that were already loaded are shown straight from the presenter's items,
            // so the network load runs only while that list is empty.
            if (items.isNotEmpty()) {
              mRootView?.showBankTypes(items as List<com.dalsalor.compat_component.mvp.model.entity.BankTypeResult>)
            } else {
              mRootView?.showLoading()
              val params: HashMap<String, Any> = HashMap()
              mModel?.run {
                // The params map starts empty and gets only the shared common params. The observer
                // holds the presenter and the view lifecycle so that it can deliver the result.
                BasePresenter.addCommonParams(params)
                loadBindCardInfo(
                  params, PlatformBalanceBindCardListObserver(
                    this@presenter, mRootView.getViewLifecycle()
                  )
                )
              }
            }
          }
        }
      }
      13 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PlatformBalanceBindUserActivity).run activity@{
          // Nothing is submitted while tvUpload is selected.
          if (!tvUpload.isSelected) {
            mPresenter?.run {
              val fileNameIdCardZ = this@activity.frontPath
              val fileNameIdCardF = this@activity.backPath
              when {
                // The back path is checked before the front path, so when both are empty only the
                // first message appears. Submission happens only when both paths are non-empty,
                // which makes the !! operators below hold.
                TextUtils.isEmpty(fileNameIdCardF) -> {
                  mRootView?.showMessage("请上传身份证人像页照片")
                }
                TextUtils.isEmpty(fileNameIdCardZ) -> {
                  mRootView?.showMessage("请上传身份证国徽页照片")
                }
                else -> {
                  mRootView?.showLoading()
                  mModel?.submitIdCardApprove(
                    fileNameIdCardZ!!, fileNameIdCardF!!, UploadIdCardObserver(this, mRootView?.getActivityLifecycle())
                  )
                }
              }

            }

          }
        }
      }
      14 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PlatformBalanceBindUserSuccessActivity).run {
          // Each click flips the protocol checkbox, and the submit view always takes the opposite
          // selected state. For example, ticking the protocol leaves tvSubmit unselected.
          ivProtocol.isSelected = !ivProtocol.isSelected
          tvSubmit.isSelected = ivProtocol.isSelected.not()
        }
      }
      15 -> {
        VdsAgent.lambdaOnClick(v);
        (target as PlatformBalanceTurnoverActivity).run {
          // A selected tvNextStep blocks submission. Otherwise the keyboard is hidden and the raw
          // text of etMoney, possibly empty, goes to the presenter with the current mType.
          if (!tvNextStep.isSelected) {
            KeyboardUtils.hideSoftInput(etMoney)
            mPresenter?.submitTurnover(etMoney.text.toString(), mType)
          }
        }
      }
      16 -> {
        VdsAgent.lambdaOnClick(v);
        (target as WithdrawActivity).run {
          popupWindow.dismiss()
        }
      }
      17 -> {
        VdsAgent.lambdaOnClick(v);
        (target as H5GameData).run {
          // The game is restored into the data's container, using the context of the clicked view,
          // so this kind needs a non-null v.
          H5GameManager.instance.restoreGame(v!!.context, container)
        }
      }
      18 -> {
        VdsAgent.lambdaOnClick(v);
        (target as GameMinimizeFloatPopup).run {
          (rootView.parent as? ViewGroup)?.let {
            it.context?.let {
              H5GameManager.instance.showGameListDialog(it)
            }
          }
        }
      }
      19 -> {
        VdsAgent.lambdaOnClick(v)
        (target as BindResultDialog).run {
          // The listener receives null rather than the clicked view, and it runs before the dialog
          // is dismissed.
          listener?.onClick(null)
          dismiss()
        }
      }
      20 -> {
        VdsAgent.lambdaOnClick(v);
        (target as ConfirmDialog).run {
          // Confirm runs before dismiss, and a config without a listener still closes the dialog.
          config.listener?.onConfirm()
          dismiss()
        }
      }
      21 -> {
        VdsAgent.lambdaOnClick(v);
        (target as DialogHomePopup).run {
          val mainNewsPopupResult = popupResult
          //growingio
          val growingIO = AbstractGrowingIO.getInstance()
          val jsonObject = JSONObject()
          // Only the tracking sits inside the try, so a JSONException skips the event but
          // navigation and dismissal still happen.
          try {
            TrackingParamsFiller.fillCommonParams(context, jsonObject)
            jsonObject.put("Buff_start_pop_id", mainNewsPopupResult.data.id)
            growingIO.track("start_pop_area_click", jsonObject)
            LogUtils.d("GrowIO", "开屏弹框-弹框区域-点击数")
          } catch (e: JSONException) {
            e.printStackTrace()
          }
          // A null jumpurl is passed on as an empty string, and the link and subject types are
          // forwarded unchanged.
          mainNewsPopupResult.data.run { app.navigation.navigateByJumpType(activity, linkType, jumpurl ?: "", subjectType) }
          dismiss()
        }
      }
      22 -> {
        VdsAgent.lambdaOnClick(v);
        (target as DialogPlatformBalanceCode).dismiss()
      }
      23 -> {
        VdsAgent.lambdaOnClick(v);
        (target as DialogPlatformBalanceShowQRCode).dismiss()
      }

      24 -> {
        VdsAgent.lambdaOnClick(v);
        (target as DialogSelectAccount).run {
          // Clicks toggle the dialog between its account list and manual input. Leaving select
          // mode hides the list, shows the input, relabels the toggle and raises the keyboard on
          // the input field. Each visibility change is also reported to VdsAgent.
          if (isSelectMode) {
            isSelectMode = false
            accountSelectLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(accountSelectLayout, View.GONE)
            accountInputLayout.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(accountInputLayout, View.VISIBLE)
            selectModeTv.text = "选择账号"
            KeyboardUtils.showSoftInput(inputAccountEt)
          } else {
            // The way back to select mode goes through showSelectPanel rather than through the
            // inline steps above.
            showSelectPanel()
          }
        }
      }
      25 -> {
        VdsAgent.lambdaOnClick(v);
        (target as DialogVIPUpgrade).run {
          // The VIP page always opens first. The tracking afterwards depends on result.data.type:
          // type 1 and type 2 send different GrowingIO events, and any other type sends none.
          context.startActivity(Intent(context, VipWebActivity::class.java))
          when (result.data.type) {
            1 -> {
              // growingio
              val growingIO = AbstractGrowingIO.getInstance()
              val jsonObject = JSONObject()
              TrackingParamsFiller.fillCommonParams(context, jsonObject)
              growingIO.track("vip_online_pop_btn_onclick", jsonObject)
              LogUtils.d("GrowIO", "会员功能上线弹窗-查看我的权益-点击数")
            }
            2 -> {
              // growingio
              val growingIO = AbstractGrowingIO.getInstance()
              val jsonObject = JSONObject()
              TrackingParamsFiller.fillCommonParams(context, jsonObject)
              growingIO.track("vip_update_pop_btn_onclick", jsonObject)
              LogUtils.d("GrowIO", "会员升级弹窗-查看我的权益-点击数")
            }
          }

        }
      }
      26 -> {
        VdsAgent.lambdaOnClick(v);
        (target as IdentityResultDialog).run {
          dismiss()
          listener?.run {
            // The listener must be a CallbackDispatcher whose target is an
            // IdentityAuthActivityActivity, or this cast throws. WithdrawActivity opens and the
            // auth screen closes only when verified is true, and a null listener makes the click
            // only dismiss the dialog.
            val mActivity = (this as CallbackDispatcher).target as IdentityAuthActivityActivity
            if (verified) {
              mActivity.startActivity(Intent(mActivity, WithdrawActivity::class.java))
              mActivity.finish()
            }
          }
        }
      }
      27 -> {
        VdsAgent.lambdaOnClick(v);
        (target as RechargeTintDialog).run {
          dismiss()
          // Nothing is tracked when amount is null. The third argument is "3" or "1", depending on
          // whether tvSkip's text contains the skip label.
          amount?.run {
            if (binding.titleView.text.toString().contains("跳过")) {
              // Inside amount?.run, this is the non-null amount, and its string form is sent as
              // the tracked value.
              EventTracker.trackRechargeTipEvent(context, this.toString(), "3")
            } else {
              EventTracker.trackRechargeTipEvent(context, this.toString(), "1")
            }
          }
        }
      }
      28 -> {
        VdsAgent.lambdaOnClick(v);
        (target as SelectBankDialog).run {
          val intent = Intent(context, BindBankActActivity::class.java)
          intent.putExtra("tag", false)
          // Unlike kind 10, this starts BindBankActActivity without finishing anything, so the
          // dialog stays open behind it.
          context.startActivity(intent)
        }
      }
      else -> {
        VdsAgent.lambdaOnClick(v);
        (target as TipsDialog).run {
          // Any kind outside 0 to 28 ends here. A null onConfirm still dismisses the dialog.
          config.onConfirm?.invoke()
          dismiss()
        }
      }
    }
  }
}
