package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A section title row of the game's welfare list (item_welfare_list_title). */
class WelfareListTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleTv: TextView by lazy { WelfareTitleTvLookup(view)()!! }
}
