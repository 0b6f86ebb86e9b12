/*
 * Shows one prize in the large box-prize layout: its icon loaded through Glide, its probability
 * text, its type name and its name. It only displays the data and sets up no click handling.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.PrizesVo
import com.bumptech.glide.Glide

class BoxPrizeLargeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is found on first use and cast. The cast throws ClassCastException if the layout
     * holds a different view type under that id.
     */
    private val probabilityTv: TextView by lazy { view.findViewById<View>(R.id.id_probability_tv) as TextView }
    private val prizeIv: ImageView by lazy { view.findViewById<View>(R.id.id_prize_iv) as ImageView }
    private val prizeTypeTv: TextView by lazy { view.findViewById<View>(R.id.id_prize_type_tv) as TextView }
    private val prizeNameTv: TextView by lazy { view.findViewById<View>(R.id.id_prize_name_tv) as TextView }

    fun bind(data: PrizesVo) {
        // Glide.with(itemView) ties the request to the item view's lifecycle, and a new load into
        // the same ImageView on rebind replaces the earlier one.
        Glide.with(itemView).load(data.icon).into(prizeIv)
        probabilityTv.text = data.showProbability
        prizeTypeTv.text = data.typeName
        prizeNameTv.text = data.name
    }
}
