package com.dalsalor.common_component.utils.float_popup

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Ends the snap-back animation of a dragged popup: once it has finished or was cancelled, the
 * listener no longer holds it.
 */
class DragAnimatorListener(
    private val animator: ValueAnimator,
    private val dragListener: DragTouchListener
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        if (dragListener.animator === animator) {
            dragListener.animator = null
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
