/*
 * Styles a download button for a given numeric status. The label is always set to the supplied
 * text, and then the status picks a text colour, one of the theme, error, paly or reserve progress
 * drawables, and a progress level. It plugs into DownloadProgressButton as its OnCustomStyle, so
 * the button calls custom whenever it restyles. Only statuses 1 and 7 pass the caller's progress
 * through; every other branch pins the bar at 0 or 100.
 */
package com.dalsalor.common_component.widgets

import android.widget.ProgressBar
import android.widget.TextView
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getDrawableResource

/**
 * Declared open, so a subclass can override custom to restyle any status while reusing this
 * mapping for the rest.
 */
open class DownloadButtonStyle:DownloadProgressButton.OnCustomStyle {
    /**
     * progress 0~100
     */
    override fun custom(status: Int, progress: Int, progressBar: ProgressBar, tvStatus: TextView, text: CharSequence) {
        tvStatus.text = text
        when(status){
            1->{
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                // Progress is passed through unchanged, and ProgressBar itself limits it to 0
                // through its max, so a value such as 120 shows a full bar.
                progressBar.progress = progress
            }
            5->{//失败
                tvStatus.setTextColor(getColorResource(R.color.color_fb5449))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_error)
                // Shares colour, drawable and zero progress with statuses 14 and 15.
                progressBar.progress = 0
            }
            6->{
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                progressBar.progress = 0
            }
            7->{
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                progressBar.progress = progress
            }
            8->{//启动
                tvStatus.setTextColor(getColorResource(R.color.color_36b449))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_paly)
                // Sets a full bar with the paly drawable and its own text colour; status 9 and the
                // default branch also set 100, but with the theme drawable and dark text.
                progressBar.progress = 100
            }
            9->{
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                progressBar.progress = 100
            }
            10->{//预约
                tvStatus.setTextColor(getColorResource(R.color.color_828287))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_reserve)
                progressBar.progress = 0
            }
            13->{
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                progressBar.progress = 0
            }
            14, 15->{//失败
                tvStatus.setTextColor(getColorResource(R.color.color_fb5449))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_error)
                progressBar.progress = 0
            }
            else->{
                // Any status without its own branch, such as 2 or 11, gets dark text on a full
                // theme-drawable bar, and the passed progress is ignored.
                tvStatus.setTextColor(getColorResource(R.color.text_black_dark))
                progressBar.progressDrawable = getDrawableResource(R.drawable.background_common_download_button_theme)
                progressBar.progress = 100
            }
        }
    } }
