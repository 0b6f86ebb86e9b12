/*
 * Shows a prize's icon and name in the compact box-prize row. It has no probability or type fields
 * and no click handling.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.PrizesVo
import com.bumptech.glide.Glide

class BoxPrizeViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val prizeIv: ImageView by lazy { view.findViewById<View>(R.id.id_prize_iv) as ImageView }
    private val prizeNameTv: TextView by lazy { view.findViewById<View>(R.id.id_prize_name_tv) as TextView }

    fun bind(prize: PrizesVo) {
        // A new Glide load into prizeIv cancels any earlier request for that view, so a recycled
        // row does not end up showing a stale icon.
        Glide.with(view).load(prize.icon).into(prizeIv)
        prizeNameTv.text = prize.name
    }
}
