/*
 * Binds one activity row of a game's welfare list. The fast and joined badges show only when
 * autoSend and join equal 1. The join button's label and enabled state come from canJoin. Tapping
 * anywhere on the row opens RebateInfoActivity for that welfare and then records a tracking event
 * with the classifyGameId given at construction.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.TrackUtils
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity

class WelfareListContentViewHolder(
    private val view: View,
    private val classifyGameId: Int
) : RecyclerView.ViewHolder(view) {

    private val titleTv by lazy { view.findViewById<TextView>(R.id.tv_title) }
    private val contentTv by lazy { view.findViewById<TextView>(R.id.tv_content) }
    private val fastTv by lazy { view.findViewById<TextView>(R.id.tv_fastness) }
    private val joinedTv by lazy { view.findViewById<TextView>(R.id.tv_joined) }
    private val joinTv by lazy { view.findViewById<TextView>(R.id.tv_join) }

    private fun trackWelfare(bean: GameWelfareResult.DataListBean) {
        TrackUtils.trackWelfare(
            view.context,
            classifyGameId,
            bean.gamename,
            bean.pfgameId.toIntOrNull() ?: 0,
            bean.pfgamename,
            bean.platformId,
            bean.welfareId)

    }

    private fun openRebateInfo(welfareId: Int) {
        val it = Intent(view.context, RebateInfoActivity::class.java)
        // These two extras are all that the next screen receives, and their keys are plain
        // literals that the reading side must match exactly.
        it.putExtra("classifygameId", classifyGameId)
        it.putExtra("welfareId", welfareId)

        view.context.startActivity(it)
    }

    fun bind(data: GameWelfareResult.DataListBean) {
        titleTv.text = data.activityName
        contentTv.text = data.welfareContent.replace("\n", " ")
        fastTv.visibility = if (data.autoSend == 1) View.VISIBLE else View.GONE
        joinedTv.visibility = if (data.join == 1) View.VISIBLE else View.GONE

        // canJoin: 0 sent automatically, 2 via customer service, otherwise by application
        joinTv.let {
            // Only canJoin 0 disables the button, so 2 and any other value leave it tappable.
            it.isEnabled = data.canJoin != 0
            it.text = when (data.canJoin) {
                0 -> "自动发放"
                2 -> "联系客服"
                else -> "申请"
            }
        }

        view.setOnClickListener {
            openRebateInfo(data.welfareId)
            trackWelfare(data)
        }
    }
}
