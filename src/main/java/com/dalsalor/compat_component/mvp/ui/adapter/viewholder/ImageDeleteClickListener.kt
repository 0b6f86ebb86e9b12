/*
 * Click listener that passes its stored url to a callback. It throttles repeat clicks using a
 * clickTime stored on the ImageView it was built with.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ImageDeleteClickListener(v: ImageView, val callback: (String) -> Unit, val url: String) :
    View.OnClickListener {

    /**
     * onClick's parameter v shadows the constructor's v, so the throttle reads and writes this
     * field instead.
     */
    private val view: View = v

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val clickTime = System.currentTimeMillis()
        // Clicks pass only when more than 800 ms have passed since the last accepted one, e.g.
        // 1000 then 1900 both pass. Checkable views always pass.
        if (clickTime - view.clickTime > 800L || view is Checkable) {
            view.clickTime = clickTime
            callback(url)
        }
    }
}
