/*
 * Builds a two-button confirmation dialog from a mutable Builder. The caller sets the title,
 * content, button labels and click handlers on the Builder, and build() passes the Builder itself
 * to CommonDialog. setupViews then copies those values onto the data-bound views and hides any
 * button that has neither a label nor a handler, hiding the dividers to match. Click handlers
 * receive the dialog, so each handler decides whether to close it; the default handlers just
 * dismiss.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import android.view.View
import app.databinding.CommonDialogBinding
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.getStringResource
import com.growingio.android.sdk.autoburry.VdsAgent

class CommonDialog(context: Context, val builder: Builder) :
    BaseBindingDialog<CommonDialogBinding>(context, R.style.Theme_Buff_Dialog) {

    override fun getLayoutId(): Int = R.layout.dialog_common

    override fun setupViews() {
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        dataBinding.apply {
            tvTitle.text = builder.title
            tvContent.text = builder.content
            tvNegative.text = builder.negativeText
            tvPositive.text = builder.positiveText

            // Null and empty content both collapse the content view, so a dialog with only a title
            // takes no space for a body.
            val contentVisibility = if (builder.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvContent.visibility = contentVisibility
            VdsAgent.onSetViewVisibility(tvContent, contentVisibility)
            // A button is hidden only when both its text and its listener are null.
            if (builder.negativeText == null && builder.negativeClickListener == null) {
                tvNegative.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tvNegative, View.GONE)
                dividerVertical.visibility = View.GONE
                VdsAgent.onSetViewVisibility(dividerVertical, View.GONE)
            }
            // With no positive button, the horizontal divider and the negative button stay only if
            // the negative side still exists. For example, clearing only the positive side leaves
            // Cancel above the divider, while clearing both sides hides every button and divider.
            if (builder.positiveText == null && builder.positiveClickListener == null) {
                tvPositive.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tvPositive, View.GONE)
                dividerVertical.visibility = View.GONE
                VdsAgent.onSetViewVisibility(dividerVertical, View.GONE)
                val flag = builder.negativeText == null && builder.negativeClickListener == null
                val flagVisibility = if (flag) View.GONE else View.VISIBLE
                dividerHorizontal.visibility = flagVisibility
                VdsAgent.onSetViewVisibility(dividerHorizontal, flagVisibility)
                tvPositive.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tvPositive, View.GONE)
                tvNegative.visibility = flagVisibility
                VdsAgent.onSetViewVisibility(tvNegative, flagVisibility)
            }
            // The listener is read from the Builder at click time, so a null handler makes the
            // button do nothing instead of dismissing.
            tvNegative.setOnClickListener {
                builder.negativeClickListener?.invoke(this@CommonDialog)
            }
            tvPositive.setOnClickListener {
                builder.positiveClickListener?.invoke(this@CommonDialog)
            }
        }
    }

    /**
     * Holds every setting by reference. Later changes to labels and visibility are not applied
     * once setupViews has run, but changed listeners still reach the next click.
     */
    class Builder(val context: Context) {
        var title: String = getStringResource(R.string.hint)
        var content: String? = null
        /**
         * This is a val fixed to true, so setupViews always makes the dialog cancelable.
         */
        val cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        val animated: Boolean = true
        var negativeText: String? = getStringResource(R.string.cancel)
        var positiveText: String? = getStringResource(R.string.confirm)
        var negativeClickListener: ((CommonDialog) -> Unit)? = { dialog -> dialog.dismiss() }
        var positiveClickListener: ((CommonDialog) -> Unit)? = { dialog -> dialog.dismiss() }

        /**
         * negativeText may be null, but the listener defaults to dismiss, so the button stays
         * visible with no label; to hide it, negativeClickListener must also be set to null.
         */
        fun setNegative(
            negativeText: String?,
            listener: (CommonDialog) -> Unit = { dialog -> dialog.dismiss() }
        ) {
            this.negativeText = negativeText
            this.negativeClickListener = listener
        }

        /**
         * Calling setPositive() with no arguments restores the default label and a dismiss-only
         * handler.
         */
        fun setPositive(
            text: String = getStringResource(R.string.confirm),
            listener: (CommonDialog) -> Unit = { dialog -> dialog.dismiss() }
        ) {
            this.positiveText = text
            this.positiveClickListener = listener
        }

        fun build(): CommonDialog = CommonDialog(context, this)
    }
}
