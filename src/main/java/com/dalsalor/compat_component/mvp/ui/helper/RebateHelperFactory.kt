/*
 * Creates a new RebateHelper each time it is invoked.
 */
package com.dalsalor.compat_component.mvp.ui.helper

internal object RebateHelperFactory : () -> RebateHelper {
    override fun invoke() = RebateHelper()
}
