package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.compat_component.R

/**
 * Each view is looked up on first access and cached for the holder's lifetime. `classifygameId` is
 * fixed at construction and never changes on rebind.
 */
class WelfareListContentViewHolder(val classifygameId: Int, val view: View) : RecyclerView.ViewHolder(view) {

    val fastTv by lazy {
        view.findViewById<TextView>(R.id.fast_tv)
    }

    val titleTv by lazy {
        view.findViewById<TextView>(R.id.title_tv)
    }

    val joinedTv by lazy {
        view.findViewById<TextView>(R.id.joined_tv)
    }

    val contentTv by lazy {
        view.findViewById<TextView>(R.id.content_tv)
    }

    val joinTv by lazy {
        view.findViewById<TextView>(R.id.join_tv)
    }

}
