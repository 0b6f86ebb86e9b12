/*
 * Holds the single-text binding that GameClassifyTagAdapter uses for plain string tags and for
 * unknown items.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.SingleTextBindingBase as ItemGameClassifyTagBinding

class TagViewHolder(val binding: ItemGameClassifyTagBinding) : RecyclerView.ViewHolder(binding.root)
