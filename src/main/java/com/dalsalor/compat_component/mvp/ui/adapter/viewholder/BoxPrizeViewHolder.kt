/*
 * A recycler row showing a prize image and name. Each view is found under rootView on first read
 * and then cached, and the hard casts throw if the layout lacks either id.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R

class BoxPrizeViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val prizeIv by lazy { rootView.findViewById<View>(R.id.prize_iv) as ImageView }
    val prizeNameTv by lazy { rootView.findViewById<View>(R.id.prize_name_tv) as TextView }
}
