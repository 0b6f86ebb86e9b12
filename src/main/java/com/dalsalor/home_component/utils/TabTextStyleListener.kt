/*
 * Sets a TextView's typeface to bold or normal when the animation starts, so the weight changes at
 * once while the size animates; the end, cancel and repeat callbacks do nothing.
 */
package com.dalsalor.home_component.utils

import android.animation.Animator
import android.graphics.Typeface
import android.widget.TextView

class TabTextStyleListener(val textView: TextView, val bold: Boolean) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
