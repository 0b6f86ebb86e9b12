/*
 * Binds account rows on BaseQuickAdapter: each row shows its account text, gets a white_10
 * background when the item is current, and gets a 12dp top margin if first or a 12dp bottom margin
 * if last. The last-row check uses the size of dataList, the same list passed to the base adapter.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.core.content.ContextCompat

class AccountListAdapter(layoutResId: Int, private val dataList: ArrayList<RechargeRecordResultNew.DataList>) : BaseQuickAdapter<RechargeRecordResultNew.DataList, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(helper: BaseViewHolder?, item: RechargeRecordResultNew.DataList?) {
        val clRoot = helper?.getView<ConstraintLayout>(R.id.cl_root)
        val layoutParams = clRoot?.layoutParams as RecyclerView.LayoutParams
        // Every branch zeroes the margins first because rows are recycled, so a view once bound as
        // first or last does not carry its 12dp margin to another position. With a single item,
        // position 0 also equals size - 1, but the first branch wins, so only the top margin is
        // set.
        when(helper!!.layoutPosition){
             0 -> {
                 layoutParams.setMargins(0, 0, 0, 0)
                 layoutParams.topMargin = DensityUtils.dpToPx(mContext, (12))
            }
            dataList.size - 1 -> {
                layoutParams.setMargins(0, 0, 0, 0)
                layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, (12))
            }

            else -> {
                layoutParams.setMargins(0, 0, 0, 0)
            }
        }
        // Setting the params back on the view is what makes the changed margins take effect.
        clRoot!!.layoutParams = layoutParams
        helper.setText(R.id.tv_acc, item?.account)
        // Both branches set a color, so a recycled row never keeps the highlight of an earlier
        // current item.
        if (item!!.isCurrent){
            helper.getView<TextView>(R.id.tv_acc)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_10) )
        }else{
            helper.getView<TextView>(R.id.tv_acc)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent) )
        }

    }

}
