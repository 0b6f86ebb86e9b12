/*
 * Renders a QR code to an RGB_565 bitmap in which each module becomes a 10-pixel square, with a
 * two-module white border on every side.
 */
package com.dalsalor.common_component.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.dalsalor.common.utils.LogUtils
import io.nayuki.qrcodegen.QrCode

object QrCodeUtils {
    /**
     * 创建二维码位图对象，每个格子10像素
     */
    @JvmStatic
    fun createQrBitmap(qr: QrCode): Bitmap?{
        //实际的二维码占用格子 预留两个格子防止锯齿，坐标可能会越界
        val qrLen = qr.size

        // 画布占用格子数（加上两侧留出的格子）
        val canvaLen = qrLen + 2 * 2L
        // The Long sum lets this check refuse sizes whose pixel width would overflow Int; for
        // example, a size-21 code gives 25 modules and 250 pixels.
        if (!(canvaLen <= Int.MAX_VALUE / 10)) {
            LogUtils.e("QrCodeUtils", "生成二维码过大，超过Int.MAX_VALUE！")
            return null
        }
        // 画布大小
        val canvaSize = (4 + qrLen) * 10
        // 创建一个bitmap对象
        val myImage = Bitmap.createBitmap(canvaSize, canvaSize, Bitmap.Config.RGB_565)
        // 设置对应坐标为黑色像素
        for (i in 0 until myImage.height) {
            for (j in 0 until myImage.width) {
                // Pixels 0 to 19 map to negative indices, so they fall in the border and stay
                // white.
                val x = j / 10 - 2 //每10px是一个格子,需要去掉锯齿留下的两个格子
                val y = i / 10 - 2
                myImage.setPixel(j, i, if((x >= 0 && x < qrLen && y >= 0 && y < qrLen
                            && qr.getModule(x, y))) Color.BLACK else Color.WHITE)
            }
        }
        return myImage
    }
}
