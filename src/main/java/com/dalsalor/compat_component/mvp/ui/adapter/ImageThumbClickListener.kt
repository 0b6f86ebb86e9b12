/*
 * Opens the image viewer for one thumbnail, at its position in the adapter's full URL list.
 * Repeated clicks on the same view within 800 ms are dropped, using a timestamp stored on that
 * view through the clickTime extension.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ImageThumbClickListener(
    private val clickedView: View,
    private val rootView: View,
    private val position: Int,
    private val adapter: WelfareDetailImageAdapter
): View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        // The analytics hook runs before the throttle check, so every tap is reported even when it
        // opens nothing.
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a first tap at t=1000 ms opens the viewer, and a tap at t=1500 is ignored
        // because 500 is not over 800; Checkable views skip this throttle entirely.
        if (currentTimeMillis - clickedView.clickTime > 800 || clickedView is Checkable) {
            clickedView.clickTime = currentTimeMillis
            ImageReaderActivity.Launcher.start(rootView.context, position, adapter.imageUrls, null)
        }
    }
}
