/*
 * Shows server-opening entries in three-text rows: a reserve button, the server name and a
 * date/time line. ListAdapter diffs items by id. Each bind reads the current onReserveClick and
 * passes it to a new ReserveClickListener for the row. That listener debounces taps and checks
 * login before it calls the callback.
 */
package com.dalsalor.game_component.ui.activities.game_open_server.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameOpenServerBean
import app.binding2.ThreeTextBindingBase

class GameOpenServerAdapter :
    ListAdapter<GameOpenServerBean, RecyclerView.ViewHolder>(
        PredicateDiffCallback<GameOpenServerBean>({ oldItem, newItem -> oldItem.id == newItem.id })
    ) {

    // Read when each row is bound, so a new value only reaches rows bound after it is set.
    var onReserveClick: ((GameOpenServerBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThreeTextBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameOpenServerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val gameOpenServerViewHolder = holder as GameOpenServerViewHolder
        val item = getItem(position)
        val listener = onReserveClick
        gameOpenServerViewHolder.binding.apply {
            firstText.apply {
                // reserveBtn 1 shows the reserved label in selected state, 2 hides the button, and
                // 0 shows the plain label unselected; any other nonzero value is selected but
                // keeps the plain label.
                isSelected = item.reserveBtn != 0
                visibility = if (item.reserveBtn == 2) View.GONE else View.VISIBLE
                text = if (item.reserveBtn == 1) "已预约" else "预约"
                setOnClickListener(ReserveClickListener(firstText, gameOpenServerViewHolder, listener, item))
            }
            secondText.text = item.server.ifEmpty { "" }
            thirdText.apply {
                // trim drops the joining space when one part is empty, e.g. date "" and time
                // "10:00" gives "10:00"; the line is hidden only when both are empty.
                text = (item.date + " " + item.time).trim()
                visibility = if (item.date.isNotEmpty() || item.time.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
