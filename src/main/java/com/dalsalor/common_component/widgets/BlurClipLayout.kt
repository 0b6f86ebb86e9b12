/*
 * FrameLayout that clips its children's drawing to a Path. A caller-supplied callback fills that
 * path from the view's bounds each time the size changes. configRoundLayout installs a callback
 * that rounds only the bottom-right corner.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurClipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val clipPath: Path = Path()
    private var clipConfig: ((RectF, Path) -> Unit)? = null

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        // Only child drawing is clipped. Until a callback has filled the path it stays empty,
        // which clips away all child drawing.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset so each size change rebuilds the path instead of adding shapes to the old one.
        clipPath.reset()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipConfig?.invoke(rect, clipPath)
    }

    fun setOnClipPath(config: (RectF, Path) -> Unit) {
        // Takes effect at the next size change; the path is not rebuilt here.
        clipConfig = config
    }

    companion object {
        @JvmStatic
        fun BlurClipLayout.configRoundLayout(rightBottom: Int) {
            this.requestLayout()
            this.setOnClipPath { rect, clipPath ->
                clipPath.addRoundRect(
                    rect,
                    floatArrayOf(0f, 0f, 0f, 0f, rightBottom.toFloat(), rightBottom.toFloat(), 0f, 0f),
                    Path.Direction.CW
                )
            }
        }
    }
}
