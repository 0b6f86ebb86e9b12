package com.dalsalor.user_component.ui.fragment.my

/**
 * 分发滚动比率
 *
 * @param ratio 滚动比率
 */
internal fun MyFragmentViewModel.dispatchScrollRatio(ratio: Float) {
    // Each call replaces the stored ratio; no range check is applied here.
    scrollRatio.value = ratio
}
