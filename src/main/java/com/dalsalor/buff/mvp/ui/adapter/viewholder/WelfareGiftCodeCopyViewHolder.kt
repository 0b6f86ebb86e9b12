/*
 * Binds a single copy-all button for a list of gift codes. On tap it keeps only entries with
 * status 0, joins them one per line, appending any nonzero amount, and puts that text on the
 * clipboard. It then shows a toast and reports the copied entries to the adapter's
 * OnGiftCodeCopyListener.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.buff.mvp.ui.adapter.GiftCodeAdapter
import com.dalsalor.buff.utils.ext.ClipboardUtils
import com.dalsalor.buff.utils.ext.MoneyFormatter

class WelfareGiftCodeCopyViewHolder(
    private val view: View,
    private val onGiftCodeCopyListener: GiftCodeAdapter.OnGiftCodeCopyListener
) : RecyclerView.ViewHolder(view) {

    private val copyTv by lazy { view.findViewById<TextView>(R.id.tv_copy_quickly) }

    private fun buildCopyContent(list: List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>) : String {
        // For code A with amount 10.0 and code B with none, the result is A, three spaces, ￥ and
        // the formatted 10.0, a newline, then B alone, with no trailing newline.
        return list.joinToString("\n") {
            val price = formatMoney(it.applayMoney)
            "${it.giftCode}$price"
        }
    }

    // Empty when there is no amount, otherwise the amount after a few spaces
    private fun formatMoney(money: Double?): String {
        if (money == null || money == 0.toDouble()) return ""
        return "   ￥${MoneyFormatter.format(money)}"
    }

    fun bind(data: List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>) {
        // Each bind replaces the previous listener, so a tap uses only the latest list.
        copyTv.setOnClickListener {
            // Only codes that have not been copied yet
            val list = data.filter { it.status == 0 }.toMutableList()

            if (list.isEmpty()) {
                ToastUtils.show(view.context, "暂无礼包码可复制")
                return@setOnClickListener
            }

            ClipboardUtils.copy(buildCopyContent(list))
            ToastUtils.show(view.context, "已复制")
            onGiftCodeCopyListener.onCopy(list)
        }
    }
}
