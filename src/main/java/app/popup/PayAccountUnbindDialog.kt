/*
 * Shows a bound pay account's avatar, nickname and bind time, and asks for an unbind reason.
 * Cancel and close use shared dialog listeners. Confirm goes to the nested UnbindClickListener,
 * which debounces taps, checks the reason and calls onConfirm with the account id and the reason;
 * it does not dismiss the dialog itself.
 */
package app.popup

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.dalsalor.user_component.R
import user.binding.UnbindDialogBaseBinding

class PayAccountUnbindDialog(
    activity: AppCompatActivity,
    private val data: PayAccountBoundBean,
    private val onConfirm: (goalId: String, reason: String) -> Unit
) : BaseBindingDialog<UnbindDialogBaseBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_account_unbind
    }

    override fun initView() {
        binding.ivAvatar.loadImageWithOptions(
            data.headUrl, radius = dpToPxInt(16)
        )
        binding.tvNickname.text = data.nickname
        binding.tvBindTime.text = "绑定时间：${data.bindTime}"
        binding.tvCancel.setOnClickListener(DialogClickListener2(13, this))
        binding.ivClose.setOnClickListener(DialogClickListener(10, this))
        binding.tvConfirm.setOnClickListener(UnbindClickListener(binding.tvConfirm, this))
    }

    class UnbindClickListener(
        private val target: TextView,
        val owner: PayAccountUnbindDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Taps within 800ms of the last accepted tap are ignored unless the target is
            // Checkable. For example, if a tap is accepted at 1000ms, a tap at 1500 is dropped and
            // one at 1900 passes. The time is stored even when the reason is empty, so a retry
            // right after the toast is dropped too.
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms内的重复点击不处理
            if (currentTimeMillis - target.clickTime > 800L || target is Checkable) {
                target.clickTime = currentTimeMillis
                val reason = owner.binding.etReason.text.toString()
                // isEmpty, not isBlank, is checked, so a reason made only of spaces reaches
                // onConfirm unchanged.
                if (reason.isEmpty()) {
                    ToastUtils.showToastInApp("请填写解绑原因")
                } else {
                    owner.onConfirm.invoke(owner.data.id, reason)
                }
            }
        }
    }
}
