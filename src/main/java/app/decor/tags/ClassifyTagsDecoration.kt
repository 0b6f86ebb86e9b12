/*
 * Draws small white corner fills over a tag list so the area next to a selected tag looks rounded.
 * For each attached child, it asks the adapter whether a neighbour or the child itself is
 * selected. It then fills the space between a quadratic curve of radius 10 dp and one right-hand
 * corner.
 */
package app.decor.tags

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.home_component.ui.fragment.classify_tags.adapter.ClassifyTagsAdapter

class ClassifyTagsDecoration : RecyclerView.ItemDecoration() {

    private val radius = 10.dpToPxInt().toFloat()
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as? ClassifyTagsAdapter ?: return

        parent.children.forEach {
            val position = parent.getChildAdapterPosition(it)
            if (position == RecyclerView.NO_POSITION) return@forEach

            val top = it.top.toFloat()
            val height = it.height.toFloat()
            val width = it.width.toFloat()

            // Only the first matching branch runs. A child between two selected items gets only
            // the bottom-right fill, because the next-item check comes first.
            when {
                adapter.isItemSelected(position + 1) -> {
                    val path = Path().apply {
                        val bottom = top + height

                        // The x coordinate is the child's width, which matches its right edge only
                        // when the child starts at the parent's left edge. The curve bends from
                        // the right edge to the bottom edge, and the closing lines fill the corner
                        // outside it.
                        moveTo(width, bottom - radius)
                        quadTo(width, bottom, width - radius, bottom)
                        lineTo(width, bottom)
                        close()
                    }
                    c.drawPath(path, paint)
                }

                adapter.isItemSelected(position - 1) -> {
                    val path = Path().apply {
                        moveTo(width - radius, top)
                        quadTo(width, top, width, top + radius)
                        lineTo(width, top)
                        close()
                    }
                    c.drawPath(path, paint)
                }

                adapter.isItemSelected(position) && position == adapter.itemCount - 1 -> {
                    val bottom = top + height
                    val path = Path().apply {
                        moveTo(width - radius, bottom)
                        // For a selected last item, the fill sits below its bottom edge and
                        // reaches radius pixels past the child.
                        quadTo(width, bottom, width, bottom + radius)
                        lineTo(width, bottom)
                        close()
                    }
                    c.drawPath(path, paint)
                }
            }
        }
    }

}
