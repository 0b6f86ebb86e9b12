package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A prize row of the lottery prize grid; each view is looked up on first use and kept.
 */
class BoxPrizeLargeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val prizeIv: ImageView by lazy(BoxPrizeLargeViewHolderPrizeIv(view))
    val probabilityTv: TextView by lazy(BoxPrizeLargeViewHolderProbabilityTv(view))
    val typeNameTv: TextView by lazy(BoxPrizeLargeViewHolderPrizeTypeTv(view))
    val prizeNameTv: TextView by lazy(BoxPrizeLargeViewHolderPrizeNameTv(view))
}
