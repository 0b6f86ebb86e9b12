/*
 * Styles a RecyclerView backed by a WelfareListAdapter as grouped cards, choosing each item's
 * treatment from its view type and its neighbours' view types. getItemOffsets adds gaps between
 * groups, and onDrawOver draws dividers and then, in an offscreen layer, masks the bottom corners
 * of the last type-2 item in each run with a background color. fillPaint is shared by both drawing
 * passes, so its color and xfermode are set back after each use.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareListAdapter
import com.dalsalor.common_component.extension.getColorResource

class GroupDividerDecoration : RecyclerView.ItemDecoration() {
    private val topSpacing = 14.dpToPxInt()
    private val cornerRadius = 16.dpToPxInt()
    private val dividerIndent = 16.dpToPxInt()
    private val dividerWidth = 1.dpToPxInt().toFloat()

    /**
     * DST_OUT erases destination pixels wherever the source is opaque, which is how the corner
     * mask is cut.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = R.color.color_FFFAFAFA.getColorResource()
        strokeWidth = dividerWidth
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as? WelfareListAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val prevViewType = adapter.getItemViewType(position - 1)
        val curViewType = adapter.getItemViewType(position)
        val nextViewType = adapter.getItemViewType(position + 1)

        // Both edges use topSpacing: with types 2 then 1, the type-1 item gets 14dp above it, and
        // with types 2 then 0, the type-2 item gets 14dp below it.
        if (prevViewType == 2 && curViewType == 1) {
            outRect.top = topSpacing
        }

        if (curViewType == 2 && nextViewType == 0) {
            outRect.bottom = topSpacing
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        for (view in parent.children) {
            val adapter = parent.adapter as? WelfareListAdapter ?: continue
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) continue

            val curViewType = adapter.getItemViewType(position)
            val nextViewType = adapter.getItemViewType(position + 1)
            // Type-1 items get a full-width divider, and type-2 items get an indented one only
            // when another type-2 item follows, so the last item of a run has none.
            if (curViewType == 1) {
                drawDivider(canvas, parent, view, 0)
            } else if (curViewType == 2 && nextViewType == 2) {
                drawDivider(canvas, parent, view, dividerIndent)
            }
        }

        // 在离屏图层中为每组最后一项绘制底色，并用 DST_OUT 挖出底部圆角
        val layerRect = RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat())
        // Drawing into a separate layer makes DST_OUT erase only the fill drawn here and not the
        // items beneath, until restoreToCount composites the layer.
        val saveLayer = canvas.saveLayer(layerRect, fillPaint)
        for (view in parent.children) {
            val adapter = parent.adapter as? WelfareListAdapter ?: continue
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) continue

            val curViewType = adapter.getItemViewType(position)
            val nextViewType = adapter.getItemViewType(position + 1)
            if (curViewType == 2 && nextViewType != 2) {
                val rect = Rect(view.left, view.top, view.right, view.bottom)

                fillPaint.xfermode = null
                fillPaint.color = R.color.color_FFF8F8FA.getColorResource()
                canvas.drawRect(rect, fillPaint)
                fillPaint.xfermode = clearXfermode
                fillPaint.color = Color.WHITE

                // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the bottom corners curve; erasing this shape leaves fill only outside those
                // curves.
                val outRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    cornerRadius.toFloat(), cornerRadius.toFloat(),
                    cornerRadius.toFloat(), cornerRadius.toFloat()
                )
                val outPath = Path().apply {
                    addRoundRect(RectF(rect), outRadii, Path.Direction.CW)
                }
                canvas.drawPath(outPath, fillPaint)

                // Reset so that the next drawRect and later frames do not draw in erase mode.
                fillPaint.xfermode = null
            }
        }
        canvas.restoreToCount(saveLayer)
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, view: View, indent: Int) {
        val left = parent.paddingStart.toFloat()
        // The indent is taken off both ends: a width of 1080, no padding and an indent of 48px
        // give a line from 48 to 1032.
        val right = (parent.width - parent.paddingEnd) - indent.toFloat()
        // Raising the line by half the stroke width keeps the 1dp line inside the view's bottom
        // edge.
        val top = view.bottom.toFloat() - dividerWidth / 2
        canvas.drawLine(left + indent, top, right, top, strokePaint)
    }


}
