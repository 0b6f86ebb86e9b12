/*
 * This view gets either an empty state or one page with its total and untyped items, and it
 * exposes a Lifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.jess.arms.mvp.IView

interface PlatformBalanceListView : IView {

    fun onPagedListEmpty()

    fun showPagedList(page: Int, total: Int, list: List<*>)

    fun provideLifecycle(): Lifecycle

}
