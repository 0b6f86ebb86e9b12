/*
 * Bottom dialog that lists the given banks under a fixed title; tapping a bank passes it to
 * onClick and then dismisses. The views are found lazily, so they must not be touched before the
 * layout is inflated.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.ui.adapter.BottomSelectBankAdapter

class DialogSelectBank(context: Context, banks: List<BankTypeResult>, private val onClick: (BankTypeResult) -> Unit) : BaseBottomDialog(context) {

    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    /**
     * Built at construction, before any view exists; the callback reports the bank before
     * dismissing.
     */
    private val bankAdapter: BottomSelectBankAdapter = BottomSelectBankAdapter(banks) {
        onClick(it)
        dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_bottom_select

    override fun initViews() {
        tvTitle.text = "选择开户行"
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bankAdapter
        }
    }


}
