package helper

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Scrolls a horizontal prize list on its own, a few pixels per animation frame, without end. The list is held
 * weakly, so a cleared reference just stops the scrolling.
 */
class PrizeScrollHelper(recyclerView: RecyclerView) {

    val recyclerViewRef = WeakReference(recyclerView)

    val scrollAnimator: ValueAnimator = ValueAnimator.ofInt(0, 1).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            recyclerViewRef.get()?.scrollBy(2, 0)
        }
    }
}
