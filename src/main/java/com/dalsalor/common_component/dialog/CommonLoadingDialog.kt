/*
 * Shows a modal loading dialog with an endlessly spinning icon and an optional message. The
 * data-bound layout is inflated when the dialog is constructed. onCreate installs the view, sets
 * the back key to cancel but outside touches not to, fills the message and starts the spin.
 * dismiss stops the spin before closing.
 */
package com.dalsalor.common_component.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.dalsalor.common_component.R
import com.growingio.android.sdk.autoburry.VdsAgent
import app.databinding.ProgressBindingBase

/**
 * @className: CommonLoadingDialog
 * @packageName: com.dalsalor.common_component.dialog
 */
class CommonLoadingDialog constructor(
    context: Context,
    private val message: String,
) : Dialog(context, R.style.Theme_Buff_Dialog) {

    private val cancelable = true
    private val canceledOnTouchOutside = false

    private val dataBinding: ProgressBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_common_loading, null, false)

    /**
     * Created on the first access of value; each turn goes from 0 to 360 degrees in 1000 ms at
     * constant speed and restarts forever.
     */
    private val cycleAnimator = lazy {
        ObjectAnimator.ofFloat(dataBinding.progressIcon, View.ROTATION, 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBinding.root)

        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        dataBinding.messageText.run {
            text = message
            // An empty message hides the text view entirely, so only the icon shows.
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            VdsAgent.onSetViewVisibility(this, visibility)
        }

        cycleAnimator.value.start()
    }

    override fun dismiss() {
        // Stops the infinite animator; if onCreate never ran, this access first creates the
        // animator and then cancels it.
        cycleAnimator.value.cancel()
        super.dismiss()
    }
}
