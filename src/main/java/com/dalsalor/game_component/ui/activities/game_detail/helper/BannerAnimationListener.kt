package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * In mode 0, container must be a ConstraintLayout and target a RecyclerView. In any other mode
 * they must be an AppBarLayout and its MaterialShapeDrawable background. A mismatch throws ClassCastException.
 */
class BannerAnimationListener(
    private val container: ViewGroup,
    private val mode: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val layout = container as ConstraintLayout
                val banner = target as RecyclerView
                updateCount++
                ConstraintSet().apply {
                    clone(layout)
                    // animatedValue must be an Int, so the animator must come from
                    // ValueAnimator.ofInt.
                    constrainHeight(banner.id, animation.animatedValue as Int)
                    applyTo(layout)
                }
            }
            else -> {
                // The app bar's lift animation: the background follows the animated elevation.
                (target as MaterialShapeDrawable).elevation = animation.animatedValue as Float
            }
        }
    }
}
