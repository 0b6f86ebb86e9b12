/*
 * Shows a list of fan accounts for a game, one row per entry, with the account name, a
 * recently-logged-in marker, a "role - server" line and a selected or unselected icon. The adapter
 * only binds data. The click callback is handed to each view holder when it is created, while row
 * taps go through a MultiClickListener built from the holder and that row's result.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.GameFanAccountViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent

class GameFanAccountAdapter(
    data: List<GameFanAccountResult>,
    val onItemClick: (GameFanAccountResult) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same list object the caller passed in, so the caller's later changes appear only
     * after the adapter is notified.
     */
    val fanAccounts: List<GameFanAccountResult> = data

    override fun getItemCount(): Int {
        return fanAccounts.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail here because onCreateViewHolder only ever creates
        // GameFanAccountViewHolder instances.
        viewHolder as GameFanAccountViewHolder

        val result = fanAccounts[position]

        viewHolder.accountNameTv.text = result.fanAccount
        val recentlyLoginVisibility = if (result.isRecentlyLogin) View.VISIBLE else View.GONE
        viewHolder.recentlyLoginTv.visibility = recentlyLoginVisibility
        VdsAgent.onSetViewVisibility(viewHolder.recentlyLoginTv, recentlyLoginVisibility)
        // For example, roleName "Knight" and serverName "S1" give "Knight - S1".
        viewHolder.roleNameTv.text = "${result.roleName} - ${result.serverName}"
        viewHolder.selectIv.setImageResource(if (result.isSelect) R.drawable.ic_account_selected else R.drawable.ic_account_unselect)
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's result.
        viewHolder.itemLayout.setOnClickListener(MultiClickListener(viewHolder, 3, result))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_fan_account, parent, false)
        // onItemClick goes to the holder; the adapter itself never calls it.
        return GameFanAccountViewHolder(view, onItemClick)
    }

}
