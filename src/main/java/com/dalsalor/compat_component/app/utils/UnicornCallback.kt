/*
 * Adapts a RequestCallback<Void> to a Kotlin lambda: success runs the lambda, while failure codes
 * and exceptions are only logged.
 */
package com.dalsalor.compat_component.app.utils

import com.dalsalor.common.utils.LogUtils
import com.qiyukf.nimlib.sdk.RequestCallback

class UnicornCallback(@JvmField val callback: () -> Unit) : RequestCallback<Void> {

    override fun onSuccess(voidResult: Void?) {
        callback.invoke()
    }

    override fun onFailed(code: Int) {
        LogUtils.e("UnicornUtils", "code:$code")
    }

    override fun onException(exception: Throwable?) {
        LogUtils.e("UnicornUtils", "code:" + exception?.message)
    }
}
