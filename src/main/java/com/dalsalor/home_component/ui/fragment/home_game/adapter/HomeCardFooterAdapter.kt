/*
 * Load-state adapter that puts a FooterViewHolder below a card PagingDataAdapter. It decides when
 * a footer row is shown and wires the footer's retry to that paged adapter.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.dalsalor.data_component.data.HomeTemplateBean
import app.databinding.LoadingBinding

class HomeCardFooterAdapter (
    private val templateBean: HomeTemplateBean,
    adapter: CardAdapter
): LoadStateAdapter<FooterViewHolder>() {

    internal val adapter: PagingDataAdapter<*, *> = adapter

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Because && binds tighter than ||, Loading always shows a footer. Error shows one only
        // when items exist. NotLoading shows one only when items exist and the end has been
        // reached, so a failed empty list shows none.
        return loadState is LoadState.Loading || loadState is LoadState.Error && adapter.itemCount > 0 || loadState is LoadState.NotLoading && adapter.itemCount > 0 && loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.updateLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val loadingBinding = LoadingBinding.inflate(inflater, parent, false)
        // Retry goes to the paged adapter, which re-runs its failed loads.
        return FooterViewHolder(loadingBinding, templateBean) { adapter.retry() }
    }
}
