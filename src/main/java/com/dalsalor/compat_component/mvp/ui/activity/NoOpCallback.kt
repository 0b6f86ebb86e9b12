/*
 * A ServiceCallback whose success and failure handlers do nothing, for callers that ignore the
 * outcome.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.compat_component.app.utils.ServiceCallback

/**
 * 空 callback
 */
class NoOpCallback : ServiceCallback {
    override fun onSuccess() {

    }

    override fun onFailure() {

    }
}
