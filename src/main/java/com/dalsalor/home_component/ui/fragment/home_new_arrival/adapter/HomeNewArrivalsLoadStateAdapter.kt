/*
 * Shows a footer row for every load state, including NotLoading. By default a LoadStateAdapter
 * shows one only while loading or on error. Its holder binds no state, so the row looks the same
 * for every state.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.home.binding.PlainBaseBinding

internal class HomeNewArrivalsLoadStateAdapter :
    LoadStateAdapter<LoadStateViewHolder>() {

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return true
    }

    /**
     * Left empty, so a new load state changes nothing inside the row.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            binding = PlainBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
