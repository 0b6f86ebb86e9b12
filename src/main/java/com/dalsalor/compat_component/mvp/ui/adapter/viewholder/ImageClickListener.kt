/*
 * Click listener that passes its stored url to a callback. It drops repeat clicks by recording the
 * last accepted click time on the view given to the constructor.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ImageClickListener(
    val view: View,
    val callback: (String) -> Unit,
    val url: String
) :
    View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        // Every click is reported here, before throttling, so dropped clicks are reported too.
        VdsAgent.onClick(this, v)
        val clickTime = System.currentTimeMillis()
        // The check uses the constructor's view, not v. A click at 1500 after one accepted at 1000
        // is dropped, since only 500 ms passed; Checkable views always pass.
        if (clickTime - this.view.clickTime > 800L || this.view is Checkable) {
            this.view.clickTime = clickTime
            callback(url)
        }
    }
}
