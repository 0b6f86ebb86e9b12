/*
 * Bottom dialog that lists banks and reports the one tapped. The adapter is built in init from the
 * constructor list, and setupViews sets the title and attaches that adapter to the list.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult
import com.dalsalor.compat_component.mvp.ui.adapter.PlatformBalanceBankAdapter

class DialogPlatformBalanceSelectBank(
    context: Context,
    private val title: String,
    banks: List<PlatformBalanceBankResult>,
    private val onBankSelected: (PlatformBalanceBankResult) -> Unit,
) : BaseBottomDialog(context) {

    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    private val adapter: PlatformBalanceBankAdapter

    override fun getLayoutId(): Int = R.layout.dialog_common_bottom_select

    override fun setupViews() {
        tvTitle.text = title

        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@DialogPlatformBalanceSelectBank.adapter
        }
    }
    init {
        adapter = PlatformBalanceBankAdapter(banks) {
            // The selection is delivered before dismiss, so the caller receives it even though the
            // dialog closes right after.
            onBankSelected(it)
            dismiss()
        }
    }
}
