/*
 * Binds one gift code row: description, code, any nonzero amount, a new badge, a copied look and a
 * copy button. The copy button shows only for status 0. Tapping it copies just this code, without
 * the amount, shows a toast and reports a one-element list to the same OnGiftCodeCopyListener that
 * the bulk copy holder uses.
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

class WelfareGiftCodeViewHolder(
    private val view: View,
    private val onGiftCodeCopyListener: GiftCodeAdapter.OnGiftCodeCopyListener
) : RecyclerView.ViewHolder(view) {

    private val itemLayout by lazy { view.findViewById<View>(R.id.item_layout) }
    private val codeTipsTv by lazy { view.findViewById<TextView>(R.id.tv_code_tips) }
    private val codeTv by lazy { view.findViewById<TextView>(R.id.tv_code) }
    private val newTv by lazy { view.findViewById<TextView>(R.id.tv_new) }
    private val levelTv by lazy { view.findViewById<TextView>(R.id.tv_level) }
    private val copyTv by lazy { view.findViewById<TextView>(R.id.tv_copy) }

    fun bind(data: JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean) {
        // Every visibility and text is set for both outcomes so that a recycled holder carries
        // nothing over from its previous item.
        itemLayout.isSelected = data.isCopied
        newTv.visibility = if (data.isNew) View.VISIBLE else View.GONE
        copyTv.visibility = if (data.status == 0) View.VISIBLE else View.GONE
        codeTipsTv.text = data.giftDescription
        codeTv.text = data.giftCode

        val money = data.applayMoney
        // levelTv shows the amount only when there is a nonzero amount. Null or zero clears it.
        if (money != null && money != 0.toDouble()) {
            levelTv.text = "¥${MoneyFormatter.format(money)}"
        } else {
            levelTv.text = ""
        }

        // The listener is attached even when the button is hidden, but a GONE view cannot be
        // tapped, so only status 0 rows can copy here.
        copyTv.setOnClickListener {
            ClipboardUtils.copy(data.giftCode)
            ToastUtils.show(view.context, "已复制")
            onGiftCodeCopyListener.onCopy(mutableListOf(data))
        }
    }
}
