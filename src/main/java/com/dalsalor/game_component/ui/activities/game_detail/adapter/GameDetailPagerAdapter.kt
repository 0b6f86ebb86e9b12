/*
 * Supplies the game detail pager's fragments, one per GameDetailTab entry in tabs. When allTabs is
 * false, only the first two enum entries are used, which also shortens getItemCount.
 * createFragment maps each tab to its fragment and puts gameId under key_game_id, so every page
 * gets the same id in its arguments.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.fragment.game_information.GameInformationFragment
import com.dalsalor.game_component.ui.fragment.game_transaction.GameTransactionFragment
import com.dalsalor.game_component.ui.fragment.game_vip.GameVipFragment

class GameDetailPagerAdapter(
    fragmentActivity: GameDetailActivity,
    val gameId: Int,
    allTabs: Boolean,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * tabs follows the declaration order of GameDetailTab; take(2) keeps the first two entries,
     * whichever those are.
     */
    val tabs = if (allTabs) GameDetailTab.values() else GameDetailTab.values().take(2).toTypedArray()

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position falls back to INFO rather than throwing.
        return when (tabs.getOrNull(position) ?: GameDetailTab.INFO) {
            GameDetailTab.INFO -> {
                GameInformationFragment().apply {
                    arguments = Bundle().apply { putInt("key_game_id", gameId) }
                }
            }
            GameDetailTab.VIP -> {
                run {
                    GameVipFragment().apply {
                        arguments = Bundle().apply { putInt("key_game_id", gameId) }
                    }
                }
            }
            GameDetailTab.TRANSACTION -> {
                run {
                    GameTransactionFragment().apply {
                        arguments = Bundle().apply { putInt("key_game_id", this@GameDetailPagerAdapter.gameId) }
                    }
                }
            }
        }
    }

}
