/*
 * Gift-code row holder that looks up its child views by id in the item view, each on first use. It
 * also keeps the adapter's OnGiftCodeActionListener for the binding code to call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareGiftCodeAdapter

class WelfareGiftCodeViewHolder(
    private val view: View,
    val onGiftCodeCopyListener: WelfareGiftCodeAdapter.OnGiftCodeActionListener
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Each lazy lookup runs once on first access and is then cached. A recycled holder keeps these
     * same views.
     */
    val itemLayout by lazy { view.findViewById<View>(R.id.item_layout) }
    val tvCodeTips by lazy { view.findViewById<TextView>(R.id.tv_code_tips) }
    val tvCode by lazy { view.findViewById<TextView>(R.id.tv_code) }
    //新Gift Code礼包使用
    val tvNew by lazy { view.findViewById<TextView>(R.id.tv_new_gift_code) }
    val tvLevel by lazy { view.findViewById<TextView>(R.id.tv_level) }

    val tvCopy by lazy { view.findViewById<TextView>(R.id.tv_copy) }

}
