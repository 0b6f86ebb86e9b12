/*
 * Binds one ProbabilityVo row in a RecyclerView: the type name and probability text, whose
 * selected state and probability color both follow data.selected. Tapping the row passes that same
 * item to the callback supplied at construction.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.ProbabilityVo

class PrizeProbabilityViewHolder(
    private val view: View,
    private val callback: (ProbabilityVo) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val typeNameTv by lazy { view.findViewById<View>(R.id.typeNameTv) as TextView }
    private val probabilityTv by lazy { view.findViewById<View>(R.id.probabilityTv) as TextView }

    fun bind(data: ProbabilityVo) {
        typeNameTv.text = data.typeName
        typeNameTv.isSelected = data.selected

        probabilityTv.text = data.showProbability
        probabilityTv.isSelected = data.selected

        // The color is set in both branches because holders are reused, so a recycled unselected
        // row would otherwise keep white text.
        if (data.selected) {
            probabilityTv.setTextColor(ContextCompat.getColor(view.context, com.luck.picture.lib.R.color.white))
        } else {
            probabilityTv.setTextColor(ContextCompat.getColor(view.context, R.color.main_orange))
        }

        itemView.setOnClickListener {
            callback(data)
        }
    }
}
