/*
 * Shows a bottom dialog listing the given banks. Tapping one passes it to onSelected and then
 * dismisses the dialog.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult
import com.dalsalor.buff.mvp.ui.adapter.BankListAdapter

class DialogPlatformBalanceSelectBank(
    context: Context,
    banks: List<PlatformBalanceBankResult>,
    private val onSelected: (PlatformBalanceBankResult) -> Unit
) : BaseBottomDialog(context) {

    /**
     * These lazy lookups run on first access, so they must not be touched before the layout from
     * getLayoutId has been set.
     */
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    /**
     * The adapter is built at construction time from the list passed in, before any view exists.
     */
    private val adapter: BankListAdapter = BankListAdapter(banks) {
        onSelected(it)
        dismiss()
    }

    override fun bindContent() {
        tvTitle.text = "请选择银行"
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.dialog_platform_balance_select_bank
}
