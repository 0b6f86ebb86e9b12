/*
 * Styles a download button by status code. It sets the label, picks the text color and progress
 * drawable, and sets the progress value. Most codes use the caller's tint and text colors. Codes
 * 14, 15 and 5 switch to a fixed resource text color and an error drawable.
 */
package com.dalsalor.home_component.utils

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import android.widget.TextView

import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getDrawableResource
import androidx.core.graphics.drawable.DrawableCompat

class DownloadButtonStyle(
    private val tintColor: Int,
    private val textColor: Int,
) : DownloadProgressButton.OnCustomStyle {
    
    /**
     * The drawable is mutated before tinting, so the tint stays on this copy and does not reach
     * other drawables loaded from the same resource. It yields null if the resource lookup does.
     * Each call creates a new drawable.
     */
    private fun themedProgressDrawable(): Drawable? {
        return getDrawableResource(R.drawable.background_common_download_button_theme)?.apply {
            DrawableCompat.setTint(mutate(), tintColor)
        }
    }
    
    override fun custom(status: Int, progress: Int, progressBar: ProgressBar, tvStatus: TextView, text: CharSequence) {
        tvStatus.text = text
        val textColor = textColor
        // Codes 7 and 1 show the live progress. Codes 6, 9, 13 and the three error codes show an
        // empty bar. Every other code shows a full bar at 100.
        when (status) {
            6,
            9,
            -> {
                tvStatus.setTextColor(textColor)
                progressBar.progressDrawable = themedProgressDrawable()
                progressBar.progress = 0
            }

            7,
            1,
            -> {
                tvStatus.setTextColor(textColor)
                progressBar.progressDrawable = themedProgressDrawable()
                progressBar.progress = progress
            }

            14,
            15,
            5,
            -> {
                tvStatus.setTextColor(getColorResource(R.color.color_fb5449))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_error)
                progressBar.progress = 0
            }

            13,
            -> {
                tvStatus.setTextColor(textColor)
                progressBar.progressDrawable = themedProgressDrawable()
                progressBar.progress = 0
            }

            else -> {
                tvStatus.setTextColor(textColor)
                progressBar.progressDrawable = themedProgressDrawable()
                progressBar.progress = 100
            }
        }
    }
    
}
