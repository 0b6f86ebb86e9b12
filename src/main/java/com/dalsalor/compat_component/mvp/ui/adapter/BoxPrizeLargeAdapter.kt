/*
 * Lists each prize once in a RecyclerView, filling its icon, shown probability, type name and
 * name. Unlike the looping prize adapter, the count is the real list size and positions index the
 * list directly.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PrizesVo
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BoxPrizeLargeViewHolder
import com.bumptech.glide.Glide

class BoxPrizeLargeAdapter(private val prizes: ArrayList<PrizesVo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = prizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_box_prize_large, parent, false)
        return BoxPrizeLargeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BoxPrizeLargeViewHolder
        // Position maps one to one onto prizes, since getItemCount returns prizes.size.
        val prize = prizes[position]
        viewHolder.prizeIv.let {
            // Glide is scoped to the row's itemView, so the image request follows that view.
            Glide.with(viewHolder.itemView).load(prize.icon).into(it)
        }
        viewHolder.probabilityTv.text = prize.showProbability
        viewHolder.typeNameTv.text = prize.typeName
        viewHolder.prizeNameTv.text = prize.name
    }

}
