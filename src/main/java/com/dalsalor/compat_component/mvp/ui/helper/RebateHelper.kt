package com.dalsalor.compat_component.mvp.ui.helper

/**
 * The rebate screens' helper, one per process, made on first use of [instance].
 */
class RebateHelper {

    companion object {
        val instance: Lazy<RebateHelper> = lazy(RebateHelperInstanceLookup)
    }
}
