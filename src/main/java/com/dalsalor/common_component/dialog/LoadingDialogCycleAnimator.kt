/*
 * Builds, but does not start, an endless linear animator that spins the CommonLoadingDialog
 * loading icon to 360 degrees every 1.5 seconds.
 */
package com.dalsalor.common_component.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

internal class LoadingDialogCycleAnimator(private val dialog: CommonLoadingDialog) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        // With a single value, ofFloat animates from the icon's current rotation.
        return ObjectAnimator.ofFloat(dialog.binding.loadingIcon, "rotation", 360f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE // 设置无限循环
        }
    }
}
