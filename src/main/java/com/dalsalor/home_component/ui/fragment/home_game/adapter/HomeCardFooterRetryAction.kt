package com.dalsalor.home_component.ui.fragment.home_game.adapter

/**
 * Each invocation calls footer.adapter.retry(); holds no state of its own.
 */
class HomeCardFooterRetryAction(private val footer: HomeCardFooterAdapter) : () -> Unit {
    override fun invoke() {
        footer.adapter.retry()
    }
}
