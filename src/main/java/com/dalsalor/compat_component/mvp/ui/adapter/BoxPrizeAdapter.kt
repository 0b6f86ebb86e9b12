/*
 * Shows prize icons and names in a RecyclerView that looks endless, by wrapping a huge position
 * range back onto a short prize list. Icons load through Glide and names are set as plain text.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PrizesVo
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BoxPrizeViewHolder
import com.bumptech.glide.Glide

class BoxPrizeAdapter(private val prizes: ArrayList<PrizesVo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reports an effectively endless count so the list can keep scrolling; the real entries come
     * from the modulo step in onBindViewHolder.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_box_prize, parent, false)
        return BoxPrizeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BoxPrizeViewHolder
        // With no prizes the modulo below would divide by zero, so binding returns before touching
        // the views.
        if (prizes.isEmpty()) {
            return
        }
        // Wraps the scroll position onto the list; for example, with 3 prizes, position 7 gives 7
        // % 3 = 1, so the second prize is shown.
        val realPosition = position % prizes.size
        val prize = prizes[realPosition]
        viewHolder.prizeIv.let {
            Glide.with(viewHolder.rootView).load(prize.icon).into(it)
        }
        viewHolder.prizeNameTv.text = prize.name
    }

}
