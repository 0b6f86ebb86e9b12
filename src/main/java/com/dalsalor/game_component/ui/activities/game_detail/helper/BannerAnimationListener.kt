package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import oa.h_2

/**
 * In mode 0, container must be a ConstraintLayout and target a RecyclerView. In any other mode
 * they must be an AppBarLayout and an h_2. A mismatch throws ClassCastException.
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
                    f(layout)
                    // animatedValue must be an Int, so the animator must come from
                    // ValueAnimator.ofInt.
                    h(banner.id, animation.animatedValue as Int)
                    b(layout)
                }
            }
            else -> {
                AppBarLayout.b(container as AppBarLayout, target as h_2, animation)
            }
        }
    }
}
