/*
 * Reserves a fixed gap below list items and paints it white. Both callbacks skip the first item
 * and the last two in the same way, so the painted band lines up with the space added by the
 * offsets.
 */
package app.decor.spacing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.user_component.R

class SpacingDecoration : RecyclerView.ItemDecoration() {

    private val spacing = 24.dpToPxInt()
    private val paint = Paint().apply {
        color = R.color.white.getColorResource()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        if (itemCount == 0) return

        // first
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return
        if (itemPosition == 0) return

        //last 2
        if (itemPosition >= itemCount - 2) return

        // Only middle items get here. With 5 items, positions 1 and 2 get the gap and 0, 3 and 4
        // do not; with 3 or fewer items, no item does.
        outRect.bottom = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount == 0) return

        parent.children.forEach {
            val position = parent.getChildAdapterPosition(it)
            if (position == 0) return@forEach
            if (position >= itemCount - 2) return@forEach

            with(it) {
                // The band runs the child's width, from its bottom edge down by spacing pixels,
                // which is the area reserved by outRect.bottom.
                val rect = Rect(left, bottom, right, bottom + spacing)
                canvas.drawRect(rect, paint)
            }
        }
    }

}
