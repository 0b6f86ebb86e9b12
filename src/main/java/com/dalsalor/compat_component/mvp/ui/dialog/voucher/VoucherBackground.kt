/*
 * Draws a ticket-shaped background: a rounded rectangle with a semicircular notch cut into the top
 * edge and another into the bottom edge, both centred at the same x. onSizeChanged builds two
 * paths with buildTicketPath. The fill path is inset by the border width and the stroke path sits
 * on the view bounds. onDraw paints the fill first and then the stroke over it. Until the first
 * size change both paths are empty, so nothing is drawn.
 */
package com.dalsalor.compat_component.mvp.ui.dialog.voucher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dalsalor.common_component.extension.dpToPxInt

class VoucherBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val cornerRadius = dpToPxInt(12).toFloat() // 圆角半径
    private val notchRadius = dpToPxInt(8).toFloat()   // 缺口小圆半径
    private val borderWidth = dpToPxInt(1).toFloat()   // 边框宽度

    // 1. 描边画笔
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = Color.parseColor("#ECE757")
    }

    // 2. 填充画笔
    val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    // 3. 存储路径（外圈为描边，内圈为填充）
    private val outlinePath = Path()
    private val fillPath = Path()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // 先填充背景
        canvas.drawPath(fillPath, fillPaint)
        // 再绘制黄色描边轮廓
        canvas.drawPath(outlinePath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The notch centre is a fixed fraction of the width, so w = 1000 px puts both notches at x
        // ≈ 276.4. The fill and outline share this x, so their notches line up.
        val curveX = w * 0.276422764f

        // 1. 构建内缩后的路径（用于填充）
        val innerRect = RectF(
            borderWidth,
            borderWidth,
            w - borderWidth,
            h - borderWidth
        )
        // The fill shape is the same ticket shrunk by borderWidth on every side. reset clears the
        // shape from the previous size before addPath, otherwise the old and new shapes would pile
        // up.
        fillPath.reset()
        fillPath.addPath(buildTicketPath(innerRect, curveX, notchRadius, cornerRadius))

        // 2. 构建外边沿路径（用于描边）
        val outerRect = RectF(
            0f,
            0f,
            w.toFloat(),
            h.toFloat()
        )
        // The outline uses the full view bounds, and the stroke is centred on this edge, so half
        // of borderWidth lies beyond the view bounds.
        outlinePath.reset()
        outlinePath.addPath(buildTicketPath(outerRect, curveX, notchRadius, cornerRadius))
    }

    companion object {
        /**
         * 构建上下边各带一个半圆缺口的票券路径
         * @param rect 外框
         * @param startX 缺口圆心的横坐标
         * @param notchDepth 缺口半径
         * @param cornerRadius 圆角半径
         */
        fun buildTicketPath(rect: RectF, startX: Float, notchDepth: Float, cornerRadius: Float): Path {
            // Traces the outline clockwise: top-left corner, top edge to the notch, top notch,
            // top-right corner, right side, bottom-right corner, bottom edge to the notch, bottom
            // notch, bottom-left corner, and then close draws the left side. Each arcTo without
            // forceMoveTo joins its start to the current point with a straight line.
            val path = Path()

            // 1. [上左] 圓角
            path.moveTo(rect.left, cornerRadius) // 直線從左側
            path.arcTo(RectF(rect.left, rect.top, rect.left + 2 * cornerRadius, rect.top + 2 * cornerRadius), 180f, 90f)

            // 2. [上中] 半圓缺口
            // 缺口左端橫坐標
            val stopX = startX - notchDepth
            // 缺口右端橫坐標
            val endX = startX + notchDepth

            // 沿上邊移動到缺口左端
            path.lineTo(stopX, rect.top)

            // 向內凹的半圓
            path.arcTo(
                RectF(startX - notchDepth, rect.top - notchDepth, startX + notchDepth, rect.top + notchDepth),
                180f,  // 起始角度：左側
                -180f // 逆時針掃過，向內凹
            )
            // After the top notch the pen is at endX on the top edge. This line runs to where the
            // top-right corner arc begins.
            path.lineTo(rect.right - cornerRadius, rect.top)

            // 3. [上右] 圓角
            path.arcTo(
                RectF(rect.right - 2 * cornerRadius, rect.top, rect.right, rect.top + 2 * cornerRadius),
                270f,
                90f
            )

            // 4. [右側] 垂直向下
            path.lineTo(rect.right, rect.bottom - cornerRadius)

            // 5. [下右] 轉折
            path.arcTo(
                RectF(rect.right - 2 * cornerRadius, rect.bottom - 2 * cornerRadius, rect.right, rect.bottom),
                0f,
                90f
            )

            // 6. [下中左] 缺口 (從右往左)
            path.lineTo(endX, rect.bottom)
            // The oval is centred on the bottom edge. Starting at 0° (its right point, endX) and
            // sweeping -180° passes through 270°, which is notchDepth above the bottom edge, so
            // the notch bites upward. For example, startX = 276 and notchDepth = 24 cut from x =
            // 300 to x = 252.
            path.arcTo(
                RectF(startX - notchDepth, rect.bottom - notchDepth, startX + notchDepth, rect.bottom + notchDepth),
                0f,
                -180f // 逆時針掃過，向內凹
            )

            path.lineTo(cornerRadius, rect.bottom)

            // 7. [下左] 轉折
            path.arcTo(
                RectF(rect.left, rect.bottom - 2 * cornerRadius, rect.left + 2 * cornerRadius, rect.bottom),
                90f,
                90f
            )

            // 8. [左側] 閉合
            path.close()
            return path
        }
    }
}
