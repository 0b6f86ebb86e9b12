/*
 * Shows a permission list dialog whose content comes entirely from a Builder. initView copies the
 * builder's title and button texts onto the binding. It then inflates one row per
 * BuffPermissionGroup in items, fills the row's icon, title and description from that group, and
 * appends it to contentGroup. Each button calls its optional listener and then dismisses the
 * dialog. Builder values are read only when initView runs, so they must be set before that point.
 */
package com.dalsalor.common_component.dialog.permission

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.utils.permission.BuffPermissionGroup
import app.databinding.TitleDialogBinding

/**
 * 隐私授权弹框
 */
class PermissionListDialog(context: Context, val builder: Builder) :
    BaseBindingDialog<TitleDialogBinding>(context, R.style.Theme_Buff_Dialog) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_permission

    override fun initView() {
        with(builder) {
            binding.agreeButton.text = confirmText
            binding.agreeButton.isSelected = false
            binding.cancelButton.text = cancelText
            binding.cancelButton.isSelected = true
            binding.titleView.text = title
            // An empty items list adds no rows, leaving only the title and the two buttons.
            items.forEach {
                // The row is inflated without a parent, so its root's layout_ attributes are
                // dropped and addView gives it the container's default layout params.
                val child = layoutInflater.inflate(
                    R.layout.item_common_permission_layout,
                    null,
                    false
                )
                // A missing child view fails with the name of its id
                val icon = child.findViewById<AppCompatImageView>(R.id.iv_permission_icon)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(child.resources.getResourceName(R.id.iv_permission_icon)))
                val content = child.findViewById<AppCompatTextView>(R.id.tv_permission_content)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(child.resources.getResourceName(R.id.tv_permission_content)))
                val tip = child.findViewById<AppCompatTextView>(R.id.tv_permission_tip)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(child.resources.getResourceName(R.id.tv_permission_tip)))
                // Throws ClassCastException if the row layout's root is not a ConstraintLayout.
                val root = child as ConstraintLayout
                icon.setImageResource(it.resIcon)
                content.text = it.contentTitle
                tip.text = it.contentDoc
                binding.contentGroup.addView(root)
            }

            binding.agreeButton.setOnClickListener {
                // A null listener goes straight to dismiss; the default is an empty lambda.
                confirmListener?.invoke()
                dismiss()
            }

            binding.cancelButton.setOnClickListener {
                cancelListener?.invoke()
                dismiss()
            }

        }
    }

    class Builder(activity: Activity) {
        var title: String = ""

        var items: List<BuffPermissionGroup> = emptyList()

        var cancelText: String? = getStringResource(R.string.cancel)
        var confirmText: String? = getStringResource(R.string.confirm)

        var cancelListener: (() -> Unit)? = {}
        var confirmListener: (() -> Unit)? = {}

        /**
         * Also resets cancelText to the default string, overwriting any custom text set earlier;
         * pass null to make cancel only dismiss.
         */
        fun setCancel(listener: (() -> Unit)?) {
            cancelText = getStringResource(R.string.cancel)
            cancelListener = listener
        }

    }

}
