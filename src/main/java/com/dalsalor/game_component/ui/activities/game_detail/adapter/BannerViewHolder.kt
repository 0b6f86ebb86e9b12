/*
 * Wraps a VideoPlayerBindingBase as a RecyclerView view holder rooted at its root view.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.VideoPlayerBindingBase

class BannerViewHolder(val binding: VideoPlayerBindingBase) : RecyclerView.ViewHolder(binding.root)
