/*
 * A NestedScrollView whose own touch handling can be switched off: while setIntercept(true) is in
 * effect, every touch event is reported as consumed and none is passed to the scrolling logic.
 */
package com.dalsalor.buff.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent

class InterceptScrollView(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    private var intercepting = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true claims the event without calling super, so no drag scrolling happens
        // while the flag is set.
        if (intercepting){
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setIntercept(intercept: Boolean){
        intercepting = intercept
    }

}
