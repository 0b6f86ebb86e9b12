/*
 * Vertical `LinearLayoutManager` that reports scroll state to one listener. It sends false right
 * after `scrollToPositionWithCallback` jumps, and true 500 ms after the latest completed layout
 * pass. Callbacks are posted on the context's main looper.
 */
package com.dalsalor.buff.mvp.ui.helper

import android.content.Context
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class WelfareLayoutManager(private val context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    
    /**
     * Holds one listener at a time; setting a new one replaces the old.
     */
    private var scrollCompleteListener: ((Boolean) -> Unit)? = null
    private val handler = Handler(context.mainLooper)
    private var scrollRunnable: Runnable? = null
    
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        
        // 布局完成后，延迟一段时间检查滚动是否完成
        cancelPendingCallbacks()
        // Each layout pass cancels and replaces the pending runnable, so rapid layouts keep
        // pushing the true signal back.
        scrollRunnable = Runnable {
            scrollCompleteListener?.invoke(true)
        }
        handler.postDelayed(scrollRunnable!!, 500) // 0.5秒后认为滚动已完成
    }
    
    fun setScrollCompleteListener(listener: (Boolean) -> Unit) {
        this.scrollCompleteListener = listener
    }
    
    /**
     * An offset of 0 puts the target item at the top edge.
     */
    fun scrollToPositionWithCallback(position: Int) {
        // 调用父类方法实际执行滚动
        super.scrollToPositionWithOffset(position, 0)
        
        // 取消之前的回调
        cancelPendingCallbacks()
        
        // 立即触发滚动开始回调
        scrollCompleteListener?.invoke(false)
    }
    
    /**
     * Removes only the most recently posted runnable; the field is not cleared, so removing it
     * again does nothing.
     */
    private fun cancelPendingCallbacks() {
        scrollRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
        }
    }
}
