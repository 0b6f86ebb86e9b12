/*
 * Shows a short, centered toast built from a data-bound layout. Every overload ends in showToast,
 * which also remembers the toast so cancel can hide it.
 */
package com.dalsalor.common_component.utils

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import com.dalsalor.common.utils.AppParamsUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import androidx.databinding.DataBindingUtil
import app.databinding.TextBindingBase
import com.dalsalor.common_component.R

object ToastUtils {
    @JvmField
    var toastShowing = false
    /**
     * 显示Toast
     *
     * @param text 内容
     */
    @JvmStatic
    fun showToast(context: Context, text: String?) {
        // Null or empty text, and any call off the main thread, return without showing anything.
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) return
        // Any text containing this substring is replaced by a fixed prompt to check the network.
        val formatText = if (text.contains("No address associated with hostnam")){
            "请检查网络状态"
        }else{
            text
        }
        val binding = DataBindingUtil.inflate<TextBindingBase>(LayoutInflater.from(context), R.layout.layout_toast_center, null, false)
        binding.text.text = formatText
        Toast(context).apply {
            setGravity(android.view.Gravity.CENTER, 0 , 0)
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }.also {
            // Stored before show so cancel can reach the newest toast; each call replaces the
            // previous reference.
            lastToast = it
            it.show()
            // The toast is also passed to VdsAgent.showToast after it is shown.
            VdsAgent.showToast(it)
        }
    }
    /**
     * 显示全局的Toast，使用AppParamsUtils.getApplication()
     */
    @JvmStatic
    fun showToastInApp(text: String?){
        // Uses the application from AppParamsUtils, so callers need no context of their own.
        showToast(AppParamsUtils.getApplication(), text)
    }

    private var lastToast: Toast? = null

    /** Same as showToast. */
    @JvmStatic
    fun show(context: Context, text: String?) = showToast(context, text)

    @JvmStatic
    fun showShort(context: Context, text: String?) = showToast(context, text)

    @JvmStatic
    fun showShortToast(context: Context, text: String?) = showToast(context, text)

    /** Same as showToast; the duration argument is not used (the toast is always short). */
    @JvmStatic
    fun show(duration: Int, text: String?, context: Context) = showToast(context, text)

    /**
     * Like the overload above, this one ignores duration.
     */
    @JvmStatic
    fun showToast(duration: Int, text: String?, context: Context) = showToast(context, text)

    /** Same as showToastInApp. */
    @JvmStatic
    fun show(text: String?) = showToastInApp(text)

    @JvmStatic
    fun toast(text: String?) = showToastInApp(text)

    /** Hides the toast shown last, if it is still up. */
    @JvmStatic
    fun cancel() {
        lastToast?.cancel()
        // Cleared so that a second cancel does nothing.
        lastToast = null
    }
}
