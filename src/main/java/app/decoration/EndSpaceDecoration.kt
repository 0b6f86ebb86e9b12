/*
 * Gives every item a right-hand offset of spacing pixels and no other offset, but only while the
 * RecyclerView has an adapter attached.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 在每个 item 的右侧加入指定间距.
 * @param spacing 单位为 px
 */
class EndSpaceDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.adapter?.let {
            outRect.set(0, 0, spacing, 0)
        }
    }
}
