package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.dalsalor.player.DkPlayerView
import java.lang.ref.WeakReference

/** The banner video page that played last; BannerScrollListener pauses it when another page shows. */
internal var currentVideoView: WeakReference<DkPlayerView>? = null

/** The running banner height animation, if any. */
internal var animator: ValueAnimator? = null

/** The height the running banner animation goes to. */
internal var lastTargetHeight: Int? = null

/** How many banner height frames have been applied. */
internal var updateCount = 0

/** Forgets the finished banner height animation. */
class BannerAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (animator === animation) animator = null
    }
}

/** Forgets the target height of a cancelled banner height animation, so the next scroll starts a new one. */
class ContentViewHolder : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        if (animator === animation) lastTargetHeight = null
    }
}
