/*
 * Reports the on-screen rectangle of one RecyclerView child to the parent view model, or null when
 * no such child exists, then detaches the fragment's paging load-state listener.
 */
package com.dalsalor.home_component.ui.fragment.home_game

import android.graphics.Rect
import app.home.binding.RefreshFrameListBinding

class VisibleItemRunnable(private val fragment: HomeGameFragment, private val position: Int) : Runnable {
    override fun run() {
        // getChildAt indexes attached children, not adapter positions.
        val view = (fragment.dataBinding as RefreshFrameListBinding).recyclerView.getChildAt(position)
        if (view != null) {
            val dstRect = Rect()
            view.getGlobalVisibleRect(dstRect)
            fragment.parentViewModel?.emitActionBarStatus(fragment.templateBean.id, dstRect)
        } else {
            fragment.parentViewModel?.emitActionBarStatus(fragment.templateBean.id, null)
        }
        // Each run detaches it, so the report is not repeated.
        fragment.pagingCallback?.also { fragment.cardAdapter.removeLoadStateListener(it) }
    }
}
