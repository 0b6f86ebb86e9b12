/*
 * Handles the download button tap. Every tap is reported to VdsAgent, but download platforms are
 * loaded through the footer helper's view model only when more than 800 ms have passed since the
 * last accepted tap, or when the view is Checkable.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import android.widget.Checkable
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class DownloadClickListener(
    private val view: DownloadProgressButton,
    private val helper: GameDetailFooterBindingHelper,
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            view.clickTime = currentTimeMillis
            helper.getViewModel()?.loadDownloadPlatforms()
        }
    }
}
