/*
 * Handles a view being attached or detached. Attaching runs the shared visibility check, and
 * detaching reports each tracked visible item as hidden.
 */
package com.dalsalor.common_component.tracker.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 可见状态检测 action
 */
internal class ItemVisibilityChangeAction(
    private val checkVisibility: () -> Unit,
    private val recyclerView: RecyclerView,
    private val visibleAdapterIndexs: MutableSet<Int>,
    private val block: (view: View, position: Int, visibility: Boolean) -> Unit
) : (View, Boolean) -> Unit {
    override fun invoke(v: View, attached: Boolean) {
        if (attached) {
            checkVisibility()
        } else {
            // Each child whose adapter position is in visibleAdapterIndexs gets block with false
            // and leaves the set, so no current child stays marked visible.
            for (j in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(j)
                val position = recyclerView.getChildAdapterPosition(child)
                if (visibleAdapterIndexs.contains(position)) {
                    block(child, position, false)
                    visibleAdapterIndexs.remove(position)
                }
            }
        }
    }
}
