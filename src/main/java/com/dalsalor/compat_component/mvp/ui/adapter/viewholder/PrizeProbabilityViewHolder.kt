/*
 * A recycler row pairing a type name with a probability text. Both views are found under rootView
 * on first read and cached, and the callback receives the ProbabilityVo for the row.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.ProbabilityVo

class PrizeProbabilityViewHolder(
    val rootView: View,
    val callback: (ProbabilityVo) -> Unit
) : RecyclerView.ViewHolder(rootView) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * The hard cast throws on first read if type_name_tv is missing or is not a TextView.
     */
    val typeName: TextView by lazy {
        rootView.findViewById<View>(R.id.type_name_tv) as TextView
    }

    val probabilityTv: TextView by lazy {
        rootView.findViewById<View>(R.id.probability_tv) as TextView
    }

}
