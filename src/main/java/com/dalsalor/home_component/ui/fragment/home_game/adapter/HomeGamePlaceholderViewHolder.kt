/*
 * Wraps a placeholder layout's root view as a RecyclerView row without keeping the binding.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView

import app.home.binding.PlaceholderBaseBinding

class HomeGamePlaceholderViewHolder(binding: PlaceholderBaseBinding) : RecyclerView.ViewHolder(binding.root)
