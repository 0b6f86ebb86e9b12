package autoscroll

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The list that an endless scroll animation moves (PopupAnimationListener scrolls it a little on
 * each frame); held weakly so the animation does not keep it alive.
 */
class RecyclerViewAutoScroller(recyclerView: RecyclerView) {
    @JvmField
    val recyclerViewRef: WeakReference<RecyclerView> = WeakReference(recyclerView)
}
