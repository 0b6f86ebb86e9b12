/*
 * Handles taps on a row's reserve button. It ignores repeat taps on the same view and checks login
 * through the holder's context. It forwards the bound item to the adapter's callback only when the
 * login check lets it through.
 */
package com.dalsalor.game_component.ui.activities.game_open_server.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.navigateToLogin
import com.dalsalor.data_component.data.GameOpenServerBean

class ReserveClickListener(
    view: TextView,
    private val holder: GameOpenServerViewHolder,
    private val listener: ((GameOpenServerBean) -> Unit)?,
    private val bean: GameOpenServerBean
) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 500 ms
        if (currentTimeMillis - view.clickTime <= 500 && (view !is Checkable)) {
            return
        }
        // The time is stored on the view, so the window follows the recycled view across rebinds,
        // not the item.
        view.clickTime = currentTimeMillis
        view as TextView
        // navigateToLogin(false) must return false for the callback to run; a null callback makes
        // the tap a no-op.
        if (!holder.binding.root.context.navigateToLogin(false)) {
            listener?.invoke(bean)
        }
    }
}
