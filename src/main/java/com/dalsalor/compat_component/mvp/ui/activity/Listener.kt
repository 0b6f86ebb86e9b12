/*
 * Provides a shared ServiceCallback whose success and failure handlers both do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.compat_component.app.utils.ServiceCallback

val listener = object : ServiceCallback {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }
}
