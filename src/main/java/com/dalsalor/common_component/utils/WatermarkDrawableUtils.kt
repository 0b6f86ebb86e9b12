/*
 * Draws one 88 by 44 dp tile of faint gray text on white and wraps it in a drawable that repeats
 * the tile in both directions to fill any area.
 */
package com.dalsalor.common_component.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import com.dalsalor.common_component.extension.dpToPxInt

object WatermarkDrawableUtils {
    @JvmStatic
    fun createWatermarkDrawable(context: Activity, text: String) : BitmapDrawable {
        val bitmap: Bitmap = Bitmap.createBitmap(dpToPxInt(88), dpToPxInt (
            44),
            Bitmap.Config.ARGB_8888
        )
        //创建一个画布渲染到bitmap上
        val canvas = Canvas(bitmap)
        //设置为白色背景
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        // Color is set before alpha because assigning color also replaces the alpha channel; the
        // reverse order would lose the 50 out of 255.
        paint.color = Color.GRAY
        //透明度值50
        paint.alpha = 50
        //设置抗锯齿
        paint.isAntiAlias = true
        //文字左对齐
        paint.textAlign = Paint.Align.LEFT
        //文字大小
        paint.textSize = 50f

        // The path runs from low left to high right, so the text slants upward; its x values are
        // pixels while its y values are converted from dp.
        val spath = Path()
        //确定文字的起点
        spath.moveTo(30f, dpToPxInt(40).toFloat())
        //确定直线
        spath.lineTo(300f, dpToPxInt(4).toFloat())

        //绘制基准从path的起点开始
        canvas.drawTextOnPath(text, spath,0f,0f, paint)

        val drawable: BitmapDrawable = BitmapDrawable(context.getResources(), bitmap)
        //一定要传入tileMode 确保重复显示填充水印
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        // 设置防抖动
        drawable.getPaint().setDither(true)

        return drawable
    }
}
