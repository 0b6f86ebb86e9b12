/*
 * Animates a tab's custom view when its selection changes. Tabs without a custom view, and views
 * that are neither ImageView nor TextView, are left alone.
 */
package com.dalsalor.home_component.utils

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

object TabAnimator {
    @JvmStatic
    fun animateTab(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView ?: return
        when (customView) {
            is ImageView -> {
                val scale = if (selected) 1.2f else 1.0f
                customView.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(300)
                    .start()
            }

            is TextView -> {
                // The text size always restarts from 14 or about 16.8 sp rather than from the
                // current size. TabTextStyleListener switches the weight when the animation
                // starts.
                val from = if (selected) 14f else 16.800001f
                val to = if (selected) 16.800001f else 14f
                ValueAnimator.ofFloat(from, to).apply {
                    duration = 200
                    addUpdateListener { animator ->
                        customView.textSize = animator.animatedValue as Float
                    }
                    addListener(TabTextStyleListener(customView, selected))
                }.start()
            }
        }
    }
}
