/*
 * Click listener that passes its url to a callback. It ignores clicks that come within 800 ms of
 * the last accepted click on the stored view.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ImagePreviewClickListener(val view: View, val callback: (String) -> Unit, val url: String) :
    View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        // Every click is reported here, before throttling, so dropped clicks are reported too.
        VdsAgent.onClick(this, v)
        val clickTime = System.currentTimeMillis()
        // Checkable views skip the 800 ms window. The time is read from the stored view, not from
        // the clicked v.
        if (clickTime - this.view.clickTime > 800L || this.view is Checkable) {
            this.view.clickTime = clickTime
            this.callback(this.url)
        }
    }
}
