/*
 * Lists lottery prize records on BaseQuickAdapter. Each row shows the prize icon, type name, prize
 * name and formatted creation time. The receive label's text, color and selected state depend on
 * the record's status. Taps on that label go to the adapter's child-click listener rather than the
 * row click.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.core.content.ContextCompat

class LotteryRecordAdapter : BaseQuickAdapter<LotteryRecordResult,BaseViewHolder>(R.layout.item_lottery_record){
    override fun convert(helper: BaseViewHolder, item: LotteryRecordResult) {

        val prizeIv = helper.getView<ImageView>(R.id.prize_iv)
        // Glide.with(view) ties the image request to the view, so recycling the row drops the
        // earlier load.
        Glide.with(prizeIv).load(item.prizeIcon).into(prizeIv)

        helper.setText(R.id.prize_type_tv,item.prizeTypeName)
        helper.setText(R.id.prize_name_tv,item.prizeName)
        helper.setText(R.id.prize_date_tv,TimeUtils.second5String(item.createTime))
        // Registers the receive label with BaseQuickAdapter's child-click mechanism; the handler
        // set on the adapter gets the position and view id.
        helper.addOnClickListener(R.id.prize_receive_tv)

        // Status 0 uses the first color. Statuses 1 and 2 share the second color and also mark the
        // label as selected.
        val prizeReceiveTextColor1 = ContextCompat.getColor(helper.itemView.context, R.color.color_8c1111)
        val prizeReceiveTextColor2 = ContextCompat.getColor(helper.itemView.context, R.color.color_a29088)

        val prizeReceiveTv = helper.getView<TextView>(R.id.prize_receive_tv)
        // Only 0, 1 and 2 are handled. Any other status leaves the label's text, color and
        // selected state as they were last bound on that recycled view.
        when(item.status) {
            2 -> {
                prizeReceiveTv.text = "已作废"
                prizeReceiveTv.setTextColor(prizeReceiveTextColor2)
                prizeReceiveTv.isSelected = true
            }
            1 -> {
                prizeReceiveTv.text = "已领取"
                prizeReceiveTv.setTextColor(prizeReceiveTextColor2)
                prizeReceiveTv.isSelected = true
            }
            0 -> {
                prizeReceiveTv.text = "领取"
                prizeReceiveTv.setTextColor(prizeReceiveTextColor1)
                prizeReceiveTv.isSelected = false
            }
        }
    }
}
