/*
 * Bottom dialog listing bank types under a fixed title; tapping a bank passes it to onSelected and
 * closes the dialog. Its views are found lazily on first use in setupView.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.BankTypeResult
import com.dalsalor.buff.mvp.ui.adapter.BankAdapter

class DialogSelectBank(
    context: Context,
    banks: List<BankTypeResult>,
    private val onSelected: (BankTypeResult) -> Unit
) : BaseBottomDialog(context) {

    private val rvList: RecyclerView by lazy { findViewById(R.id.rvList) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }

    /**
     * Built at construction, so it holds the banks list given then; each tap reports the bank
     * before dismissing.
     */
    private val adapter = BankAdapter(banks) {
        onSelected(it)
        dismiss()
    }

    override fun setupView() {
        tvTitle.text = "选择开户行"
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@DialogSelectBank.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select
}
