/*
 * Keeps one process-wide instance that owns at most one customer-service float view. showFloatView
 * dismisses any current view, builds a new one and shows its popup window centred over the
 * activity's decor view. isFloatViewShowing reports that state to the call-centre popup and its
 * click listener.
 */
package com.dalsalor.compat_component.mvp.ui.float_popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.dalsalor.compat_component.mvp.ui.activity.AttentionCallback
import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew
import com.growingio.android.sdk.autoburry.VdsAgent

class FloatPopupCustomerServiceHelp {
    /**
     * 客服悬浮窗-单例视图
     */
    var floatView: CustomerServiceFloatViewNew? = null

    fun isFloatViewShowing(): Boolean {
        // Returns false when no view exists, when its popupWindow is null, or when the window has
        // been dismissed.
        return floatView?.popupWindow?.isShowing == true
    }

    fun showFloatView(
        activity: Activity,
        clickListener: View.OnClickListener?,
        attentionCallback: AttentionCallback?
    ) {
        // 确保先销毁之前的实例
        floatView?.popupWindow?.dismiss()

        // 创建新的单例实例
        floatView = CustomerServiceFloatViewNew(activity, clickListener).apply {
            // The AttentionCallback runs whenever this window is dismissed, including by an
            // outside touch.
            popupWindow?.setOnDismissListener(attentionCallback)
            popupWindow?.dismiss()
            popupWindow?.setBackgroundDrawable(ColorDrawable(Int.MIN_VALUE))
            popupWindow?.isTouchable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.showAtLocation(    activity.window.decorView, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(popupWindow, activity.window.decorView, Gravity.CENTER, 0, 0)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every getInstance caller gets the same object.
         */
        private val serviceHelp by lazy { FloatPopupCustomerServiceHelp() }

        /**
         * 单例模式-获取实例对象
         * @return eg.[FloatPopupCustomerServiceHelp]
         */
        fun getInstance() = serviceHelp
    }
}
