/*
 * Shows an input dialog built from the dialog_apply_game layout with a fixed dialog theme, and
 * hands its positive button to a shared click listener together with this dialog.
 */
package app.gamedetail

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.game_component.R
import app.binding2.DialogInputBindingBase

class ApplyGameDialog(
  activity: AppCompatActivity,
  val onApplyListener: (String) -> Unit,
) :
  BaseBindingDialog<DialogInputBindingBase>(activity, R.style.Theme_Buff_Dialog) {

  companion object {
    const val TYPE_DEFAULT = 0
  }

  override fun getLayoutId(): Int = R.layout.dialog_apply_game

  override fun initView() {
    // The listener gets this dialog itself, so its click handling can reach the binding and the
    // public onApplyListener.
    dataBinding.positiveButton.setOnClickListener(SwitchingClickListener(7, this))
  }
}
