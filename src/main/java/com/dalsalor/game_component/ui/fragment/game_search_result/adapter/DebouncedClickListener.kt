/*
 * Forwards taps on a text view to the holder's onClickApply callback, and drops repeat taps within
 * 800 ms unless the view is Checkable.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class DebouncedClickListener(
    view: TextView,
    val holder: HotWordViewHolder,
) : View.OnClickListener {
    val clickTarget: View = view

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        // A rejected tap leaves clickTime unchanged, so the window counts from the last accepted
        // tap: a tap 500 ms after it is dropped.
        if (currentTime - clickTarget.clickTime <= 800 && clickTarget !is Checkable) return
        clickTarget.clickTime = currentTime
        holder.onClickApply()
    }

}
