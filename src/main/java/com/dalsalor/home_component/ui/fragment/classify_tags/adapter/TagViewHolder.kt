/*
 * Holds the inflated tag item binding so binding-time code can reach its views.
 */
package com.dalsalor.home_component.ui.fragment.classify_tags.adapter

import androidx.recyclerview.widget.RecyclerView

import app.home.binding.ItemClassifyGameTagTabsLayoutBinding

class TagViewHolder(val binding: ItemClassifyGameTagTabsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
