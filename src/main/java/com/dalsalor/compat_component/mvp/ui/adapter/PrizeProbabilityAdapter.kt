/*
 * Lists prize probability rows in a RecyclerView, one per ProbabilityVo, showing the type name and
 * shown probability. Each row's selected flag drives both the views' selected state and the
 * probability text color. The click callback goes to each holder at creation, while every bind
 * attaches a LoadMoreClickListener carrying that holder and the bound entry.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.ProbabilityVo
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PrizeProbabilityViewHolder
import androidx.core.content.ContextCompat

class PrizeProbabilityAdapter(
    private val probabilities: ArrayList<ProbabilityVo>,
    private val clickListener: (ProbabilityVo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = probabilities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_prize_probability, parent, false)
        // The callback is given once per holder; which entry a click refers to comes from the
        // listener set on each bind.
        return PrizeProbabilityViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PrizeProbabilityViewHolder
        val prize = probabilities[position]
        viewHolder.typeName.text = prize.typeName
        // Both text views mirror prize.selected, so any state-based backgrounds or colors in the
        // layout flip together with the color switch below.
        viewHolder.typeName.isSelected = prize.selected
        viewHolder.probabilityTv.text = prize.showProbability
        viewHolder.probabilityTv.isSelected = prize.selected
        // Selected rows show white probability text, others color_7b8699; typeName relies only
        // on its selected state.
        if (prize.selected) {
            viewHolder.probabilityTv.setTextColor(ContextCompat.getColor(
                viewHolder.rootView.context,
                R.color.white
            ))
        } else {
            viewHolder.probabilityTv.setTextColor(ContextCompat.getColor(
                viewHolder.rootView.context,
                R.color.color_7b8699
            ))
        }
        // Because the listener is replaced on every bind, a recycled row always carries the entry
        // it currently shows.
        viewHolder.itemView.setOnClickListener(LoadMoreClickListener(viewHolder, 4, prize))
    }

}
