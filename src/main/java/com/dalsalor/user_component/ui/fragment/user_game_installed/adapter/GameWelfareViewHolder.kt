/*
 * Holds a welfare item binding so RecyclerView can recycle its root view.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import androidx.recyclerview.widget.RecyclerView
import welfarebinding.ItemUserInstallGameWelfareBinding

class GameWelfareViewHolder(
    val binding: ItemUserInstallGameWelfareBinding
) : RecyclerView.ViewHolder(binding.root)
