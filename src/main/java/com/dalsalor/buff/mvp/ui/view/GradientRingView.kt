/*
 * Draws a rounded-rectangle outline whose stroke is shaded by a two-color linear gradient. Colors,
 * corner radius, stroke width and a direction code are read once in init, and they build a
 * stroke-only paint. When the view gets a size, onSizeChanged turns the direction code into start
 * and end points at the view's edges and installs the gradient shader on that paint. onDraw then
 * strokes the rectangle with it, so the paint carries no gradient until a size has been assigned.
 */
package com.dalsalor.buff.mvp.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dalsalor.buff.R

/**
 * 渐变色圆环.
 * 暂时只支持linearGradient形式的渐变
 */
class GradientRingView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * 起始颜色
     */
    private var startColor: Int = Color.WHITE

    /**
     * 终止颜色
     */
    private var endColor: Int = Color.BLACK

    /**
     * 圆角
     */
    private var cornerRadius: Float = 0F

    /**
     * 线宽
     */
    private var strokeWidth: Float = 0F

    /**
     * 角度
     * 0: 从 左边水平中间 至 右边水平中间;
     * 1: 左上角 至 右下角
     * 2: 从 上方竖直中间 至 下方竖直中间
     * 3: 从 右上角 至 左下角
     * 4~7: 分别为 0~3 的反方向
     */
    private var angle: Int = 0

    /**
     * Assigned in loadAttributes, which init calls, so it exists before any size change or draw
     * callback.
     */
    private lateinit var mPaint: Paint

    init {

        // Renders this view into a software layer rather than with hardware-accelerated drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null) //关闭硬件加速

        loadAttributes(attrs)
    }

    /**
     * 加载属性
     */
    fun loadAttributes(attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRingView)

        this.startColor = typedArray.getColor(R.styleable.GradientRingView_startColor, this.startColor)
        this.endColor = typedArray.getColor(R.styleable.GradientRingView_endColor, this.endColor)

        this.cornerRadius = typedArray.getDimension(R.styleable.GradientRingView_cornerRadius, this.cornerRadius)
        this.strokeWidth = typedArray.getDimension(R.styleable.GradientRingView_strokeWidth, this.strokeWidth)

        this.angle = typedArray.getInteger(R.styleable.GradientRingView_angle, this.angle)
        typedArray.recycle()

        val paint = Paint()
        paint.style = Paint.Style.STROKE
        // A stroke width of 0, the default, draws a one-pixel hairline.
        paint.strokeWidth = this.strokeWidth
        mPaint = paint
    }

    override fun onDraw(canvas: Canvas?) {
        // With a null canvas nothing is drawn and only the superclass handles the call.
        canvas?.run {

            drawRing(this)

            super.onDraw(canvas)

        } ?: super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The end point is the opposite edge of the start; for angle 1 on a 200 by 100 view the
        // gradient runs from (0,0) to (200,100).
        val startPoint = getGradientPoint(w, h, angle, true)
        val endPoint = getGradientPoint(w, h, angle, false)

        val linearGradient = LinearGradient(
                startPoint.x.toFloat(),
                startPoint.y.toFloat(),
                endPoint.x.toFloat(),
                endPoint.y.toFloat(),
                startColor,
                endColor,
                Shader.TileMode.CLAMP
        )
        mPaint.shader = linearGradient
    }

    /**
     * 绘制圆环
     */
    private fun drawRing(canvas: Canvas) {
        // The stroke is centered on the rectangle's edge, so insetting by half its width keeps it
        // inside the view; a stroke of 8 gives a rectangle from 4 to width minus 4.
        val offset = strokeWidth / 2
        canvas.drawRoundRect(RectF(offset, offset, measuredWidth - offset, measuredHeight - offset), cornerRadius, cornerRadius, mPaint)

    }

    /**
     * Codes 0 to 7 step around the view's edges; the end point uses the code plus 4 modulo 8, so
     * angle 6 gives start (w/2,h) and end code 2, the top middle.
     */
    private fun getGradientPoint(w: Int, h: Int, angle: Int, start: Boolean): Point {
        var aa = angle
        if (!start) {
            // 如果要得到终点,将当前角度加4(180°),最大值为7(315°,360°为0)
            aa += 4
            aa %= 8
        }
        return when (aa) {
            0 -> Point(0, h / 2) //水平
            1 -> Point(0, 0) //斜
            2 -> Point(w / 2, 0) //竖直
            3 -> Point(w, 0) //斜
            4 -> Point(w, h / 2) //水平
            5 -> Point(w, h) //斜
            6 -> Point(w / 2, h) //竖直
            // Codes outside 0 to 7 reach the else branch; for angle 9 the start falls back to
            // (0,0) while the end code is 13 mod 8 = 5, giving (w,h).
            7 -> Point(0, h) //斜
            else -> if (start) Point(0, 0) else Point(w, h)
        }
    }
}
