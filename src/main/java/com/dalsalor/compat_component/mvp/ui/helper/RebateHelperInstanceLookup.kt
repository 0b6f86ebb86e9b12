/*
 * Singleton function object that creates a new RebateHelper on every call, so no two callers share
 * one.
 */
package com.dalsalor.compat_component.mvp.ui.helper

internal object RebateHelperInstanceLookup : () -> RebateHelper {
    override fun invoke(): RebateHelper = RebateHelper()
}
