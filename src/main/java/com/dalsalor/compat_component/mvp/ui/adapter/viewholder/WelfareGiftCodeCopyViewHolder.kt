/*
 * A row with a quick-copy text view and a static helper for its click. The helper keeps the gift
 * codes whose status equals DEFAULT_VALUE, joins them one per line with an optional amount, puts
 * the text on the clipboard, shows a toast and tells the listener which codes were copied. If no
 * code qualifies, it only shows a toast and the listener is not called.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareGiftCodeAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.common_component.extension.formatDecimal
import com.dalsalor.common_component.utils.ToastUtils

class WelfareGiftCodeCopyViewHolder(
    val rootView: View,
    val onGiftCodeCopyListener: WelfareGiftCodeAdapter.OnGiftCodeActionListener
) : RecyclerView.ViewHolder(rootView) {

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /** 复制所有可复制的礼包码 */
        @JvmStatic
        fun copyAllGiftCodes(
            data: List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>,
            holder: WelfareGiftCodeCopyViewHolder, view: View
        ) {
            // The click is passed to VdsAgent before anything is filtered or copied, so it is
            // reported even when nothing gets copied.
            VdsAgent.lambdaOnClick(view)
            // Only codes with status 0 are kept. For example, A (status 0, amount 5.5), B (status
            // 1) and C (status 0, amount null) produce two lines: "A" followed by three spaces, ￥
            // and the formatted 5.5, then "C". An amount of null or 0.0 adds no suffix.
            data.filter { it.status == DEFAULT_VALUE }.toMutableList().let {
                if (it.isEmpty()) {
                    ToastUtils.showToast(0, "暂无礼包码可复制", holder.rootView.context)
                } else {
                    (it.joinToString(separator = "\n") { me ->
                        val money = me.applayMoney
                        "${me.giftCode}${if (money != null && money != 0.0) "   ￥" + money.formatDecimal() else ""}"
                    }).copyToClipboard()
                    ToastUtils.showToast(0, "已复制", holder.rootView.context)
                    // The listener gets its own ArrayList holding exactly the codes that were
                    // copied, in their original order.
                    holder.onGiftCodeCopyListener.onCopyGiftCodes(ArrayList(it))
                }
            }
        }
    }

    val tvCopyQuickly: TextView by lazy {
        rootView.findViewById(R.id.tv_copy_quickly)
    }
}
