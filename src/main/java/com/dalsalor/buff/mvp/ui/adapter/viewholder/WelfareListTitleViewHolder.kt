/*
 * Binds a section header in the welfare list. It shows only the activity name of a
 * WelfareListTypeResult and sets no click handling.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.WelfareListTypeResult

class WelfareListTitleViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val titleTv by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

    fun bind(data: WelfareListTypeResult) {
        titleTv.text = data.activityName
    }
}
