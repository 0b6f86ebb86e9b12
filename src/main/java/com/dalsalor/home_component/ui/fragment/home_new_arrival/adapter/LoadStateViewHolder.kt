/*
 * Holds only the root view of a PlainBaseBinding as the load-state row.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.PlainBaseBinding

internal class LoadStateViewHolder(binding: PlainBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
