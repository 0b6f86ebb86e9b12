/*
 * Centered, full-width dialog whose behavior is fixed by bindCard. When it is true, the dialog
 * shows a password field and hands its non-empty text to onConfirm before closing; when it is
 * false, it shows a tips view and a button that only closes. onCreate binds views with ButterKnife
 * before touching any lateinit field, then applies the mode, and a text watcher ties tvAction's
 * selected state to whether the field is empty.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.utils.SimpleTextWatcher

class DialogChangeBindCard(
    val activity: AppCompatActivity,
    private val bindCard: Boolean,
    val onConfirm: (payPwd: String) -> Unit
) :
    Dialog(activity, R.style.dialog_custom) {

    @BindView(R2.id.tv_set_password_tips)
    lateinit var tvSetPasswordTips: TextView

    @BindView(R2.id.tv_action)
    lateinit var tvAction: TextView

    @BindView(R2.id.et_password)
    lateinit var etPassword: EditText

    @BindView(R2.id.group_input_password)
    lateinit var groupInputPassword: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_bind_card)

        // Must follow setContentView; the lateinit fields are unset until this runs.
        ButterKnife.bind(this)

        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.CENTER)

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialogWindow.attributes = lp
        }

        etPassword.addTextChangedListener(SimpleTextWatcher {
            // Selected only in bind mode with an empty field, so typing one character clears it
            // and deleting back to empty sets it again.
            tvAction.isSelected = bindCard && (this?.isEmpty() == true)
        })

        if (bindCard) {
            groupInputPassword.visibility = View.VISIBLE
            tvSetPasswordTips.visibility = View.GONE

            tvAction.text = "确定"
            tvAction.isSelected = true

            tvAction.setOnClickListener {
                // Empty input is ignored and the dialog stays open.
                if (etPassword.text.toString().isNullOrEmpty()) {
                    return@setOnClickListener
                }

                onConfirm(etPassword.text.toString())
                dismiss()
            }
        } else {
            groupInputPassword.visibility = View.GONE
            tvSetPasswordTips.visibility = View.VISIBLE

            tvAction.text = "去设置支付密码"

            // onConfirm is never called in this mode.
            tvAction.setOnClickListener {
                dismiss()
            }
        }
    }
}
