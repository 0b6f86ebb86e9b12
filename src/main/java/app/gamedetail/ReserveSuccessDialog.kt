/*
 * Confirms a reservation inside GameDetailActivity with a close button and, unless isNotifyOnly is
 * set, a second button to turn on WeChat reminders. initView sets fixed texts, shows or hides that
 * button and its divider, and picks the description by mode and by a build flavor check. Both
 * buttons go to shared click listeners given this dialog.
 */
package app.gamedetail

import android.annotation.SuppressLint
import android.view.View
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import app.binding2.AbstractTipsDialogBinding

class ReserveSuccessDialog(context: GameDetailActivity, val isNotifyOnly: Boolean) :
  BaseBindingDialog<AbstractTipsDialogBinding>(context) {

  companion object {
    const val TYPE_DEFAULT = 0
  }

  override fun getLayoutId(): Int = R.layout.dialog_reserve_success

  @SuppressLint("SetTextI18n")
  override fun initView() {
    dataBinding.tvNegative.text = "关闭"
    dataBinding.tvPositive.text = "开启微信提醒"

    if (isNotifyOnly) {
      dataBinding.tvPositive.visibility = View.GONE
      // Each visibility change is reported to VdsAgent right after it is set, so the two calls
      // stay paired.
      VdsAgent.onSetViewVisibility(dataBinding.tvPositive, View.GONE)
      dataBinding.divider.visibility = View.GONE
      VdsAgent.onSetViewVisibility(dataBinding.divider, View.GONE)
      dataBinding.tvDescribe.text = "上线通知将通过Acme手游官方公众号发送。"
    } else {
      dataBinding.tvPositive.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(dataBinding.tvPositive, View.VISIBLE)
      dataBinding.divider.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(dataBinding.divider, View.VISIBLE)
      // The flavor check only changes the description; both variants keep the second button and
      // divider visible.
      dataBinding.tvDescribe.text = if (BuffFlavorChecker.isYyb()) {
        "关注Acme手游官方公众号(acme_official)，获得更及时的礼包福利和优惠券上新提醒。"
      } else {
        "游戏上线后，您将收到APP信息通知。关注Acme手游官方公众号，获得更及时的礼包福利和优惠券上新提醒。"
      }
    }
    // The two buttons use different listener classes, each given this dialog.
    dataBinding.tvNegative.setOnClickListener(DialogClickListener2(8, this))
    dataBinding.tvPositive.setOnClickListener(DialogClickListener(4, this))
  }
}
