/*
 * Bottom-sheet dialog listing banks with a search box; typing narrows the list, and tapping a bank
 * passes it to onSelected and closes the dialog.
 */
package com.dalsalor.common_component.dialog.bank_list

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import bank_list.BankListAdapter
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.data_component.data.BankListBean
import app.databinding.SearchBaseBinding

class BankListDialog(
    context: Context,
    val bankList: List<BankListBean>,
    val onSelected: (bank: BankListBean) -> Unit,
) : BaseBindingDialog<SearchBaseBinding>(context) {
    override fun getLayoutId(): Int =
        R.layout.dialog_bank_list

    /**
     * Sets full screen width and 70% of screen height, anchored at the bottom; for example, a
     * 2000-pixel-tall screen gives a 1400-pixel dialog. Returns null when the dialog has no
     * window.
     */
    override fun getWindowParams(): WindowManager.LayoutParams? {
        return window?.attributes?.apply {
            width = ScreenUtils.getScreenSize(context).x
            height = (ScreenUtils.getScreenSize(context).y * 0.7F).toInt()
            gravity = Gravity.BOTTOM
        }
    }

    override fun initView() {
        // Runs the caller's callback before dismiss, so onSelected sees the pick while the dialog
        // is still open.
        val adapter = BankListAdapter {
            onSelected.invoke(it)
            dismiss()
        }
        dataBinding.recycler.run {
            layoutManager = createVerticalLayoutManager()
            this.adapter = adapter
        }
        dataBinding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Filters the full bankList on each edit by case-sensitive substring match on
                // bankName. An empty box matches every bank, which restores the whole list.
                override fun afterTextChanged(s: Editable?) {
                    val key = s.toString()
                    val filtered = bankList
                        .filter {
                            it.bankName.contains(key)
                        }

                    adapter.submitList(filtered)
                }
            },
        )
        // Fills the list before any typing happens.
        adapter.submitList(bankList)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
