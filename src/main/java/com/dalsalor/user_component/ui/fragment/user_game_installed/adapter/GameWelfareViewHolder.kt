package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import androidx.recyclerview.widget.RecyclerView
import welfarebinding.ItemUserInstallGameWelfareBinding as GameInstalledHolderBinding

/**
 * Holds only the binding; it sets up no views or listeners itself.
 */
class GameWelfareViewHolder(
    val binding: GameInstalledHolderBinding
) : RecyclerView.ViewHolder(binding.root)
