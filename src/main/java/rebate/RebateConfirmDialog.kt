/*
 * Asks the user to confirm before a rebate application is submitted. The two given texts are
 * shown. The first button runs the callback and then closes the dialog, and the second only closes
 * it.
 */
package rebate

import android.content.Context
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateCallback
import app.databinding.ConfirmDialogBaseBinding

/**
 *
 * Describe: 提交申请返利前确认弹窗
 *
 */
class RebateConfirmDialog(context: Context, val content: String, val subContent: String,
                          onConfirm: CommitRebateCallback) : BaseBindingDialog<ConfirmDialogBaseBinding>(context) {
    /**
     * Inside this initializer, onConfirm means the constructor's callback, so the property wraps
     * that callback as a plain function.
     */
    val onConfirm: () -> Unit = { onConfirm.invoke() }

    override fun getLayoutId(): Int = R.layout.dialog_rebate_confirm

    override fun initViews() {
        binding.thirdText.text = content
        binding.fourthText.text = subContent
        // The callback runs before dismiss(), so it executes while the dialog is still open.
        binding.firstText.setOnClickListener {
            onConfirm()
            dismiss()
        }
        // Cancel closes the dialog without calling the callback.
        binding.secondText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
