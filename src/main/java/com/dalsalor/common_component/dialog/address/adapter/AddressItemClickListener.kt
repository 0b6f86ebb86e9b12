/*
 * Handles a tap on one address row. Taps within 800 ms of the last time stored on the view are
 * dropped, unless the view is Checkable. Other taps pass this row's bean to the adapter's
 * onItemClick.
 */
package com.dalsalor.common_component.dialog.address.adapter

import android.view.View
import android.widget.Checkable

import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.AddressResultBean

class AddressItemClickListener(
    private val view: View,
    private val adapter: AddressSelectDialogAdapter,
    private val bean: AddressResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // 1. 防抖：距离上次点击不足 800ms
        if (currentClickTime - view.clickTime <= 800 && view !is Checkable) {
            return  // 不处理，直接返回
        }

        // 2. 记录本次点击时间
        view.clickTime = currentClickTime

        // 3. 执行真正的点击逻辑
        adapter.onItemClick?.invoke(bean)
    }
}
