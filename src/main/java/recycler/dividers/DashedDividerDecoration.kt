package recycler.dividers

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.game_component.R

class DashedDividerDecoration : RecyclerView.ItemDecoration() {

    private val leftInset = 38.dpToPxInt()

    private val rightInset = 16.dpToPxInt()

    private val verticalInset = 5.dpToPxInt()

    /**
     * Shared x coordinate of the line and the circle centres. At 25dp plus a 2dp radius, it stays
     * inside leftInset.
     */
    private val dividerX = 25.dpToPxInt()

    private val dashPaint = Paint().apply {
        color = R.color.color_e4e8ec.getColorResource()
        style = Paint.Style.STROKE
        strokeWidth = 1.dpToPxInt().toFloat()
        // Each dash is 6dp long with a 6dp space after it, and the pattern starts 3dp into its
        // first interval.
        pathEffect = DashPathEffect(
            floatArrayOf(6.dpToPxInt().toFloat(), 6.dpToPxInt().toFloat()),
            3.dpToPxInt().toFloat()
        )
    }

    private val circleRadius = 2.dpToPxInt().toFloat()

    private val circlePaint = Paint().apply {
        color = R.color.text_black_dark.getColorResource()
        strokeWidth = 1.dpToPxInt().toFloat()
        // STROKE style draws the circles as rings, not filled dots.
        style = Paint.Style.STROKE
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = leftInset
        outRect.right = rightInset
        outRect.top = verticalInset
        outRect.bottom = verticalInset
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.drawLine(
            dividerX.toFloat(),
            0f,
            dividerX.toFloat(),
            parent.height.toFloat(),
            dashPaint
        )

        // Only the currently attached children are visited, so circles follow scrolling while the
        // line always spans the whole view.
        parent.children.forEach { view ->
            val childPosition = parent.getChildAdapterPosition(view)
            // Skips children that have no adapter position, such as views being removed.
            if (childPosition == RecyclerView.NO_POSITION) return@forEach
            // Also skips any child whose position is not below the adapter's item count. With no
            // adapter the limit becomes -1, so no circle is drawn.
            if (childPosition > (parent.adapter?.itemCount ?: 0) - 1) return@forEach
            canvas.drawCircle(
                dividerX.toFloat(),
                view.top.toFloat() + view.height / 2f,
                circleRadius,
                circlePaint
            )
        }
    }

}
