/*
 * Holds one gift row's view binding together with the gift-claiming callback, created by
 * GameGiftAdapter.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import androidx.recyclerview.widget.RecyclerView
import giftbinding.ItemUserInstallGameGiftBinding
import com.dalsalor.data_component.data.GameGiftBean

class GameGiftViewHolder(val binding: ItemUserInstallGameGiftBinding, val receiveGift: (GameGiftBean) -> Unit): RecyclerView.ViewHolder(binding.root)
