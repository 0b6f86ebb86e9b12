/*
 * Paints a panel whose top edge slopes down towards the left. A translucent outer shape covers the
 * whole view, and an inner shape inset by borderWidth sits over it, filled with a vertical
 * gradient, so the outer colour shows only as a rim. onSizeChanged rebuilds both paths and the
 * gradient from the new size. CornerPathEffect on both paints rounds every corner at draw time.
 */
package com.dalsalor.compat_component.mvp.ui.dialog.voucher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.withAlpha
import kotlin.math.PI

class VoucherDialogBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val borderWidth = dpToPxInt(4)
    private val cornerRadius = dpToPxInt(16)
    private val slantAngle = 85f // 顶边倾斜角，90 时顶边水平

    private val outerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = withAlpha(0.3f, Color.WHITE)
        pathEffect = CornerPathEffect(cornerRadius.toFloat())
    }

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(cornerRadius.toFloat())
    }

    private val innerPath = Path()
    private val outerPath = Path()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(outerPath, outerPaint)
        // The inner gradient shape is drawn after the outer one, so only the borderWidth rim of
        // the outer colour stays visible.
        canvas?.drawPath(innerPath, gradientPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 左上角下沉量：w / tan(倾斜角)，形成倾斜的顶边
        val degreeFactor = w / kotlin.math.tan(slantAngle / 180f * PI).toFloat()

        // 1. 绘制内层缩小后的路径
        innerPath.apply {
            reset()
            moveTo(borderWidth.toFloat(), borderWidth + degreeFactor) // 左上角随偏移下沉
            lineTo((w - borderWidth).toFloat(), borderWidth.toFloat()) // 右上角位置不变
            lineTo((w - borderWidth).toFloat(), (h - borderWidth).toFloat()) // 右下角不变
            lineTo(borderWidth.toFloat(), (h - borderWidth).toFloat()) // 左下角不变
            close()
        }

        // 2. 绘制外层完整路径
        outerPath.apply {
            reset()
            moveTo(0f, degreeFactor) // 关键点：最左上角不在(0,0)，而在(0, degreeFactor)
            lineTo(w.toFloat(), 0f) // 最右上角保持不变
            lineTo(w.toFloat(), h.toFloat()) // 最右下角保持不变
            lineTo(0f, h.toFloat()) // 最左下角保持不变
            close()
        }

        val startColor = Color.parseColor("#FFFBA2")
        val endColor = Color.parseColor("#FDFFEC")
        val centerX = w / 2f
        // The shader runs from top to bottom along the centre line and depends on h, so it is
        // rebuilt on every size change. CLAMP keeps the end colours beyond that range.
        val gradient = LinearGradient(
            centerX, 0f,
            centerX, h.toFloat(),
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
    }
}
